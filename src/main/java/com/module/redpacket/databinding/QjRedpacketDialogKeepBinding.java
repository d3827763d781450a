/*
 * Binds the qj_redpacket_dialog_keep layout. inflate creates the view tree, and bind looks up its
 * two children, a TsFontTextView cancel and an ImageView ok, then wraps them with the
 * ConstraintLayout root. A missing child, or a root of another type, stops bind with an exception
 * instead of producing a half-filled binding.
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

import com.zalrilor.libary.font.TsFontTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjRedpacketDialogKeepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TsFontTextView cancel;

  @NonNull
  public final ImageView ok;

  private QjRedpacketDialogKeepBinding(@NonNull ConstraintLayout rootView,
      @NonNull TsFontTextView cancel, @NonNull ImageView ok) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ok = ok;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjRedpacketDialogKeepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjRedpacketDialogKeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so the result is the layout root even when
    // attachToParent is true. parent must then be non-null.
    View root = inflater.inflate(R.layout.qj_redpacket_dialog_keep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjRedpacketDialogKeepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it holding the missing view. If cancel is
    // found but ok is not, the error names the ok id.
    missingId: {
      id = R.id.cancel;
      TsFontTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok;
      ImageView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      return new QjRedpacketDialogKeepBinding((ConstraintLayout) rootView, cancel, ok);
    }
    // The resource name of the missing id is appended to the StringDecoder text and becomes the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
