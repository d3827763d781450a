/*
 * Binds the qj_view_life_detail_weather_layout layout, which has a LinearLayout root, to final
 * fields for a MagicIndicator and a ViewPager2 below it. inflate builds the tree and passes it to
 * bind, which looks up the indicator first and then the pager. A binding is returned only when
 * both are found. Otherwise a NullPointerException names the first missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ideal.element.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.StringDecoder;

public final class QjViewLifeDetailWeatherLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator lifeIndicatorDetail;

  @NonNull
  public final ViewPager2 lifeViewPager;

  private QjViewLifeDetailWeatherLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator lifeIndicatorDetail, @NonNull ViewPager2 lifeViewPager) {
    this.rootView = rootView;
    this.lifeIndicatorDetail = lifeIndicatorDetail;
    this.lifeViewPager = lifeViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewLifeDetailWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewLifeDetailWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation, so that parent only shapes the layout params. The addView
    // below attaches the view when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.qj_view_life_detail_weather_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewLifeDetailWeatherLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the current lookup, so the code after the block can report exactly which
    // child was absent.
    missingId: {
      id = R.id.life_indicator_detail;
      MagicIndicator lifeIndicatorDetail = ViewBindings.findChildViewById(rootView, id);
      if (lifeIndicatorDetail == null) {
        break missingId;
      }

      id = R.id.life_viewPager;
      ViewPager2 lifeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (lifeViewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout whose root is of another type throws
      // ClassCastException here even though both children were found.
      return new QjViewLifeDetailWeatherLayoutBinding((LinearLayout) rootView,
          lifeIndicatorDetail, lifeViewPager);
    }
    // Only a break reaches this code, and id is then either life_indicator_detail or
    // life_viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
