/*
 * Binds the temperature holder item layout to typed final fields, including the module's own chart
 * view and horizontal scroll view types. inflate builds
 * R.layout.qj_fortyfive_holder_item_temperature without letting the inflater attach it, optionally
 * adds it to the parent, and hands the root to bind. bind resolves each required child in a fixed
 * order. It either constructs the binding or throws a NullPointerException naming the first
 * missing id. The root is cast to LinearLayout.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;
import com.module.fortyfivedays.widget.QjIndexHorizontalScrollView;
import com.module.fortyfivedays.widget.QjSingleLineChartView;

import unnamed.StringDecoder;

/**
 * Every field is set once by the private constructor. That constructor is reached only from bind,
 * after each lookup has been checked for null.
 */
public final class QjFortyfiveHolderItemTemperatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QjSingleLineChartView chartview;

  @NonNull
  public final QjIndexHorizontalScrollView scrollView;

  @NonNull
  public final TextView temperatureIndexItemDesc;

  @NonNull
  public final TextView temperatureIndexItemHighDesc;

  @NonNull
  public final ImageView temperatureIndexItemIcon;

  @NonNull
  public final ImageView temperatureIndexItemIconHigh;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  /**
   * Only stores the references. The parameter order is the contract that bind's call must follow
   * exactly.
   */
  private QjFortyfiveHolderItemTemperatureBinding(@NonNull LinearLayout rootView,
      @NonNull QjSingleLineChartView chartview,
      @NonNull QjIndexHorizontalScrollView scrollView,
      @NonNull TextView temperatureIndexItemDesc,
      @NonNull TextView temperatureIndexItemHighDesc,
      @NonNull ImageView temperatureIndexItemIcon,
      @NonNull ImageView temperatureIndexItemIconHigh,
      @NonNull TextView textFirst,
      @NonNull TextView textFourth,
      @NonNull TextView textSecond,
      @NonNull TextView textThird) {
    this.rootView = rootView;
    this.chartview = chartview;
    this.scrollView = scrollView;
    this.temperatureIndexItemDesc = temperatureIndexItemDesc;
    this.temperatureIndexItemHighDesc = temperatureIndexItemHighDesc;
    this.temperatureIndexItemIcon = temperatureIndexItemIcon;
    this.temperatureIndexItemIconHigh = temperatureIndexItemIconHigh;
    this.textFirst = textFirst;
    this.textFourth = textFourth;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static QjFortyfiveHolderItemTemperatureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only when attachToParent is true. The inflater is always told not
   * to attach, so the view cannot be added twice.
   */
  @NonNull
  public static QjFortyfiveHolderItemTemperatureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_fortyfive_holder_item_temperature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if text_third alone is missing, the nine earlier lookups succeed, id is set to
   * R.id.text_third, its check breaks out, and the thrown message ends with that id's resource
   * name.
   */
  @NonNull
  public static QjFortyfiveHolderItemTemperatureBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that it still names the failed lookup after the break.
    int id;
    missingId: {
      id = R.id.chartview;
      // The generic lookup result is cast to QjSingleLineChartView on assignment. A view of
      // another class under this id therefore fails with ClassCastException rather than the
      // missing-id error.
      QjSingleLineChartView chartview = ViewBindings.findChildViewById(rootView, id);
      if (chartview == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // As with the chart, a view of a different class under this id fails on assignment with
      // ClassCastException.
      QjIndexHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.temperature_index_item_desc;
      TextView temperatureIndexItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (temperatureIndexItemDesc == null) {
        break missingId;
      }

      id = R.id.temperature_index_item_high_desc;
      TextView temperatureIndexItemHighDesc = ViewBindings.findChildViewById(rootView, id);
      if (temperatureIndexItemHighDesc == null) {
        break missingId;
      }

      id = R.id.temperature_index_item_icon;
      ImageView temperatureIndexItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (temperatureIndexItemIcon == null) {
        break missingId;
      }

      id = R.id.temperature_index_item_icon_high;
      ImageView temperatureIndexItemIconHigh = ViewBindings.findChildViewById(rootView, id);
      if (temperatureIndexItemIconHigh == null) {
        break missingId;
      }

      id = R.id.text_first;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_fourth;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.text_third;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. textFourth comes before textSecond here, as
      // it does in the constructor. Reordering one list without the other would still compile,
      // because all four are TextView, but would bind views to the wrong fields.
      return new QjFortyfiveHolderItemTemperatureBinding((LinearLayout) rootView, chartview,
          scrollView, temperatureIndexItemDesc, temperatureIndexItemHighDesc,
          temperatureIndexItemIcon, temperatureIndexItemIconHigh, textFirst, textFourth, textSecond,
          textThird);
    }
    // Resolves the failing id to its resource name, which ends the exception message so the
    // missing layout entry can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {},
        new byte[] {}).concat(missingId));
  }
}
