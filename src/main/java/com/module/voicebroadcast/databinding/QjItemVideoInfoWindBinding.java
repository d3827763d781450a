/*
 * Resolves the five child views of the qj_item_video_info_wind layout into final fields, so
 * callers can set the wind direction, level and title without repeated lookups. The root of the
 * layout is a LinearLayout. The inflate overloads load the layout and pass its root to bind, which
 * checks each id in turn and throws on the first one that is absent. QjItemVideoInfoTipBinding
 * also calls bind on its included wind block.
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

public final class QjItemVideoInfoWindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView videoInfoWindDirection;

  @NonNull
  public final TextView videoInfoWindJi;

  @NonNull
  public final TsFontTextView videoInfoWindLevel;

  @NonNull
  public final RelativeLayout videoInfoWindLevelView;

  @NonNull
  public final TextView videoInfoWindTitle;

  private QjItemVideoInfoWindBinding(@NonNull LinearLayout rootView,
      @NonNull TextView videoInfoWindDirection, @NonNull TextView videoInfoWindJi,
      @NonNull TsFontTextView videoInfoWindLevel,
      @NonNull RelativeLayout videoInfoWindLevelView, @NonNull TextView videoInfoWindTitle) {
    this.rootView = rootView;
    this.videoInfoWindDirection = videoInfoWindDirection;
    this.videoInfoWindJi = videoInfoWindJi;
    this.videoInfoWindLevel = videoInfoWindLevel;
    this.videoInfoWindLevelView = videoInfoWindLevelView;
    this.videoInfoWindTitle = videoInfoWindTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemVideoInfoWindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemVideoInfoWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params during inflation. It must be non-null if
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.qj_item_video_info_wind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemVideoInfoWindBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps straight to the error path with id still holding the failing resource
    // id. The block is left normally only through the return.
    missingId: {
      id = R.id.video_info_wind_direction;
      // Lookups run in this fixed order, so when several ids are missing only the first is
      // reported; video_info_wind_direction is checked before the others.
      TextView videoInfoWindDirection = ViewBindings.findChildViewById(rootView, R.id.video_info_wind_direction);
      if (videoInfoWindDirection == null) {
        break missingId;
      }

      id = R.id.video_info_wind_ji;
      TextView videoInfoWindJi = ViewBindings.findChildViewById(rootView, R.id.video_info_wind_ji);
      if (videoInfoWindJi == null) {
        break missingId;
      }

      id = R.id.video_info_wind_level;
      TsFontTextView videoInfoWindLevel = ViewBindings.findChildViewById(rootView, R.id.video_info_wind_level);
      if (videoInfoWindLevel == null) {
        break missingId;
      }

      id = R.id.video_info_wind_level_view;
      RelativeLayout videoInfoWindLevelView = ViewBindings.findChildViewById(rootView, R.id.video_info_wind_level_view);
      if (videoInfoWindLevelView == null) {
        break missingId;
      }

      id = R.id.video_info_wind_title;
      TextView videoInfoWindTitle = ViewBindings.findChildViewById(rootView, R.id.video_info_wind_title);
      if (videoInfoWindTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. The root itself is never looked up by
      // id, so it needs none.
      return new QjItemVideoInfoWindBinding((LinearLayout) rootView, videoInfoWindDirection,
          videoInfoWindJi, videoInfoWindLevel, videoInfoWindLevelView, videoInfoWindTitle);
    }
    // The message is built from the resource name of the id that failed, so the error shows which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
