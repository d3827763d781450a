/*
 * Binds the qj_item_days15_hour24_child_view layout, whose root is a
 * QjDashHorizontal24HourScrollView holding two LinearLayout rows and a QjHour24LineView. bind
 * looks up those three children in order and aliases the root itself as days15Hour24Rootview, so
 * getRoot and that field return the same object. A missing child stops bind with a
 * NullPointerException naming the first absent id. A root of another type fails at the cast
 * instead.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;
import com.pridenor.weather.widget.chart.QjDashHorizontal24HourScrollView;
import com.pridenor.weather.widget.chart.QjHour24LineView;

import unnamed.StringDecoder;

public final class QjItemDays15Hour24ChildViewBinding implements ViewBinding {
  @NonNull
  private final QjDashHorizontal24HourScrollView rootView;

  @NonNull
  public final LinearLayout days15Hour24BotmHourllyt;

  @NonNull
  public final QjHour24LineView days15Hour24Hourlineview;

  @NonNull
  public final LinearLayout days15Hour24Hourllyt;

  /**
   * This field refers to the same object as rootView, because the layout's id is on its root
   * element.
   */
  @NonNull
  public final QjDashHorizontal24HourScrollView days15Hour24Rootview;

  private QjItemDays15Hour24ChildViewBinding(
      @NonNull QjDashHorizontal24HourScrollView rootView,
      @NonNull LinearLayout days15Hour24BotmHourllyt,
      @NonNull QjHour24LineView days15Hour24Hourlineview,
      @NonNull LinearLayout days15Hour24Hourllyt,
      @NonNull QjDashHorizontal24HourScrollView days15Hour24Rootview) {
    this.rootView = rootView;
    this.days15Hour24BotmHourllyt = days15Hour24BotmHourllyt;
    this.days15Hour24Hourlineview = days15Hour24Hourlineview;
    this.days15Hour24Hourllyt = days15Hour24Hourllyt;
    this.days15Hour24Rootview = days15Hour24Rootview;
  }

  @Override
  @NonNull
  public QjDashHorizontal24HourScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemDays15Hour24ChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the scroll view root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemDays15Hour24ChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached below only when asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.qj_item_days15_hour24_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemDays15Hour24ChildViewBinding bind(@NonNull View rootView) {
    // id holds the first child id that could not be found, for the error message.
    int id;
    // findChildViewById searches the views below rootView, not rootView itself. That is why the
    // three children are looked up here while the root-level id is handled by a cast afterwards.
    missingId: {
      id = R.id.days15_hour24_botm_hourllyt;
      LinearLayout days15Hour24BotmHourllyt = ViewBindings.findChildViewById(rootView, id);
      if (days15Hour24BotmHourllyt == null) {
        break missingId;
      }

      id = R.id.days15_hour24_hourlineview;
      // The generic return type means a view with this id that is not a QjHour24LineView fails
      // with a ClassCastException at this assignment, not through the missing-id path.
      QjHour24LineView days15Hour24Hourlineview = ViewBindings.findChildViewById(rootView, id);
      if (days15Hour24Hourlineview == null) {
        break missingId;
      }

      id = R.id.days15_hour24_hourllyt;
      LinearLayout days15Hour24Hourllyt = ViewBindings.findChildViewById(rootView, id);
      if (days15Hour24Hourllyt == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. A root of another type throws a
      // ClassCastException here.
      QjDashHorizontal24HourScrollView days15Hour24Rootview = (QjDashHorizontal24HourScrollView) rootView;

      return new QjItemDays15Hour24ChildViewBinding((QjDashHorizontal24HourScrollView) rootView,
          days15Hour24BotmHourllyt, days15Hour24Hourlineview, days15Hour24Hourllyt,
          days15Hour24Rootview);
    }
    // id still holds whichever of the three child ids was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
