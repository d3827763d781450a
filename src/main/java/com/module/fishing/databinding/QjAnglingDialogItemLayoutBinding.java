/*
 * Binds the qj_angling_dialog_item_layout layout, a LinearLayout root with a single TextView,
 * tvPlace. inflate creates the tree and hands it to bind. bind confirms tvPlace is present and
 * returns a binding with direct access to it and to the root. A missing tvPlace makes bind throw
 * an exception that names that view's resource.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjAnglingDialogItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPlace;

  private QjAnglingDialogItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPlace) {
    this.rootView = rootView;
    this.tvPlace = tvPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAnglingDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAnglingDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only gives the root suitable layout params; attachToRoot stays false so
    // the returned view is this layout's LinearLayout, which bind casts.
    View root = inflater.inflate(R.layout.qj_angling_dialog_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAnglingDialogItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvPlace is the only required view, so a break can only leave id at R.id.tv_place and the
      // message always names it.
      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise a ClassCastException is thrown.
      return new QjAnglingDialogItemLayoutBinding((LinearLayout) rootView, tvPlace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
