/*
 * Binds the qj_min_water_custom_progross_2 layout, a RelativeLayout root holding a
 * QjMinWaterTimeView and a SeekBar, to typed final fields. inflate builds the tree and hands its
 * root to bind, which looks up both children in order and only then calls the private constructor.
 * If either child is absent, bind throws an exception naming the first missing ID.
 */
package com.pridenor.weather.databinding;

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
import com.pridenor.weather.widget.QjMinWaterTimeView;

import unnamed.StringDecoder;

public final class QjMinWaterCustomProgross2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QjMinWaterTimeView minWaterTimeView;

  @NonNull
  public final SeekBar seekBar;

  private QjMinWaterCustomProgross2Binding(@NonNull RelativeLayout rootView,
      @NonNull QjMinWaterTimeView minWaterTimeView, @NonNull SeekBar seekBar) {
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
  public static QjMinWaterCustomProgross2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjMinWaterCustomProgross2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater does not attach anything and returns the layout's own root; when
    // attachToParent is true the code adds the root with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_min_water_custom_progross_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjMinWaterCustomProgross2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found; with
    // min_water_time_view present but seekBar missing, the error reports R.id.seekBar.
    missingId: {
      id = R.id.min_water_time_view;
      QjMinWaterTimeView minWaterTimeView = ViewBindings.findChildViewById(rootView, id);
      if (minWaterTimeView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a layout whose root is another type throws
      // ClassCastException even when both children were found.
      return new QjMinWaterCustomProgross2Binding((RelativeLayout) rootView, minWaterTimeView,
          seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
