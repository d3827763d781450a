/*
 * Holds typed references to the views of the top popup layout, which is a FrameLayout root holding
 * one CommonFlowLayout named custom. inflate builds the view tree and hands it to bind, which
 * looks up that child by id and either returns a binding or throws.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.flow.CommonFlowLayout;
import com.ideal.element.R;

import unnamed.StringDecoder;

/**
 * 顶部弹出框布局
 */
public final class BaseTopPopupWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonFlowLayout custom;

  private BaseTopPopupWindowBinding(@NonNull FrameLayout rootView,
      @NonNull CommonFlowLayout custom) {
    this.rootView = rootView;
    this.custom = custom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTopPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTopPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, not the parent, and a
    // given parent still supplies its layout params. The explicit addView below then attaches the
    // root only when asked.
    View root = inflater.inflate(R.layout.base_top_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTopPopupWindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this labelled block to the throw below, with id still holding
    // the view that was not found.
    missingId: {
      id = R.id.custom;
      CommonFlowLayout custom = ViewBindings.findChildViewById(rootView, id);
      if (custom == null) {
        break missingId;
      }

      return new BaseTopPopupWindowBinding((FrameLayout) rootView, custom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
