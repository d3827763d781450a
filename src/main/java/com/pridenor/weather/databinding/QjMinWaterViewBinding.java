/*
 * Binds the qj_min_water_view layout to typed final fields. Its FrameLayout root holds a
 * QjRainLineView and ten TextViews for rain levels and time marks. inflate builds the tree and
 * hands the root to bind, which looks up all eleven children in a fixed order. The private
 * constructor runs only after every lookup succeeds. If a child is missing, the first missing ID
 * is reported by resource name in a NullPointerException.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;
import com.pridenor.weather.widget.QjRainLineView;

import unnamed.StringDecoder;

public final class QjMinWaterViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under hour_view but typed QjRainLineView; a different class under that ID makes the cast
   * in bind throw ClassCastException.
   */
  @NonNull
  public final QjRainLineView hourView;

  @NonNull
  public final TextView tvRainBig;

  @NonNull
  public final TextView tvRainMiddle;

  @NonNull
  public final TextView tvRainSmall;

  @NonNull
  public final TextView tvRainStorm;

  @NonNull
  public final TextView tvTimeFive;

  @NonNull
  public final TextView tvTimeFour;

  @NonNull
  public final TextView tvTimeNow;

  @NonNull
  public final TextView tvTimeSecond;

  @NonNull
  public final TextView tvTimeSix;

  @NonNull
  public final TextView tvTimeThree;

  /**
   * Time labels arrive in name order (Five, Four, Now, Second, Six, Three), not in time order, and
   * bind passes them in that same order; since all are TextView, swapping two would compile but
   * bind the wrong labels.
   */
  private QjMinWaterViewBinding(@NonNull FrameLayout rootView, @NonNull QjRainLineView hourView,
      @NonNull TextView tvRainBig, @NonNull TextView tvRainMiddle, @NonNull TextView tvRainSmall,
      @NonNull TextView tvRainStorm, @NonNull TextView tvTimeFive, @NonNull TextView tvTimeFour,
      @NonNull TextView tvTimeNow, @NonNull TextView tvTimeSecond, @NonNull TextView tvTimeSix,
      @NonNull TextView tvTimeThree) {
    this.rootView = rootView;
    this.hourView = hourView;
    this.tvRainBig = tvRainBig;
    this.tvRainMiddle = tvRainMiddle;
    this.tvRainSmall = tvRainSmall;
    this.tvRainStorm = tvRainStorm;
    this.tvTimeFive = tvTimeFive;
    this.tvTimeFour = tvTimeFour;
    this.tvTimeNow = tvTimeNow;
    this.tvTimeSecond = tvTimeSecond;
    this.tvTimeSix = tvTimeSix;
    this.tvTimeThree = tvTimeThree;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjMinWaterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjMinWaterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own FrameLayout;
    // attachToParent true adds it with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_min_water_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjMinWaterViewBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked from hour_view down to tvTimeThree; if hour_view, tv_rain_big and
    // tv_rain_middle are found but tv_rain_small is not, the break leaves id on tv_rain_small and
    // the rest are never searched.
    missingId: {
      id = R.id.hour_view;
      QjRainLineView hourView = ViewBindings.findChildViewById(rootView, id);
      if (hourView == null) {
        break missingId;
      }

      id = R.id.tv_rain_big;
      TextView tvRainBig = ViewBindings.findChildViewById(rootView, id);
      if (tvRainBig == null) {
        break missingId;
      }

      id = R.id.tv_rain_middle;
      TextView tvRainMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvRainMiddle == null) {
        break missingId;
      }

      id = R.id.tv_rain_small;
      TextView tvRainSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvRainSmall == null) {
        break missingId;
      }

      id = R.id.tv_rain_storm;
      TextView tvRainStorm = ViewBindings.findChildViewById(rootView, id);
      if (tvRainStorm == null) {
        break missingId;
      }

      id = R.id.tvTimeFive;
      TextView tvTimeFive = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFive == null) {
        break missingId;
      }

      id = R.id.tvTimeFour;
      TextView tvTimeFour = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFour == null) {
        break missingId;
      }

      id = R.id.tvTimeNow;
      TextView tvTimeNow = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNow == null) {
        break missingId;
      }

      id = R.id.tvTimeSecond;
      TextView tvTimeSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSecond == null) {
        break missingId;
      }

      id = R.id.tvTimeSix;
      TextView tvTimeSix = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSix == null) {
        break missingId;
      }

      id = R.id.tvTimeThree;
      TextView tvTimeThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeThree == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root is another type throws
      // ClassCastException after all children were found.
      return new QjMinWaterViewBinding((FrameLayout) rootView, hourView, tvRainBig, tvRainMiddle,
          tvRainSmall, tvRainStorm, tvTimeFive, tvTimeFour, tvTimeNow, tvTimeSecond, tvTimeSix,
          tvTimeThree);
    }
    // Reached only after a break, so id holds the ID that returned null; its full resource name
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
