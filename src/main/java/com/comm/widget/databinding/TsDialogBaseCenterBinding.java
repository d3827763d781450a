/*
 * Binds the centered dialog layout, whose FrameLayout root must contain a RelativeLayout with the
 * base_dialog_bottom_container id. Unlike the other dialog bindings, this container is typed as a
 * RelativeLayout. Both inflate methods inflate the layout and pass the root to bind, which returns
 * the binding when the container is found and throws a NullPointerException naming the id
 * otherwise.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class TsDialogBaseCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as RelativeLayout here although the same id is bound as a FrameLayout in the other
   * dialog layouts; the type must match this layout's view.
   */
  @NonNull
  public final RelativeLayout baseDialogBottomContainer;

  /**
   * Holds the root view itself, not a child, so it is the same object as rootView.
   */
  @NonNull
  public final FrameLayout imageBackground;

  private TsDialogBaseCenterBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout baseDialogBottomContainer, @NonNull FrameLayout imageBackground) {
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
  public static TsDialogBaseCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsDialogBaseCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for the root's layout params; the view is attached in the next
    // step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.ts_dialog_base_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsDialogBaseCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // A single lookup means a break always leaves id at R.id.base_dialog_bottom_container.
    missingId: {
      id = R.id.base_dialog_bottom_container;
      // The generic lookup is cast on assignment, so a view with this id that is not a
      // RelativeLayout throws ClassCastException here instead of reaching the null check.
      RelativeLayout baseDialogBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogBottomContainer == null) {
        break missingId;
      }

      // The root doubles as imageBackground; a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout imageBackground = (FrameLayout) rootView;

      return new TsDialogBaseCenterBinding((FrameLayout) rootView, baseDialogBottomContainer,
          imageBackground);
    }
    // The message ends with the resource name of the missing id, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
