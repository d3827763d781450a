/*
 * Binds the toast_view_main layout to final fields: its LinearLayout root, an image and a message
 * TextView. Both inflate overloads end in bind, which finds the two children by id. bind either
 * returns a fully populated binding or throws with the missing child's resource name.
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

/**
 * 主界面使用 toast
 */
public final class ToastViewMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toastImage;

  @NonNull
  public final TextView toastMsg;

  private ToastViewMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView toastImage,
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
  public static ToastViewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastViewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take parent's layout params, while
    // the returned view stays the root.
    View root = inflater.inflate(R.layout.toast_view_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastViewMainBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its id.
    int id;
    // Views are checked in order, toast_image then toast_msg. On a break, id keeps the first
    // absent one, and only that id reaches the exception message.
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

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ToastViewMainBinding((LinearLayout) rootView, toastImage, toastMsg);
    }
    // getResourceName turns the failed id into its package:type/entry name, which is appended to
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
