/*
 * Gives typed access to the views of the qj_dialog_exit layout, whose root is a FrameLayout.
 * inflate creates the tree and hands it to bind, which fetches six child views in a fixed order
 * and either builds the holder or throws naming the first view it failed to find. Callers then use
 * the public fields (two FrameLayout containers, three TextViews and a RelativeLayout) without
 * further lookups.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjDialogExitBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed only through getRoot, which returns it typed as
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Container view found by id; this binding adds nothing to it, so its content comes from whoever
   * uses the binding.
   */
  @NonNull
  public final FrameLayout exitActivityAdcontainer;

  @NonNull
  public final TextView exitActivityCancel;

  @NonNull
  public final TextView exitActivityOk;

  @NonNull
  public final TextView exitActivityTitle;

  @NonNull
  public final RelativeLayout exitContentRlyt;

  /**
   * Second FrameLayout container, the last view bind looks up.
   */
  @NonNull
  public final FrameLayout flMidasContainer;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private QjDialogExitBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout exitActivityAdcontainer, @NonNull TextView exitActivityCancel,
      @NonNull TextView exitActivityOk, @NonNull TextView exitActivityTitle,
      @NonNull RelativeLayout exitContentRlyt, @NonNull FrameLayout flMidasContainer) {
    this.rootView = rootView;
    this.exitActivityAdcontainer = exitActivityAdcontainer;
    this.exitActivityCancel = exitActivityCancel;
    this.exitActivityOk = exitActivityOk;
    this.exitActivityTitle = exitActivityTitle;
    this.exitContentRlyt = exitContentRlyt;
    this.flMidasContainer = flMidasContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the returned root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the layout root itself; when attachToParent
    // is true the root is added to parent afterwards, which throws if parent is null.
    View root = inflater.inflate(R.layout.qj_dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogExitBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on a break id names the failing view; if two
    // views are missing, only the first in this order, starting at exit_activity_adcontainer, is
    // reported.
    missingId: {
      id = R.id.exit_activity_adcontainer;
      FrameLayout exitActivityAdcontainer = ViewBindings.findChildViewById(rootView, id);
      if (exitActivityAdcontainer == null) {
        break missingId;
      }

      id = R.id.exit_activity_cancel;
      TextView exitActivityCancel = ViewBindings.findChildViewById(rootView, id);
      if (exitActivityCancel == null) {
        break missingId;
      }

      id = R.id.exit_activity_ok;
      TextView exitActivityOk = ViewBindings.findChildViewById(rootView, id);
      if (exitActivityOk == null) {
        break missingId;
      }

      id = R.id.exit_activity_title;
      TextView exitActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (exitActivityTitle == null) {
        break missingId;
      }

      id = R.id.exit_content_rlyt;
      RelativeLayout exitContentRlyt = ViewBindings.findChildViewById(rootView, id);
      if (exitContentRlyt == null) {
        break missingId;
      }

      id = R.id.fl_midas_container;
      FrameLayout flMidasContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMidasContainer == null) {
        break missingId;
      }

      return new QjDialogExitBinding((FrameLayout) rootView, exitActivityAdcontainer,
          exitActivityCancel, exitActivityOk, exitActivityTitle, exitContentRlyt, flMidasContainer);
    }
    // getResourceName gives the package-qualified name of the id, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
