/*
 * Binds the share screen layout, whose root is a LinearLayout, to typed references for three image
 * views, a toolbar, a page indicator and a ViewPager. Both inflate overloads end in bind, and
 * callers that already hold an inflated root can call bind directly. bind looks up every child by
 * id and passes the results to the private constructor. The finished object only returns the
 * stored view references and keeps no other state.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ideal.element.R;
import com.zhpan.indicator.IndicatorView;

import unnamed.StringDecoder;

public final class QjActivityWeatherShareBinding implements ViewBinding {
  /**
   * Holds the same object that bind received. bind casts it to LinearLayout, so a layout with a
   * different root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPyy;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWeiXin;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final IndicatorView viewIndicator;

  @NonNull
  public final ViewPager vp;

  private QjActivityWeatherShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPyy,
      @NonNull ImageView ivQq, @NonNull ImageView ivWeiXin, @NonNull Toolbar toolBar,
      @NonNull IndicatorView viewIndicator, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.ivPyy = ivPyy;
    this.ivQq = ivQq;
    this.ivWeiXin = ivWeiXin;
    this.toolBar = toolBar;
    this.viewIndicator = viewIndicator;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityWeatherShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater does not resolve the root's XML layout params against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityWeatherShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is always the layout root. If
    // attachToParent were passed through, inflate would return the parent and bind would search
    // the wrong tree. The view is added by hand below instead, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.qj_activity_weather_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityWeatherShareBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null result breaks out of this block with exactly the
    // missing id left in id. For example, if iv_pyy is found but iv_qq is not, the block exits at
    // the second check and the error names iv_qq.
    missingId: {
      id = R.id.iv_pyy;
      ImageView ivPyy = ViewBindings.findChildViewById(rootView, id);
      if (ivPyy == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_wei_xin;
      ImageView ivWeiXin = ViewBindings.findChildViewById(rootView, id);
      if (ivWeiXin == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      IndicatorView viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new QjActivityWeatherShareBinding((LinearLayout) rootView, ivPyy, ivQq, ivWeiXin,
          toolBar, viewIndicator, vp);
    }
    // Converts the numeric id into its package:type/entry resource name, so the thrown message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
