/*
 * Binds the qj_five_day_hold layout: a RelativeLayout root holding a site-info item, a custom
 * frame layout, an ad frame, a MagicIndicator and a ViewPager2. Both inflate overloads create the
 * view and pass it to bind, which resolves each child by id. The binding is built only when all
 * five children are found, so its fields are non-null once an instance exists. Binding fails fast
 * with a NullPointerException carrying the resource name of the first view it cannot find.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.comm.widget.customer.CustomerFrameLayout;
import com.ideal.element.R;
import com.module.fishing.mvp.ui.item.QjAnglingSiteInfoItems;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.StringDecoder;

public final class QjFiveDayHoldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QjAnglingSiteInfoItems anglingSiteInfo;

  @NonNull
  public final CustomerFrameLayout customerFrameLayout;

  @NonNull
  public final FrameLayout flyAd;

  /**
   * The binding only hands out this reference and the viewpager reference; linking the indicator
   * to the pager is left to callers.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewpager;

  private QjFiveDayHoldBinding(@NonNull RelativeLayout rootView,
      @NonNull QjAnglingSiteInfoItems anglingSiteInfo,
      @NonNull CustomerFrameLayout customerFrameLayout, @NonNull FrameLayout flyAd,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.anglingSiteInfo = anglingSiteInfo;
    this.customerFrameLayout = customerFrameLayout;
    this.flyAd = flyAd;
    this.magicIndicator = magicIndicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFiveDayHoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFiveDayHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the view is added to parent
    // afterwards by addView; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.qj_five_day_hold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFiveDayHoldBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null; with flyAd absent, id is left as
    // R.id.flyAd and magicIndicator and viewpager are never searched.
    missingId: {
      id = R.id.anglingSiteInfo;
      QjAnglingSiteInfoItems anglingSiteInfo = ViewBindings.findChildViewById(rootView, id);
      if (anglingSiteInfo == null) {
        break missingId;
      }

      id = R.id.customerFrameLayout;
      CustomerFrameLayout customerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerFrameLayout == null) {
        break missingId;
      }

      id = R.id.flyAd;
      FrameLayout flyAd = ViewBindings.findChildViewById(rootView, id);
      if (flyAd == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, because the cast throws a ClassCastException otherwise.
      return new QjFiveDayHoldBinding((RelativeLayout) rootView, anglingSiteInfo,
          customerFrameLayout, flyAd, magicIndicator, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
