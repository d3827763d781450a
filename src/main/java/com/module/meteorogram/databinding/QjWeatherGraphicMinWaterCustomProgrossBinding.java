/*
 * Binds the seek-bar progress layout of the weather graphic, whose root is a RelativeLayout. bind
 * finds the QjMinWaterTimeLayout and SeekBar children by id and stores them in final fields. A
 * missing child stops binding with a NullPointerException whose message ends with that child's
 * resource name.
 */
package com.module.meteorogram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;
import com.module.meteorogram.widget.QjMinWaterTimeLayout;

import unnamed.StringDecoder;

public final class QjWeatherGraphicMinWaterCustomProgrossBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QjMinWaterTimeLayout minWaterTimeView;

  @NonNull
  public final SeekBar seekBar;

  private QjWeatherGraphicMinWaterCustomProgrossBinding(@NonNull RelativeLayout rootView,
      @NonNull QjMinWaterTimeLayout minWaterTimeView, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.minWaterTimeView = minWaterTimeView;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjWeatherGraphicMinWaterCustomProgrossBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjWeatherGraphicMinWaterCustomProgrossBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root that bind requires. When attaching,
    // the root is added to parent only after inflation.
    View root = inflater.inflate(R.layout.qj_weather_graphic_min_water_custom_progross, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjWeatherGraphicMinWaterCustomProgrossBinding bind(@NonNull View rootView) {
    int id;
    // The time view is searched before the seek bar, so if both are missing the message names
    // min_water_time_view, and the seek bar is never searched.
    missingId: {
      id = R.id.min_water_time_view;
      QjMinWaterTimeLayout minWaterTimeView = ViewBindings.findChildViewById(rootView, id);
      if (minWaterTimeView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type raises
      // ClassCastException instead of the missing-id exception.
      return new QjWeatherGraphicMinWaterCustomProgrossBinding((RelativeLayout) rootView,
          minWaterTimeView, seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
