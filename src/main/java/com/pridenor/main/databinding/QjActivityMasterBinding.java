/*
 * Data-binding class for the qj_activity_master layout: each view with an id is a public final
 * field, and the static inflate and bind methods create a binding for that layout through
 * ViewDataBinding. QjActivityMasterBindingImpl finds the views and passes them into the
 * constructor, which only stores them. The one-argument inflate and bind use DataBindingUtil's
 * default component; the deprecated overloads take one explicitly, and every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.qj_activity_master.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ideal.element.R;

public abstract class QjActivityMasterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout masterContainer;

  /**
   * Typed only as View, like masterWeatherLocation and masterWelcome, so using it as a specific
   * widget needs a cast.
   */
  @NonNull
  public final View masterCount;

  @NonNull
  public final TextView masterDate;

  @NonNull
  public final TextView masterDay;

  @NonNull
  public final TextView masterFestival;

  @NonNull
  public final TextView masterFocus;

  @NonNull
  public final TextView masterHoliday;

  @NonNull
  public final ImageView masterImage;

  @NonNull
  public final TextView masterJiTextview;

  @NonNull
  public final TextView masterLunar;

  @NonNull
  public final ConstraintLayout masterNextClyt;

  @NonNull
  public final ImageView masterNextImg1;

  @NonNull
  public final TextView masterNextTimer;

  @NonNull
  public final TextView masterTime;

  @NonNull
  public final TextView masterWeatherAddress;

  @NonNull
  public final ConstraintLayout masterWeatherClyt;

  @NonNull
  public final TextView masterWeatherDesc;

  @NonNull
  public final View masterWeatherLocation;

  @NonNull
  public final ImageView masterWeatherSkycon;

  @NonNull
  public final TextView masterWeek;

  @NonNull
  public final View masterWelcome;

  @NonNull
  public final TextView masterYiTextview;

  @NonNull
  public final ConstraintLayout masterYijiClyt;

  /**
   * Views arrive in field order, alphabetical by name; QjActivityMasterBindingImpl fills each from
   * a numbered slot, so adding or moving a view means changing both lists. _localFieldCount counts
   * observed fields, and that subclass passes 0.
   */
  public QjActivityMasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout masterContainer, View masterCount, TextView masterDate, TextView masterDay, TextView masterFestival, TextView masterFocus, TextView masterHoliday, ImageView masterImage, TextView masterJiTextview, TextView masterLunar, ConstraintLayout masterNextClyt, ImageView masterNextImg1, TextView masterNextTimer, TextView masterTime, TextView masterWeatherAddress, ConstraintLayout masterWeatherClyt, TextView masterWeatherDesc, View masterWeatherLocation, ImageView masterWeatherSkycon, TextView masterWeek, View masterWelcome, TextView masterYiTextview, ConstraintLayout masterYijiClyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.masterContainer = masterContainer;
    this.masterCount = masterCount;
    this.masterDate = masterDate;
    this.masterDay = masterDay;
    this.masterFestival = masterFestival;
    this.masterFocus = masterFocus;
    this.masterHoliday = masterHoliday;
    this.masterImage = masterImage;
    this.masterJiTextview = masterJiTextview;
    this.masterLunar = masterLunar;
    this.masterNextClyt = masterNextClyt;
    this.masterNextImg1 = masterNextImg1;
    this.masterNextTimer = masterNextTimer;
    this.masterTime = masterTime;
    this.masterWeatherAddress = masterWeatherAddress;
    this.masterWeatherClyt = masterWeatherClyt;
    this.masterWeatherDesc = masterWeatherDesc;
    this.masterWeatherLocation = masterWeatherLocation;
    this.masterWeatherSkycon = masterWeatherSkycon;
    this.masterWeek = masterWeek;
    this.masterWelcome = masterWelcome;
    this.masterYiTextview = masterYiTextview;
    this.masterYijiClyt = masterYijiClyt;
  }

  @NonNull
  public static QjActivityMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its view tree.
    return ViewDataBinding.<QjActivityMasterBinding>inflateInternal(inflater, R.layout.qj_activity_master, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjActivityMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and attachToRoot false.
    return ViewDataBinding.<QjActivityMasterBinding>inflateInternal(inflater, R.layout.qj_activity_master, null, false, component);
  }

  public static QjActivityMasterBinding bind(@NonNull View view) {
    // Binds an already inflated view, which must be the root of a qj_activity_master tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityMasterBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks the layout id up to build the binding; the cast narrows it to
    // this class.
    return (QjActivityMasterBinding) ViewDataBinding.bind(component, view, R.layout.qj_activity_master);
  }
}
