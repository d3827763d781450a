/*
 * Binds five child views of the qj_item_video_info_realtime layout, rooted at a LinearLayout, to
 * public final fields. inflate creates the views from the layout and delegates to bind. bind
 * resolves the ids one after another and passes them to the private constructor. A missing id
 * causes a NullPointerException naming that id instead of a partly filled binding.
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

public final class QjItemVideoInfoRealtimeBinding implements ViewBinding {
  /**
   * Root of this item's tree; it is returned by getRoot and cast from the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView videoInfoRealtimeAddress;

  @NonNull
  public final TextView videoInfoRealtimeDes;

  @NonNull
  public final TextView videoInfoRealtimeDq;

  @NonNull
  public final TsFontTextView videoInfoRealtimeTemp;

  @NonNull
  public final RelativeLayout videoInfoRealtimeTempView;

  private QjItemVideoInfoRealtimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView videoInfoRealtimeAddress, @NonNull TextView videoInfoRealtimeDes,
      @NonNull TextView videoInfoRealtimeDq, @NonNull TsFontTextView videoInfoRealtimeTemp,
      @NonNull RelativeLayout videoInfoRealtimeTempView) {
    this.rootView = rootView;
    this.videoInfoRealtimeAddress = videoInfoRealtimeAddress;
    this.videoInfoRealtimeDes = videoInfoRealtimeDes;
    this.videoInfoRealtimeDq = videoInfoRealtimeDq;
    this.videoInfoRealtimeTemp = videoInfoRealtimeTemp;
    this.videoInfoRealtimeTempView = videoInfoRealtimeTempView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemVideoInfoRealtimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemVideoInfoRealtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root's layout params be resolved against
    // the parent without adding it yet. Adding is then left to the attachToParent branch.
    View root = inflater.inflate(R.layout.qj_item_video_info_realtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemVideoInfoRealtimeBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // On a null lookup the break exits this block. At that moment id holds the failing identifier,
    // which the code after the block reads.
    missingId: {
      id = R.id.video_info_realtime_address;
      TextView videoInfoRealtimeAddress = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoRealtimeAddress == null) {
        break missingId;
      }

      id = R.id.video_info_realtime_des;
      TextView videoInfoRealtimeDes = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoRealtimeDes == null) {
        break missingId;
      }

      id = R.id.video_info_realtime_dq;
      TextView videoInfoRealtimeDq = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoRealtimeDq == null) {
        break missingId;
      }

      id = R.id.video_info_realtime_temp;
      TsFontTextView videoInfoRealtimeTemp = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoRealtimeTemp == null) {
        break missingId;
      }

      id = R.id.video_info_realtime_temp_view;
      RelativeLayout videoInfoRealtimeTempView = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoRealtimeTempView == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded. The same tree is stored as rootView, so the
      // fields are descendants of getRoot().
      return new QjItemVideoInfoRealtimeBinding((LinearLayout) rootView, videoInfoRealtimeAddress,
          videoInfoRealtimeDes, videoInfoRealtimeDq, videoInfoRealtimeTemp, videoInfoRealtimeTempView);
    }
    // If, say, video_info_realtime_dq was absent, id is R.id.video_info_realtime_dq, and this call
    // yields its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
