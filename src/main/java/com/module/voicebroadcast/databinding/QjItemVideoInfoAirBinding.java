/*
 * Wraps the qj_item_video_info_air layout, whose root is a LinearLayout, and exposes six of its
 * child views as public final fields. A caller either inflates the layout through one of the two
 * inflate overloads or passes an existing tree to bind. Both paths end in bind, which looks up
 * each id and passes the results to the private constructor. Apart from these references, the
 * binding keeps no state.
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

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjItemVideoInfoAirBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. bind casts the supplied view to LinearLayout, so a
   * tree with another root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView videoInfoAirQuality;

  @NonNull
  public final RelativeLayout videoInfoAirQualityView;

  @NonNull
  public final TextView videoInfoAirUv;

  @NonNull
  public final TextView videoInfoAirUvDesc;

  @NonNull
  public final RelativeLayout videoInfoAirUvView;

  @NonNull
  public final TextView videoInfoThreeQualityLevel;

  /**
   * Private, so bind is the only caller, and bind passes in only views it has already checked for
   * null.
   */
  private QjItemVideoInfoAirBinding(@NonNull LinearLayout rootView,
      @NonNull TextView videoInfoAirQuality, @NonNull RelativeLayout videoInfoAirQualityView,
      @NonNull TextView videoInfoAirUv, @NonNull TextView videoInfoAirUvDesc,
      @NonNull RelativeLayout videoInfoAirUvView, @NonNull TextView videoInfoThreeQualityLevel) {
    this.rootView = rootView;
    this.videoInfoAirQuality = videoInfoAirQuality;
    this.videoInfoAirQualityView = videoInfoAirQualityView;
    this.videoInfoAirUv = videoInfoAirUv;
    this.videoInfoAirUvDesc = videoInfoAirUvDesc;
    this.videoInfoAirUvView = videoInfoAirUvView;
    this.videoInfoThreeQualityLevel = videoInfoThreeQualityLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemVideoInfoAirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemVideoInfoAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_item_video_info_air, parent, false);
    // Adds the root only after inflation, mirroring what the inflater would do with attach set to
    // true. This keeps the bind call identical on both paths.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemVideoInfoAirBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup assigns id before searching, so whichever search returns null leaves its own id
    // behind for the message after the block.
    missingId: {
      id = R.id.video_info_air_quality;
      TextView videoInfoAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoAirQuality == null) {
        break missingId;
      }

      id = R.id.video_info_air_quality_view;
      RelativeLayout videoInfoAirQualityView = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoAirQualityView == null) {
        break missingId;
      }

      id = R.id.video_info_air_uv;
      TextView videoInfoAirUv = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoAirUv == null) {
        break missingId;
      }

      id = R.id.video_info_air_uv_desc;
      TextView videoInfoAirUvDesc = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoAirUvDesc == null) {
        break missingId;
      }

      id = R.id.video_info_air_uv_view;
      RelativeLayout videoInfoAirUvView = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoAirUvView == null) {
        break missingId;
      }

      // This is the last of the six lookups. When it succeeds, every field has a view and the
      // block returns without reaching the throw.
      id = R.id.video_info_three_quality_level;
      TextView videoInfoThreeQualityLevel = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreeQualityLevel == null) {
        break missingId;
      }

      return new QjItemVideoInfoAirBinding((LinearLayout) rootView, videoInfoAirQuality,
          videoInfoAirQualityView, videoInfoAirUv, videoInfoAirUvDesc, videoInfoAirUvView,
          videoInfoThreeQualityLevel);
    }
    // Turns the numeric id into its resource name. The exception then names the missing view, for
    // example the name for video_info_air_uv when that lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
