/*
 * Holds typed references to qj_layout_item_weather_video: a ConstraintLayout root with a cover
 * ImageView, a RelativeLayout for the cover, TextViews for the tips and the title, and the
 * tv_24hours_more TextView. Both inflate overloads end in bind, which casts the root, looks up the
 * five children in order, and throws on the first one that is missing. The root is stored both as
 * rootView and as homeItemWeatherVideoRoot, so both refer to the same ConstraintLayout.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

/**
 * 当前类注释:视频播报
 *
 */
public final class QjLayoutItemWeatherVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 根布局
   */
  @NonNull
  public final ConstraintLayout homeItemWeatherVideoRoot;

  /**
   * 封面
   */
  @NonNull
  public final ImageView homeItemWeatherVideoThumb;

  /**
   * 封面布局
   */
  @NonNull
  public final RelativeLayout homeItemWeatherVideoThumbRlyt;

  /**
   * 提示
   */
  @NonNull
  public final TextView homeItemWeatherVideoTips;

  /**
   * 视频播报标题
   */
  @NonNull
  public final TextView homeItemWeatherVideoTitle;

  /**
   * 24小时更多
   */
  @NonNull
  public final TextView tv24hoursMore;

  private QjLayoutItemWeatherVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeItemWeatherVideoRoot,
      @NonNull ImageView homeItemWeatherVideoThumb,
      @NonNull RelativeLayout homeItemWeatherVideoThumbRlyt,
      @NonNull TextView homeItemWeatherVideoTips, @NonNull TextView homeItemWeatherVideoTitle,
      @NonNull TextView tv24hoursMore) {
    this.rootView = rootView;
    this.homeItemWeatherVideoRoot = homeItemWeatherVideoRoot;
    this.homeItemWeatherVideoThumb = homeItemWeatherVideoThumb;
    this.homeItemWeatherVideoThumbRlyt = homeItemWeatherVideoThumbRlyt;
    this.homeItemWeatherVideoTips = homeItemWeatherVideoTips;
    this.homeItemWeatherVideoTitle = homeItemWeatherVideoTitle;
    this.tv24hoursMore = tv24hoursMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemWeatherVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemWeatherVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated view rather than the parent, and the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.qj_layout_item_weather_video, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemWeatherVideoBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-ConstraintLayout root throws
      // ClassCastException even if every child is present.
      ConstraintLayout homeItemWeatherVideoRoot = (ConstraintLayout) rootView;

      // The five lookups run in the order written. If several children are missing, the message
      // names only the first one, starting with the cover.
      id = R.id.home_item_weather_video_thumb;
      ImageView homeItemWeatherVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (homeItemWeatherVideoThumb == null) {
        break missingId;
      }

      id = R.id.home_item_weather_video_thumb_rlyt;
      RelativeLayout homeItemWeatherVideoThumbRlyt = ViewBindings.findChildViewById(rootView, id);
      if (homeItemWeatherVideoThumbRlyt == null) {
        break missingId;
      }

      id = R.id.home_item_weather_video_tips;
      TextView homeItemWeatherVideoTips = ViewBindings.findChildViewById(rootView, id);
      if (homeItemWeatherVideoTips == null) {
        break missingId;
      }

      id = R.id.home_item_weather_video_title;
      TextView homeItemWeatherVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeItemWeatherVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_24hours_more;
      TextView tv24hoursMore = ViewBindings.findChildViewById(rootView, id);
      if (tv24hoursMore == null) {
        break missingId;
      }

      // rootView and homeItemWeatherVideoRoot are passed the same object, so a change made through
      // either field shows on both.
      return new QjLayoutItemWeatherVideoBinding((ConstraintLayout) rootView,
          homeItemWeatherVideoRoot, homeItemWeatherVideoThumb, homeItemWeatherVideoThumbRlyt,
          homeItemWeatherVideoTips, homeItemWeatherVideoTitle, tv24hoursMore);
    }
    // id holds whichever child failed last, for example "<package>:id/tv_24hours_more" if only
    // that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
