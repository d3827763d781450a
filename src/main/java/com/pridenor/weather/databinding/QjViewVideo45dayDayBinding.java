/*
 * Holds typed references to the views of the qj_view_video_45day_day layout: a FrameLayout root
 * with a weather icon, an item LinearLayout, date and date-info texts, weather and temperature
 * texts and a divider. There is one creation path: inflate produces an unattached root, adds it to
 * the parent if requested, and hands it to bind, the only caller of the private constructor. bind
 * looks up the seven children in declaration order and throws on the first missing one, so every
 * public field is non-null. The root is kept both in the private field for getRoot and in the
 * public rootView field.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;
import com.pridenor.weather.main.view.QjMarqueeTextView;
import com.pridenor.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

public final class QjViewVideo45dayDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final QjFontTextView tvDate;

  @NonNull
  public final QjMarqueeTextView tvDateinfo;

  @NonNull
  public final QjMarqueeTextView tvWeather;

  @NonNull
  public final QjFontTextView tvWendu;

  @NonNull
  public final View viewDivider;

  private QjViewVideo45dayDayBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView ivWeather,
      @NonNull LinearLayout llItem, @NonNull FrameLayout rootView, @NonNull QjFontTextView tvDate,
      @NonNull QjMarqueeTextView tvDateinfo, @NonNull QjMarqueeTextView tvWeather,
      @NonNull QjFontTextView tvWendu, @NonNull View viewDivider) {
    this.rootLayout = rootLayout;
    this.ivWeather = ivWeather;
    this.llItem = llItem;
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDateinfo = tvDateinfo;
    this.tvWeather = tvWeather;
    this.tvWendu = tvWendu;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static QjViewVideo45dayDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored and the caller must supply layout
    // parameters when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewVideo45dayDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, because LayoutInflater returns the parent rather than the new
    // root when it attaches, and bind must receive the root.
    View root = inflater.inflate(R.layout.qj_view_video_45day_day, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewVideo45dayDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup. When a lookup returns null, the break leaves id on that
      // view and the rest are not searched. For instance, if tv_weather is absent, tv_wendu and
      // viewDivider are never checked.
      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      // The cast runs after iv_weather and ll_item are found and throws ClassCastException if the
      // root is not a FrameLayout.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.tv_date;
      QjFontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dateinfo;
      QjMarqueeTextView tvDateinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateinfo == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      QjMarqueeTextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tv_wendu;
      QjFontTextView tvWendu = ViewBindings.findChildViewById(rootView, id);
      if (tvWendu == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The same root is passed as both rootLayout and rootView.
      return new QjViewVideo45dayDayBinding((FrameLayout) rootView, ivWeather, llItem, rootLayout,
          tvDate, tvDateinfo, tvWeather, tvWendu, viewDivider);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the decoded prefix, and throwing here means bind never
    // returns a partly filled holder.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
