/*
 * Binds the qj_lock_water_view layout, rooted in a LinearLayout, to eighteen child views:
 * container layouts, image views, text views and two QjFontTextView instances. The inflate
 * overloads produce the tree and pass it to bind, which resolves the children one by one in a
 * fixed order and builds the binding only if all eighteen are found. The private constructor is
 * the only place fields are assigned, so every reference on a returned binding is non-null and
 * cannot be reassigned.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;
import com.pridenor.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

public final class QjLockWaterViewBinding implements ViewBinding {
  /**
   * Held as LinearLayout so getRoot returns that concrete type to callers.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The airquality, humidity and rays fields are LinearLayout containers, separate from the
   * TextViews that hold their text, so callers can reach both a container and its label.
   */
  @NonNull
  public final LinearLayout airquality;

  @NonNull
  public final LinearLayout humidity;

  @NonNull
  public final ImageView iconWeath;

  @NonNull
  public final FrameLayout layoutLeftIcon;

  @NonNull
  public final TextView lockAirquality;

  @NonNull
  public final ImageView lockAirqualityIv;

  /**
   * Declared as QjFontTextView, so a view under lock_du or lock_temperature that is a plain
   * TextView would make bind throw ClassCastException.
   */
  @NonNull
  public final QjFontTextView lockDu;

  @NonNull
  public final TextView lockSkycon;

  @NonNull
  public final QjFontTextView lockTemperature;

  @NonNull
  public final ImageView notifyIconBg;

  @NonNull
  public final LinearLayout rays;

  @NonNull
  public final RelativeLayout rlFz;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRealTime;

  @NonNull
  public final TextView txtHumidity;

  @NonNull
  public final TextView txtRays;

  @NonNull
  public final TextView txtWind;

  @NonNull
  public final TextView txtWindValue;

  /**
   * With nineteen positional parameters, many of them TextView, the argument order in bind must
   * mirror this list; a reordering of same-typed arguments compiles but binds the wrong views.
   */
  private QjLockWaterViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout airquality,
      @NonNull LinearLayout humidity, @NonNull ImageView iconWeath,
      @NonNull FrameLayout layoutLeftIcon, @NonNull TextView lockAirquality,
      @NonNull ImageView lockAirqualityIv, @NonNull QjFontTextView lockDu,
      @NonNull TextView lockSkycon, @NonNull QjFontTextView lockTemperature,
      @NonNull ImageView notifyIconBg, @NonNull LinearLayout rays, @NonNull RelativeLayout rlFz,
      @NonNull TextView tvLocation, @NonNull TextView tvRealTime, @NonNull TextView txtHumidity,
      @NonNull TextView txtRays, @NonNull TextView txtWind, @NonNull TextView txtWindValue) {
    this.rootView = rootView;
    this.airquality = airquality;
    this.humidity = humidity;
    this.iconWeath = iconWeath;
    this.layoutLeftIcon = layoutLeftIcon;
    this.lockAirquality = lockAirquality;
    this.lockAirqualityIv = lockAirqualityIv;
    this.lockDu = lockDu;
    this.lockSkycon = lockSkycon;
    this.lockTemperature = lockTemperature;
    this.notifyIconBg = notifyIconBg;
    this.rays = rays;
    this.rlFz = rlFz;
    this.tvLocation = tvLocation;
    this.tvRealTime = tvRealTime;
    this.txtHumidity = txtHumidity;
    this.txtRays = txtRays;
    this.txtWind = txtWind;
    this.txtWindValue = txtWindValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLockWaterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLockWaterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the return value; attaching is done manually and only when
    // requested.
    View root = inflater.inflate(R.layout.qj_lock_water_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLockWaterViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit: it stores the id and breaks, while the
    // success path returns from inside the block.
    missingId: {
      // Lookups search rootView's descendants in a fixed order and stop at the first null, so with
      // humidity and txtWind both missing only humidity is reported.
      LinearLayout airquality = ViewBindings.findChildViewById(rootView, R.id.airquality);
      if (airquality == null) {
        id = R.id.airquality;
        break missingId;
      }
      LinearLayout humidity = ViewBindings.findChildViewById(rootView, R.id.humidity);
      if (humidity == null) {
        id = R.id.humidity;
        break missingId;
      }
      ImageView iconWeath = ViewBindings.findChildViewById(rootView, R.id.icon_weath);
      if (iconWeath == null) {
        id = R.id.icon_weath;
        break missingId;
      }
      FrameLayout layoutLeftIcon = ViewBindings.findChildViewById(rootView, R.id.layout_left_icon);
      if (layoutLeftIcon == null) {
        id = R.id.layout_left_icon;
        break missingId;
      }
      TextView lockAirquality = ViewBindings.findChildViewById(rootView, R.id.lock_airquality);
      if (lockAirquality == null) {
        id = R.id.lock_airquality;
        break missingId;
      }
      ImageView lockAirqualityIv = ViewBindings.findChildViewById(rootView, R.id.lock_airquality_iv);
      if (lockAirqualityIv == null) {
        id = R.id.lock_airquality_iv;
        break missingId;
      }
      // The generic lookup casts to QjFontTextView at this assignment, so a mismatched view class
      // fails here rather than at the null check.
      QjFontTextView lockDu = ViewBindings.findChildViewById(rootView, R.id.lock_du);
      if (lockDu == null) {
        id = R.id.lock_du;
        break missingId;
      }
      TextView lockSkycon = ViewBindings.findChildViewById(rootView, R.id.lock_skycon);
      if (lockSkycon == null) {
        id = R.id.lock_skycon;
        break missingId;
      }
      QjFontTextView lockTemperature = ViewBindings.findChildViewById(rootView, R.id.lock_temperature);
      if (lockTemperature == null) {
        id = R.id.lock_temperature;
        break missingId;
      }
      ImageView notifyIconBg = ViewBindings.findChildViewById(rootView, R.id.notify_icon_bg);
      if (notifyIconBg == null) {
        id = R.id.notify_icon_bg;
        break missingId;
      }
      LinearLayout rays = ViewBindings.findChildViewById(rootView, R.id.rays);
      if (rays == null) {
        id = R.id.rays;
        break missingId;
      }
      // Ids such as rlFz, tv_realTime and txtHumidity must match the resource names exactly,
      // including case, because each R.id constant is generated from the layout's ids.
      RelativeLayout rlFz = ViewBindings.findChildViewById(rootView, R.id.rlFz);
      if (rlFz == null) {
        id = R.id.rlFz;
        break missingId;
      }
      TextView tvLocation = ViewBindings.findChildViewById(rootView, R.id.tv_location);
      if (tvLocation == null) {
        id = R.id.tv_location;
        break missingId;
      }
      TextView tvRealTime = ViewBindings.findChildViewById(rootView, R.id.tv_realTime);
      if (tvRealTime == null) {
        id = R.id.tv_realTime;
        break missingId;
      }
      TextView txtHumidity = ViewBindings.findChildViewById(rootView, R.id.txtHumidity);
      if (txtHumidity == null) {
        id = R.id.txtHumidity;
        break missingId;
      }
      TextView txtRays = ViewBindings.findChildViewById(rootView, R.id.txtRays);
      if (txtRays == null) {
        id = R.id.txtRays;
        break missingId;
      }
      TextView txtWind = ViewBindings.findChildViewById(rootView, R.id.txtWind);
      if (txtWind == null) {
        id = R.id.txtWind;
        break missingId;
      }
      TextView txtWindValue = ViewBindings.findChildViewById(rootView, R.id.txtWindValue);
      if (txtWindValue == null) {
        id = R.id.txtWindValue;
        break missingId;
      }
      // The cast requires the bound view to be the LinearLayout root of this layout; passing a
      // different root to bind throws ClassCastException.
      return new QjLockWaterViewBinding((LinearLayout) rootView, airquality, humidity, iconWeath,
          layoutLeftIcon, lockAirquality, lockAirqualityIv, lockDu, lockSkycon, lockTemperature,
          notifyIconBg, rays, rlFz, tvLocation, tvRealTime, txtHumidity, txtRays, txtWind,
          txtWindValue);
    }
    // For a missing txtWindValue, getResourceName gives a name in package:id/txtWindValue form,
    // and it is appended to the decoded text as the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
