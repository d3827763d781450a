/*
 * Binds the toast_view_common layout to final fields; the layout is a LinearLayout root holding an
 * image and a message TextView. Both inflate overloads pass the inflated root to bind. bind looks
 * up the two children by id and either builds the binding or throws, naming the first child it
 * could not find.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class ToastViewCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toastImage;

  @NonNull
  public final TextView toastMsg;

  private ToastViewCommonBinding(@NonNull LinearLayout rootView, @NonNull ImageView toastImage,
      @NonNull TextView toastMsg) {
    this.rootView = rootView;
    this.toastImage = toastImage;
    this.toastMsg = toastMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastViewCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastViewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached here, so bind receives the root view
    // rather than the parent.
    View root = inflater.inflate(R.layout.toast_view_common, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastViewCommonBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its id.
    int id;
    // A break skips the return and carries the failed id to the name lookup after the block.
    // toast_image is checked before toast_msg, so if both are absent the message names
    // toast_image.
    missingId: {
      id = R.id.toast_image;
      ImageView toastImage = ViewBindings.findChildViewById(rootView, id);
      if (toastImage == null) {
        break missingId;
      }

      id = R.id.toast_msg;
      TextView toastMsg = ViewBindings.findChildViewById(rootView, id);
      if (toastMsg == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new ToastViewCommonBinding((LinearLayout) rootView, toastImage, toastMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
