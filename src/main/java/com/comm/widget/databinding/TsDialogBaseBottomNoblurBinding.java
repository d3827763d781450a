/*
 * Binds the no-blur bottom dialog layout, whose FrameLayout root must contain a FrameLayout with
 * the base_dialog_bottom_container id. The inflate methods inflate the layout and pass the root to
 * bind, which builds the binding when that container exists and throws a NullPointerException
 * naming the id when it does not.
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

public final class TsDialogBaseBottomNoblurBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same FrameLayout both here and to the public rootView
   * field.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout baseDialogBottomContainer;

  /**
   * Despite its own public field, this is the root itself, not a child, so it and root always
   * refer to one view.
   */
  @NonNull
  public final FrameLayout rootView;

  private TsDialogBaseBottomNoblurBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout baseDialogBottomContainer, @NonNull FrameLayout rootView) {
    this.root = root;
    this.baseDialogBottomContainer = baseDialogBottomContainer;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static TsDialogBaseBottomNoblurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsDialogBaseBottomNoblurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root; the view is attached in the next step,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.ts_dialog_base_bottom_noblur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsDialogBaseBottomNoblurBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // With a single lookup, a break always leaves id at R.id.base_dialog_bottom_container.
    missingId: {
      id = R.id.base_dialog_bottom_container;
      FrameLayout baseDialogBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogBottomContainer == null) {
        break missingId;
      }

      // The trailing underscore keeps this local apart from the rootView parameter; both refer to
      // one object, and a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout rootView_ = (FrameLayout) rootView;

      return new TsDialogBaseBottomNoblurBinding((FrameLayout) rootView, baseDialogBottomContainer,
          rootView_);
    }
    // The exception message ends with the resource name of the missing id, in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
