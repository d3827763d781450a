/*
 * Holds typed references to the views of qj_dialog_add_city: a root RelativeLayout, a text view, a
 * TsFontTextView and a button. inflate creates the view without attaching it and attaches it if
 * asked; bind then looks up the three children by id. Success returns a binding holding all of
 * them; a missing child throws with that child's resource name.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

/**
 * A view binding class
 */
public final class QjDialogAddCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TsFontTextView dialogTitle;

  @NonNull
  public final Button yes;

  private QjDialogAddCityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogContent, @NonNull TsFontTextView dialogTitle, @NonNull Button yes) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogAddCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives layout params without adding the view. The
    // addView call below adds it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.qj_dialog_add_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogAddCityBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break leaves the id of the first missing child, in the
    // order dialog_content, dialog_title, yes.
    int id;
    missingId: {
      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TsFontTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // All three children were found; the root must be a RelativeLayout for the cast to succeed.
      return new QjDialogAddCityBinding((RelativeLayout) rootView, dialogContent, dialogTitle, yes);
    }
    // The resource name of the missing id completes the exception message after the decoded
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(
              new byte[]{},
              new byte[]{}
          ).concat(missingId));
  }
}
