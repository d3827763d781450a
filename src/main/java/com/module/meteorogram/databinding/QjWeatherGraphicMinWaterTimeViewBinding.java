/*
 * Holds typed references to the five time labels and five line containers of the weather graphic
 * time view, whose root is a LinearLayout. inflate creates the view from its layout resource and
 * then calls bind, and bind can also be called on a view inflated elsewhere. bind resolves all ten
 * children by id and either returns a binding with every field set or throws a
 * NullPointerException carrying the resource name of the first id it could not find.
 */
package com.module.meteorogram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjWeatherGraphicMinWaterTimeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * tvTime1 to tvTime5 are five separate fields rather than an array, so code that fills them must
   * address each one by name.
   */
  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTime4;

  @NonNull
  public final TextView tvTime5;

  /**
   * In both the constructor and bind, the line fields are ordered alphabetically by name (First,
   * Forth, Last, Second, Third), not in the sequence their names suggest. Keep arguments matched
   * by name when editing either list.
   */
  @NonNull
  public final LinearLayout viewFirstLine;

  @NonNull
  public final LinearLayout viewForthLine;

  @NonNull
  public final LinearLayout viewLastLine;

  @NonNull
  public final LinearLayout viewSecondLine;

  @NonNull
  public final LinearLayout viewThirdLine;

  private QjWeatherGraphicMinWaterTimeViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTime1, @NonNull TextView tvTime2, @NonNull TextView tvTime3,
      @NonNull TextView tvTime4, @NonNull TextView tvTime5, @NonNull LinearLayout viewFirstLine,
      @NonNull LinearLayout viewForthLine, @NonNull LinearLayout viewLastLine,
      @NonNull LinearLayout viewSecondLine, @NonNull LinearLayout viewThirdLine) {
    this.rootView = rootView;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTime4 = tvTime4;
    this.tvTime5 = tvTime5;
    this.viewFirstLine = viewFirstLine;
    this.viewForthLine = viewForthLine;
    this.viewLastLine = viewLastLine;
    this.viewSecondLine = viewSecondLine;
    this.viewThirdLine = viewThirdLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjWeatherGraphicMinWaterTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjWeatherGraphicMinWaterTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root rather than the parent, which
    // bind needs; attaching, when requested, happens right after.
    View root = inflater.inflate(R.layout.qj_weather_graphic_min_water_time_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjWeatherGraphicMinWaterTimeViewBinding bind(@NonNull View rootView) {
    // id is overwritten before each search, so at a break it still holds the id that returned
    // null.
    int id;
    // Searches run from tvTime1 through viewThirdLine, and the first null jumps past the
    // constructor call. For example, if viewSecondLine is absent but every earlier view exists,
    // the message names viewSecondLine, and viewThirdLine is never searched.
    missingId: {
      id = R.id.tvTime1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tvTime2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tvTime3;
      TextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tvTime4;
      TextView tvTime4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime4 == null) {
        break missingId;
      }

      id = R.id.tvTime5;
      TextView tvTime5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime5 == null) {
        break missingId;
      }

      id = R.id.viewFirstLine;
      LinearLayout viewFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstLine == null) {
        break missingId;
      }

      id = R.id.viewForthLine;
      LinearLayout viewForthLine = ViewBindings.findChildViewById(rootView, id);
      if (viewForthLine == null) {
        break missingId;
      }

      id = R.id.viewLastLine;
      LinearLayout viewLastLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLastLine == null) {
        break missingId;
      }

      id = R.id.viewSecondLine;
      LinearLayout viewSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondLine == null) {
        break missingId;
      }

      id = R.id.viewThirdLine;
      LinearLayout viewThirdLine = ViewBindings.findChildViewById(rootView, id);
      if (viewThirdLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even when
      // every child was found.
      return new QjWeatherGraphicMinWaterTimeViewBinding((LinearLayout) rootView, tvTime1, tvTime2,
          tvTime3, tvTime4, tvTime5, viewFirstLine, viewForthLine, viewLastLine, viewSecondLine,
          viewThirdLine);
    }
    // getResourceName maps the failing id back to its package-qualified resource name, which is
    // appended to the result of StringDecoder.decode as the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
