/*
 * Binds eleven child views of the qj_item_video_info_three layout, rooted at a LinearLayout, to
 * public final fields. Eight are grouped by name prefix, each group holding a TextView, a
 * TsFontTextView and a RelativeLayout. videoInfoThreeHpa and videoInfoThreeJi stand alone. inflate
 * builds the tree and passes its root to bind. bind resolves all eleven ids in the listed order
 * and constructs the binding only if every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id it failed to find, so a layout change that drops or
 * renames a view shows up at bind time, not at first use.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjItemVideoInfoThreeBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after the LinearLayout cast, and exposed unchanged through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TsFontTextView videoInfoThreeHpa;

  @NonNull
  public final TextView videoInfoThreeHumidity;

  @NonNull
  public final TsFontTextView videoInfoThreeHumidityLevel;

  @NonNull
  public final RelativeLayout videoInfoThreeHumidityView;

  @NonNull
  public final TextView videoInfoThreeJi;

  @NonNull
  public final TextView videoInfoThreePressure;

  @NonNull
  public final TsFontTextView videoInfoThreePressureLevel;

  @NonNull
  public final RelativeLayout videoInfoThreePressureView;

  @NonNull
  public final TextView videoInfoThreeWind;

  @NonNull
  public final TsFontTextView videoInfoThreeWindLevel;

  @NonNull
  public final RelativeLayout videoInfoThreeWindView;

  /**
   * Private and called only from bind, after each argument has passed its null check, so every
   * public field is non-null once an instance exists.
   */
  private QjItemVideoInfoThreeBinding(@NonNull LinearLayout rootView,
      @NonNull TsFontTextView videoInfoThreeHpa, @NonNull TextView videoInfoThreeHumidity,
      @NonNull TsFontTextView videoInfoThreeHumidityLevel,
      @NonNull RelativeLayout videoInfoThreeHumidityView, @NonNull TextView videoInfoThreeJi,
      @NonNull TextView videoInfoThreePressure, @NonNull TsFontTextView videoInfoThreePressureLevel,
      @NonNull RelativeLayout videoInfoThreePressureView, @NonNull TextView videoInfoThreeWind,
      @NonNull TsFontTextView videoInfoThreeWindLevel,
      @NonNull RelativeLayout videoInfoThreeWindView) {
    this.rootView = rootView;
    this.videoInfoThreeHpa = videoInfoThreeHpa;
    this.videoInfoThreeHumidity = videoInfoThreeHumidity;
    this.videoInfoThreeHumidityLevel = videoInfoThreeHumidityLevel;
    this.videoInfoThreeHumidityView = videoInfoThreeHumidityView;
    this.videoInfoThreeJi = videoInfoThreeJi;
    this.videoInfoThreePressure = videoInfoThreePressure;
    this.videoInfoThreePressureLevel = videoInfoThreePressureLevel;
    this.videoInfoThreePressureView = videoInfoThreePressureView;
    this.videoInfoThreeWind = videoInfoThreeWind;
    this.videoInfoThreeWindLevel = videoInfoThreeWindLevel;
    this.videoInfoThreeWindView = videoInfoThreeWindView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemVideoInfoThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload uses no parent, so the root is neither attached nor given
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemVideoInfoThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call. Attaching happens below only when attachToParent is
    // true, and parent must then be non-null or addView fails.
    View root = inflater.inflate(R.layout.qj_item_video_info_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemVideoInfoThreeBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // The eleven lookups run in field order. Any null result breaks out of this block and skips
    // the constructor call.
    missingId: {
      // Assigning id before each search is what lets the code after the block report which view
      // was missing.
      id = R.id.video_info_three_hpa;
      TsFontTextView videoInfoThreeHpa = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreeHpa == null) {
        break missingId;
      }

      id = R.id.video_info_three_humidity;
      TextView videoInfoThreeHumidity = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreeHumidity == null) {
        break missingId;
      }

      id = R.id.video_info_three_humidity_level;
      TsFontTextView videoInfoThreeHumidityLevel = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreeHumidityLevel == null) {
        break missingId;
      }

      id = R.id.video_info_three_humidity_view;
      RelativeLayout videoInfoThreeHumidityView = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreeHumidityView == null) {
        break missingId;
      }

      id = R.id.video_info_three_ji;
      TextView videoInfoThreeJi = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreeJi == null) {
        break missingId;
      }

      id = R.id.video_info_three_pressure;
      TextView videoInfoThreePressure = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreePressure == null) {
        break missingId;
      }

      id = R.id.video_info_three_pressure_level;
      TsFontTextView videoInfoThreePressureLevel = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreePressureLevel == null) {
        break missingId;
      }

      id = R.id.video_info_three_pressure_view;
      RelativeLayout videoInfoThreePressureView = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreePressureView == null) {
        break missingId;
      }

      id = R.id.video_info_three_wind;
      TextView videoInfoThreeWind = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreeWind == null) {
        break missingId;
      }

      id = R.id.video_info_three_wind_level;
      TsFontTextView videoInfoThreeWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreeWindLevel == null) {
        break missingId;
      }

      // The final lookup. Its failure is reported only when the ten lookups before it all
      // succeeded, because earlier misses break out first.
      id = R.id.video_info_three_wind_view;
      RelativeLayout videoInfoThreeWindView = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreeWindView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type makes this line
      // throw ClassCastException, even though every child view was found.
      return new QjItemVideoInfoThreeBinding((LinearLayout) rootView, videoInfoThreeHpa,
          videoInfoThreeHumidity, videoInfoThreeHumidityLevel, videoInfoThreeHumidityView,
          videoInfoThreeJi, videoInfoThreePressure, videoInfoThreePressureLevel,
          videoInfoThreePressureView, videoInfoThreeWind, videoInfoThreeWindLevel,
          videoInfoThreeWindView);
    }
    // For example, if video_info_three_wind_level is absent, id still equals
    // R.id.video_info_three_wind_level here, and its full resource name is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
