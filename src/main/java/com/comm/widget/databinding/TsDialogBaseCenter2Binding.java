/*
 * Binds the second centered dialog layout, whose FrameLayout root must contain a FrameLayout with
 * the adContainer id. The inflate methods inflate the layout and pass the root to bind, which
 * builds the binding when that child exists and throws a NullPointerException naming the id when
 * it does not.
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

public final class TsDialogBaseCenter2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Holds the root view itself, so it and rootView always refer to one FrameLayout.
   */
  @NonNull
  public final FrameLayout imageBackground;

  private TsDialogBaseCenter2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull FrameLayout imageBackground) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.imageBackground = imageBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsDialogBaseCenter2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsDialogBaseCenter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching follows in the next step, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.ts_dialog_base_center2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsDialogBaseCenter2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Only adContainer is looked up, so a break always leaves id at R.id.adContainer.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // The root doubles as imageBackground; a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout imageBackground = (FrameLayout) rootView;

      return new TsDialogBaseCenter2Binding((FrameLayout) rootView, adContainer, imageBackground);
    }
    // The exception message ends with the resource name of the missing id, in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
