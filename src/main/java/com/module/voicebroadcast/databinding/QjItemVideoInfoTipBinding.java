/*
 * Holds typed references to the views of the qj_item_video_info_tip layout, plus four nested
 * bindings for its air, day, realtime and wind blocks. The root FrameLayout also serves as the
 * layoutPlayTop field. Callers either inflate the layout, which hands its root to bind, or pass an
 * existing root to bind directly. bind looks up every child id in a fixed order and either builds
 * the object or throws, naming the first id it could not find. Once built, every field is final
 * and non-null, so callers can use them without null checks.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjItemVideoInfoTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutPlayTop;

  @NonNull
  public final FrameLayout skyconFlyt;

  @NonNull
  public final ImageView topVoiceIcon;

  /**
   * This is a nested binding made by QjItemVideoInfoAir1Binding.bind on the included child view,
   * so the nested layout's own fields are already resolved when this object is created.
   */
  @NonNull
  public final QjItemVideoInfoAir1Binding videoItemAirLlyt;

  @NonNull
  public final QjItemVideoInfoDayBinding videoItemDayLlyt;

  @NonNull
  public final QjItemVideoInfoRealtimeBinding videoItemRealtimeLlyt;

  @NonNull
  public final QjItemVideoInfoWindBinding videoItemWindLlyt;

  @NonNull
  public final RelativeLayout videoLeftTxt;

  @NonNull
  public final LinearLayout videoPaly;

  @NonNull
  public final TsFontTextView videoTxt;

  private QjItemVideoInfoTipBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutPlayTop, @NonNull FrameLayout skyconFlyt,
      @NonNull ImageView topVoiceIcon, @NonNull QjItemVideoInfoAir1Binding videoItemAirLlyt,
      @NonNull QjItemVideoInfoDayBinding videoItemDayLlyt,
      @NonNull QjItemVideoInfoRealtimeBinding videoItemRealtimeLlyt,
      @NonNull QjItemVideoInfoWindBinding videoItemWindLlyt,
      @NonNull RelativeLayout videoLeftTxt, @NonNull LinearLayout videoPaly,
      @NonNull TsFontTextView videoTxt) {
    this.rootView = rootView;
    this.layoutPlayTop = layoutPlayTop;
    this.skyconFlyt = skyconFlyt;
    this.topVoiceIcon = topVoiceIcon;
    this.videoItemAirLlyt = videoItemAirLlyt;
    this.videoItemDayLlyt = videoItemDayLlyt;
    this.videoItemRealtimeLlyt = videoItemRealtimeLlyt;
    this.videoItemWindLlyt = videoItemWindLlyt;
    this.videoLeftTxt = videoLeftTxt;
    this.videoPaly = videoPaly;
    this.videoTxt = videoTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemVideoInfoTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemVideoInfoTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater take layout params from
    // parent without attaching the view. Attachment happens separately below, so parent must be
    // non-null whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.qj_item_video_info_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemVideoInfoTipBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so that after a break out of the labelled block the
    // exception below can name exactly which view was absent.
    int id;
    missingId: {
      // The root is cast rather than looked up, so layoutPlayTop and rootView refer to the same
      // FrameLayout. A root of any other type fails here with a ClassCastException.
      FrameLayout layoutPlayTop = (FrameLayout) rootView;

      id = R.id.skyconFlyt;
      // findChildViewById searches the root's descendants. A null result means the layout lacks
      // this id, and the break skips every later lookup.
      FrameLayout skyconFlyt = ViewBindings.findChildViewById(rootView, R.id.skyconFlyt);
      if (skyconFlyt == null) {
        break missingId;
      }

      id = R.id.top_voice_icon;
      ImageView topVoiceIcon = ViewBindings.findChildViewById(rootView, R.id.top_voice_icon);
      if (topVoiceIcon == null) {
        break missingId;
      }

      id = R.id.video_item_air_llyt;
      View videoItemAirLlyt = ViewBindings.findChildViewById(rootView, R.id.video_item_air_llyt);
      if (videoItemAirLlyt == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found. A missing id inside the nested layout
      // therefore throws from the nested bind before the remaining lookups here run.
      QjItemVideoInfoAir1Binding binding_videoItemAirLlyt = QjItemVideoInfoAir1Binding.bind(videoItemAirLlyt);

      id = R.id.video_item_day_llyt;
      View videoItemDayLlyt = ViewBindings.findChildViewById(rootView, R.id.video_item_day_llyt);
      if (videoItemDayLlyt == null) {
        break missingId;
      }
      QjItemVideoInfoDayBinding binding_videoItemDayLlyt = QjItemVideoInfoDayBinding.bind(videoItemDayLlyt);

      id = R.id.video_item_realtime_llyt;
      View videoItemRealtimeLlyt = ViewBindings.findChildViewById(rootView, R.id.video_item_realtime_llyt);
      if (videoItemRealtimeLlyt == null) {
        break missingId;
      }
      QjItemVideoInfoRealtimeBinding binding_videoItemRealtimeLlyt = QjItemVideoInfoRealtimeBinding.bind(videoItemRealtimeLlyt);

      id = R.id.video_item_wind_llyt;
      View videoItemWindLlyt = ViewBindings.findChildViewById(rootView, R.id.video_item_wind_llyt);
      if (videoItemWindLlyt == null) {
        break missingId;
      }
      QjItemVideoInfoWindBinding binding_videoItemWindLlyt = QjItemVideoInfoWindBinding.bind(videoItemWindLlyt);

      id = R.id.video_left_txt;
      RelativeLayout videoLeftTxt = ViewBindings.findChildViewById(rootView, R.id.video_left_txt);
      if (videoLeftTxt == null) {
        break missingId;
      }

      id = R.id.videoPaly;
      LinearLayout videoPaly = ViewBindings.findChildViewById(rootView, R.id.videoPaly);
      if (videoPaly == null) {
        break missingId;
      }

      id = R.id.video_txt;
      TsFontTextView videoTxt = ViewBindings.findChildViewById(rootView, R.id.video_txt);
      if (videoTxt == null) {
        break missingId;
      }

      return new QjItemVideoInfoTipBinding((FrameLayout) rootView, layoutPlayTop, skyconFlyt,
          topVoiceIcon, binding_videoItemAirLlyt, binding_videoItemDayLlyt,
          binding_videoItemRealtimeLlyt, binding_videoItemWindLlyt, videoLeftTxt, videoPaly,
          videoTxt);
    }
    // This is reached only through a break. getResourceName turns the saved id into its full
    // resource name, which is appended to the message. For example, a missing video_txt gives a
    // name ending in id/video_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
