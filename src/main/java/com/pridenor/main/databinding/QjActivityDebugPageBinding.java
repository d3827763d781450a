/*
 * Binds the qj_activity_debug_page layout, a LinearLayout root with three TextViews
 * (ad_refresh_tv, ad_test_all_tv, change_api_tv), a back ImageView and a SwitchCompat, all exposed
 * as final fields. Every inflate path ends in bind, which searches under the root for each child
 * in that order. If all five are found the private constructor stores them; the first missing one
 * aborts the search and raises a NullPointerException carrying its resource name.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjActivityDebugPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adRefreshTv;

  @NonNull
  public final TextView adTestAllTv;

  @NonNull
  public final TextView changeApiTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwitchCompat switchCompat;

  private QjActivityDebugPageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adRefreshTv, @NonNull TextView adTestAllTv,
      @NonNull TextView changeApiTv, @NonNull ImageView ivBack,
      @NonNull SwitchCompat switchCompat) {
    this.rootView = rootView;
    this.adRefreshTv = adRefreshTv;
    this.adTestAllTv = adTestAllTv;
    this.changeApiTv = changeApiTv;
    this.ivBack = ivBack;
    this.switchCompat = switchCompat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityDebugPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityDebugPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's own root rather than parent, while parent
    // still supplies layout parameters; attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_activity_debug_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityDebugPageBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips construction; id then holds the id assigned just before
    // the failed lookup, for example R.id.iv_back when the back image is absent.
    missingId: {
      id = R.id.ad_refresh_tv;
      TextView adRefreshTv = ViewBindings.findChildViewById(rootView, id);
      if (adRefreshTv == null) {
        break missingId;
      }

      id = R.id.ad_test_all_tv;
      TextView adTestAllTv = ViewBindings.findChildViewById(rootView, id);
      if (adTestAllTv == null) {
        break missingId;
      }

      id = R.id.change_api_tv;
      TextView changeApiTv = ViewBindings.findChildViewById(rootView, id);
      if (changeApiTv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.switch_compat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new QjActivityDebugPageBinding((LinearLayout) rootView, adRefreshTv, adTestAllTv,
          changeApiTv, ivBack, switchCompat);
    }
    // The resource name of the missing id is appended to the decoded prefix as the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
