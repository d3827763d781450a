/*
 * Binds the qj_view_life_detail_remind_layout layout, which has a LinearLayout root, to two final
 * FontSizeTextView fields. inflate creates the view tree, optionally adds it to a parent, and
 * calls bind. bind succeeds only when both text views are present under the root. Otherwise it
 * throws a NullPointerException carrying the missing view's resource name.
 */
package com.module.livinindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjViewLifeDetailRemindLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontSizeTextView lifeTvBaike;

  @NonNull
  public final FontSizeTextView lifeTvBaikeRemind;

  private QjViewLifeDetailRemindLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FontSizeTextView lifeTvBaike, @NonNull FontSizeTextView lifeTvBaikeRemind) {
    this.rootView = rootView;
    this.lifeTvBaike = lifeTvBaike;
    this.lifeTvBaikeRemind = lifeTvBaikeRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewLifeDetailRemindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewLifeDetailRemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added manually only when attachToParent is true. A true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.qj_view_life_detail_remind_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewLifeDetailRemindLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups run in order. If life_tv_baike is absent, life_tv_baike_remind is never
    // searched, and id stays at the first one.
    missingId: {
      id = R.id.life_tv_baike;
      FontSizeTextView lifeTvBaike = ViewBindings.findChildViewById(rootView, id);
      if (lifeTvBaike == null) {
        break missingId;
      }

      id = R.id.life_tv_baike_remind;
      FontSizeTextView lifeTvBaikeRemind = ViewBindings.findChildViewById(rootView, id);
      if (lifeTvBaikeRemind == null) {
        break missingId;
      }

      // Both children exist at this point. The root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new QjViewLifeDetailRemindLayoutBinding((LinearLayout) rootView, lifeTvBaike,
          lifeTvBaikeRemind);
    }
    // The id left by the failed lookup is turned into its resource name and appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
