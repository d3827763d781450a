/*
 * Wraps the qj_dialog_not_install_wx layout: a RelativeLayout root holding an ImageView and two
 * TextViews. The inflate overloads create the tree, and bind resolves the three children by id. If
 * all are found, bind returns a binding whose fields cannot be null. If not, it throws a
 * NullPointerException naming the first missing id, so a mismatched layout fails when bound rather
 * than later.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjDialogNotInstallWxBinding implements ViewBinding {
  /**
   * getRoot returns this view. It is the view given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView notInstallClose;

  @NonNull
  public final TextView notInstallCommit;

  @NonNull
  public final TextView notInstallContent;

  private QjDialogNotInstallWxBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView notInstallClose, @NonNull TextView notInstallCommit,
      @NonNull TextView notInstallContent) {
    this.rootView = rootView;
    this.notInstallClose = notInstallClose;
    this.notInstallCommit = notInstallCommit;
    this.notInstallContent = notInstallContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogNotInstallWxBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogNotInstallWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. With a parent, it only creates matching layout params,
    // so root is always the layout's own top view.
    View root = inflater.inflate(R.layout.qj_dialog_not_install_wx, parent, false);
    // Requires a non-null parent whenever attachToParent is true. Otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogNotInstallWxBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // Order close, commit, content. If both not_install_commit and not_install_content are
      // missing, the exception names not_install_commit.
      id = R.id.not_install_close;
      ImageView notInstallClose = ViewBindings.findChildViewById(rootView, id);
      if (notInstallClose == null) {
        break missingId;
      }

      id = R.id.not_install_commit;
      TextView notInstallCommit = ViewBindings.findChildViewById(rootView, id);
      if (notInstallCommit == null) {
        break missingId;
      }

      id = R.id.not_install_content;
      TextView notInstallContent = ViewBindings.findChildViewById(rootView, id);
      if (notInstallContent == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a RelativeLayout. This check comes
      // only after every lookup has passed.
      return new QjDialogNotInstallWxBinding((RelativeLayout) rootView, notInstallClose,
          notInstallCommit, notInstallContent);
    }
    // id keeps the value of the failing lookup. For example, a missing not_install_close makes id
    // R.id.not_install_close.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix and the resource name form the exception message.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
