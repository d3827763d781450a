/*
 * Binds the video-feedback dialog layout: five reason checkboxes, a text entry with a clear icon,
 * and cancel and commit text views under a RelativeLayout root. inflate creates the tree and
 * passes its root to bind. bind looks up all nine children in declaration order and stops at the
 * first missing one. Because each field is final and checked once, callers can read the checkbox
 * states and the entered text without null checks for as long as they hold the instance.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjDialogVideoFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final CheckBox check1;

  @NonNull
  public final CheckBox check2;

  @NonNull
  public final CheckBox check3;

  @NonNull
  public final CheckBox check4;

  @NonNull
  public final CheckBox check5;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final ImageView contentClear;

  @NonNull
  public final EditText contentText;

  /**
   * Takes the parameters in the same order bind finds them. Because several parameters share a
   * type, swapping two of them at the call site would still compile, so that order matters.
   */
  private QjDialogVideoFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelButton, @NonNull CheckBox check1, @NonNull CheckBox check2,
      @NonNull CheckBox check3, @NonNull CheckBox check4, @NonNull CheckBox check5,
      @NonNull TextView commitButton, @NonNull ImageView contentClear,
      @NonNull EditText contentText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.check4 = check4;
    this.check5 = check5;
    this.commitButton = commitButton;
    this.contentClear = contentClear;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogVideoFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogVideoFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_dialog_video_feedback, parent, false);
    // parent must be non-null here; the root is added only after inflation so it keeps the layout
    // parameters that parent generated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogVideoFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its resource name.
    int id;
    // Nine lookups run in sequence, and only the first gap is reported. For example, if check3 and
    // check4 are both missing, cancel_button, check1 and check2 resolve, id is left at
    // R.id.check3, and check4 is never searched.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.check1;
      CheckBox check1 = ViewBindings.findChildViewById(rootView, id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check2;
      CheckBox check2 = ViewBindings.findChildViewById(rootView, id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.check3;
      CheckBox check3 = ViewBindings.findChildViewById(rootView, id);
      if (check3 == null) {
        break missingId;
      }

      id = R.id.check4;
      CheckBox check4 = ViewBindings.findChildViewById(rootView, id);
      if (check4 == null) {
        break missingId;
      }

      id = R.id.check5;
      CheckBox check5 = ViewBindings.findChildViewById(rootView, id);
      if (check5 == null) {
        break missingId;
      }

      id = R.id.commit_button;
      TextView commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.content_clear;
      ImageView contentClear = ViewBindings.findChildViewById(rootView, id);
      if (contentClear == null) {
        break missingId;
      }

      id = R.id.content_text;
      EditText contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a RelativeLayout throws
      // ClassCastException after all nine children have been found.
      return new QjDialogVideoFeedbackBinding((RelativeLayout) rootView, cancelButton, check1,
          check2, check3, check4, check5, commitButton, contentClear, contentText);
    }
    // Reached only by a break, so id always holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decodeString(new byte[0], new byte[0]).concat(missingId));
  }
}
