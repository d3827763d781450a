/*
 * Binds the voice-feedback dialog layout: two checkboxes for the failure kind, a text entry, and
 * cancel and commit text views under a RelativeLayout root. Either inflate overload creates the
 * tree and then defers to bind. bind finds the five children in declaration order and throws,
 * naming the first absent child, if any lookup returns null. Any instance that bind returns
 * therefore holds only non-null fields.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjDialogVoiceFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final CheckBox checkContentError;

  @NonNull
  public final CheckBox checkNoVoice;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final EditText contentText;

  private QjDialogVoiceFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelButton, @NonNull CheckBox checkContentError,
      @NonNull CheckBox checkNoVoice, @NonNull TextView commitButton,
      @NonNull EditText contentText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.checkContentError = checkContentError;
    this.checkNoVoice = checkNoVoice;
    this.commitButton = commitButton;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogVoiceFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so root layout parameters declared in the layout are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogVoiceFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_dialog_voice_feedback, parent, false);
    // attachToParent true needs a non-null parent; the root is added after inflation so that bind
    // still receives the inflated root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogVoiceFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its resource name.
    int id;
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // If the layout has cancel_button but no check_content_error, the block is left here with id
      // set to that checkbox's id, and the remaining lookups are skipped.
      id = R.id.check_content_error;
      CheckBox checkContentError = ViewBindings.findChildViewById(rootView, id);
      if (checkContentError == null) {
        break missingId;
      }

      id = R.id.check_no_voice;
      CheckBox checkNoVoice = ViewBindings.findChildViewById(rootView, id);
      if (checkNoVoice == null) {
        break missingId;
      }

      id = R.id.commit_button;
      TextView commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.content_text;
      // findChildViewById casts to EditText without a check, so a view with this id of another
      // class throws ClassCastException on this assignment instead of returning null.
      EditText contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      return new QjDialogVoiceFeedbackBinding((RelativeLayout) rootView, cancelButton,
          checkContentError, checkNoVoice, commitButton, contentText);
    }
    // id still holds the lookup that failed, so the resource name in the message names exactly
    // that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decodeString(new byte[0], new byte[0]).concat(missingId));
  }
}
