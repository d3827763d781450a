/*
 * Inflates a dialog layout with a ConstraintLayout root and three ImageView children, exposed as
 * final fields. bind finds bg_image, close and content in that order and throws with the name of
 * the first missing id. It then builds the binding with the root passed twice: once as the private
 * rootView_ returned by getRoot, and once as the public field rootView.
 */
package com.module.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjRedpacketDialogExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView content;

  /**
   * Same object as rootView_; a public field named rootView takes the private root's usual name,
   * which is why that private field carries an underscore.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private QjRedpacketDialogExchangeBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView bgImage, @NonNull ImageView close, @NonNull ImageView content,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.bgImage = bgImage;
    this.close = close;
    this.content = content;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static QjRedpacketDialogExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjRedpacketDialogExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only provides layout params at inflation; addView attaches afterwards
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_redpacket_dialog_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjRedpacketDialogExchangeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      ImageView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Inside bind, rootView is the View parameter, not the field; this local is that same view
      // cast to ConstraintLayout.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // The first argument and rootView_ are the same view, so getRoot() and the public rootView
      // field hold one object.
      return new QjRedpacketDialogExchangeBinding((ConstraintLayout) rootView, bgImage, close,
          content, rootView_);
    }
    // Reached only via a break, so id names the first of bg_image, close or content that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
