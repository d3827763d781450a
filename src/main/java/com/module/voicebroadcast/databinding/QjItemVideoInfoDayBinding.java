/*
 * Provides typed access to seven child views of the qj_item_video_info_day layout under a
 * LinearLayout root. inflate builds the tree and forwards the root to bind. bind searches for each
 * id in declaration order and builds the binding only when all seven are found. Otherwise it
 * throws, naming the first id it could not find. The fields are final and assigned once, so a
 * binding stays tied to the tree it was made from.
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

public final class QjItemVideoInfoDayBinding implements ViewBinding {
  /**
   * The view passed to bind, stored after the cast to LinearLayout. getRoot hands back this same
   * instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TsFontTextView videoInfoDayMax;

  @NonNull
  public final TextView videoInfoDayMin;

  @NonNull
  public final TextView videoInfoDaySkycon;

  @NonNull
  public final RelativeLayout videoInfoDayTempView;

  @NonNull
  public final TextView videoInfoDayTitle;

  @NonNull
  public final TextView videoInfoDayZd;

  @NonNull
  public final TextView videoInfoDayZg;

  private QjItemVideoInfoDayBinding(@NonNull LinearLayout rootView,
      @NonNull TsFontTextView videoInfoDayMax, @NonNull TextView videoInfoDayMin,
      @NonNull TextView videoInfoDaySkycon, @NonNull RelativeLayout videoInfoDayTempView,
      @NonNull TextView videoInfoDayTitle, @NonNull TextView videoInfoDayZd,
      @NonNull TextView videoInfoDayZg) {
    this.rootView = rootView;
    this.videoInfoDayMax = videoInfoDayMax;
    this.videoInfoDayMin = videoInfoDayMin;
    this.videoInfoDaySkycon = videoInfoDaySkycon;
    this.videoInfoDayTempView = videoInfoDayTempView;
    this.videoInfoDayTitle = videoInfoDayTitle;
    this.videoInfoDayZd = videoInfoDayZd;
    this.videoInfoDayZg = videoInfoDayZg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemVideoInfoDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root receives no layout params from a container, so params must come
    // from wherever it is later added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemVideoInfoDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the root is added to parent
    // explicitly, and parent must then be non-null.
    View root = inflater.inflate(R.layout.qj_item_video_info_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemVideoInfoDayBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump to one shared throw instead of repeating the
    // error code seven times.
    missingId: {
      // The first lookup; a missing video_info_day_max is reported before any other view is
      // checked.
      id = R.id.video_info_day_max;
      TsFontTextView videoInfoDayMax = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoDayMax == null) {
        break missingId;
      }

      id = R.id.video_info_day_min;
      TextView videoInfoDayMin = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoDayMin == null) {
        break missingId;
      }

      id = R.id.video_info_day_skycon;
      TextView videoInfoDaySkycon = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoDaySkycon == null) {
        break missingId;
      }

      id = R.id.video_info_day_temp_view;
      RelativeLayout videoInfoDayTempView = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoDayTempView == null) {
        break missingId;
      }

      id = R.id.video_info_day_title;
      TextView videoInfoDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoDayTitle == null) {
        break missingId;
      }

      id = R.id.video_info_day_zd;
      TextView videoInfoDayZd = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoDayZd == null) {
        break missingId;
      }

      id = R.id.video_info_day_zg;
      TextView videoInfoDayZg = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoDayZg == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null. The cast requires that the
      // layout's root really is a LinearLayout.
      return new QjItemVideoInfoDayBinding((LinearLayout) rootView, videoInfoDayMax, videoInfoDayMin,
          videoInfoDaySkycon, videoInfoDayTempView, videoInfoDayTitle, videoInfoDayZd, videoInfoDayZg);
    }
    // Looks up the resource name for the id left by the failed search, so the message identifies
    // the view, not just an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
