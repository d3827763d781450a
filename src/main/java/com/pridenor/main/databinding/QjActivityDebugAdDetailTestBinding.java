/*
 * Binds the qj_activity_debug_ad_detail_test layout, whose ConstraintLayout root holds a
 * FrameLayout ad container, an info TextView and a Button, and exposes them as final fields.
 * Inflation always goes through bind, which looks the three children up by id in the order
 * ad_content_flt, ad_info_tv, button and only constructs the binding when all are present.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjActivityDebugAdDetailTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContentFlt;

  @NonNull
  public final TextView adInfoTv;

  @NonNull
  public final Button button;

  private QjActivityDebugAdDetailTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContentFlt, @NonNull TextView adInfoTv, @NonNull Button button) {
    this.rootView = rootView;
    this.adContentFlt = adContentFlt;
    this.adInfoTv = adInfoTv;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityDebugAdDetailTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityDebugAdDetailTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters here; attaching happens in the next step
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.qj_activity_debug_ad_detail_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityDebugAdDetailTestBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block, skipping construction and falling through to the
    // exception below.
    missingId: {
      id = R.id.ad_content_flt;
      FrameLayout adContentFlt = ViewBindings.findChildViewById(rootView, id);
      if (adContentFlt == null) {
        break missingId;
      }

      id = R.id.ad_info_tv;
      TextView adInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (adInfoTv == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new QjActivityDebugAdDetailTestBinding((ConstraintLayout) rootView, adContentFlt,
          adInfoTv, button);
    }
    // The message is the decoded prefix plus the resource name of id, for example the full name of
    // ad_info_tv when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
