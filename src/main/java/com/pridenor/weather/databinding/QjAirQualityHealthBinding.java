/*
 * Gives typed access to the health layout, rooted in a FrameLayout, with one LinearLayout
 * container, four indexed LinearLayouts and four TextViews. Both inflate overloads end in bind,
 * which resolves the nine children by id in field order and hands them to the private constructor.
 * The resulting object only exposes those fixed references.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjAirQualityHealthBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to FrameLayout, so the layout's root must stay a
   * FrameLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llHealth;

  @NonNull
  public final LinearLayout llHealthy0;

  @NonNull
  public final LinearLayout llHealthy1;

  @NonNull
  public final LinearLayout llHealthy2;

  @NonNull
  public final LinearLayout llHealthy3;

  @NonNull
  public final TextView tvChenglian;

  @NonNull
  public final TextView tvGuomin;

  @NonNull
  public final TextView tvKongqi;

  @NonNull
  public final TextView tvKongtiao;

  private QjAirQualityHealthBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llHealth,
      @NonNull LinearLayout llHealthy0, @NonNull LinearLayout llHealthy1,
      @NonNull LinearLayout llHealthy2, @NonNull LinearLayout llHealthy3,
      @NonNull TextView tvChenglian, @NonNull TextView tvGuomin, @NonNull TextView tvKongqi,
      @NonNull TextView tvKongtiao) {
    this.rootView = rootView;
    this.llHealth = llHealth;
    this.llHealthy0 = llHealthy0;
    this.llHealthy1 = llHealthy1;
    this.llHealthy2 = llHealthy2;
    this.llHealthy3 = llHealthy3;
    this.tvChenglian = tvChenglian;
    this.tvGuomin = tvGuomin;
    this.tvKongqi = tvKongqi;
    this.tvKongtiao = tvKongtiao;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAirQualityHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAirQualityHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind gets the layout root and not the parent. A non-null
    // parent is required whenever attachToParent is true, because the view is then added by hand.
    View root = inflater.inflate(R.layout.qj_air_quality_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAirQualityHealthBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, and the first null exits this block, so the code
    // after it reports that id. For example, with ll_healthy2 missing, ll_health through
    // ll_healthy1 succeed and ll_healthy2 is the name in the error.
    missingId: {
      id = R.id.ll_health;
      LinearLayout llHealth = ViewBindings.findChildViewById(rootView, id);
      if (llHealth == null) {
        break missingId;
      }

      id = R.id.ll_healthy0;
      LinearLayout llHealthy0 = ViewBindings.findChildViewById(rootView, id);
      if (llHealthy0 == null) {
        break missingId;
      }

      id = R.id.ll_healthy1;
      LinearLayout llHealthy1 = ViewBindings.findChildViewById(rootView, id);
      if (llHealthy1 == null) {
        break missingId;
      }

      id = R.id.ll_healthy2;
      LinearLayout llHealthy2 = ViewBindings.findChildViewById(rootView, id);
      if (llHealthy2 == null) {
        break missingId;
      }

      id = R.id.ll_healthy3;
      LinearLayout llHealthy3 = ViewBindings.findChildViewById(rootView, id);
      if (llHealthy3 == null) {
        break missingId;
      }

      id = R.id.tv_chenglian;
      TextView tvChenglian = ViewBindings.findChildViewById(rootView, id);
      if (tvChenglian == null) {
        break missingId;
      }

      id = R.id.tv_guomin;
      TextView tvGuomin = ViewBindings.findChildViewById(rootView, id);
      if (tvGuomin == null) {
        break missingId;
      }

      id = R.id.tv_kongqi;
      TextView tvKongqi = ViewBindings.findChildViewById(rootView, id);
      if (tvKongqi == null) {
        break missingId;
      }

      id = R.id.tv_kongtiao;
      TextView tvKongtiao = ViewBindings.findChildViewById(rootView, id);
      if (tvKongtiao == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views.
      return new QjAirQualityHealthBinding((FrameLayout) rootView, llHealth, llHealthy0,
          llHealthy1, llHealthy2, llHealthy3, tvChenglian, tvGuomin, tvKongqi, tvKongtiao);
    }
    // Reports the failing id by its package:type/entry resource name appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
