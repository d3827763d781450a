/*
 * Binds the first centered dialog layout, whose FrameLayout root must contain a FrameLayout found
 * by the same base_dialog_bottom_container id that the bottom dialog layouts use. The inflate
 * methods inflate the layout and pass the root to bind, which returns the binding when the
 * container exists and throws a NullPointerException naming the id otherwise.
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

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class TsDialogBaseCenter1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout baseDialogBottomContainer;

  /**
   * Holds the root view itself, not a child, so it is the same object as rootView.
   */
  @NonNull
  public final FrameLayout imageBackground;

  private TsDialogBaseCenter1Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout baseDialogBottomContainer, @NonNull FrameLayout imageBackground) {
    this.rootView = rootView;
    this.baseDialogBottomContainer = baseDialogBottomContainer;
    this.imageBackground = imageBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsDialogBaseCenter1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsDialogBaseCenter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching happens in the next step,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.ts_dialog_base_center1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsDialogBaseCenter1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Only one lookup runs, so a break always leaves id at R.id.base_dialog_bottom_container.
    missingId: {
      id = R.id.base_dialog_bottom_container;
      FrameLayout baseDialogBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogBottomContainer == null) {
        break missingId;
      }

      // The root is reused as imageBackground; a root that is not a FrameLayout throws
      // ClassCastException here, after the container is found.
      FrameLayout imageBackground = (FrameLayout) rootView;

      return new TsDialogBaseCenter1Binding((FrameLayout) rootView, baseDialogBottomContainer,
          imageBackground);
    }
    // The message ends with the resource name of the missing id, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
