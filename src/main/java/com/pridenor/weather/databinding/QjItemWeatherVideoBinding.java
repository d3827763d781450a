/*
 * Wraps the inflated weather video item layout, a RelativeLayout root holding a bottom view, a
 * ConstraintLayout and two FrameLayout containers, so callers reach each view through a final
 * field. Both inflate overloads end in bind, and bind can also be called on a view tree built
 * elsewhere. bind looks up every child by id and throws if one is absent, so a returned binding
 * holds no null view.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjItemWeatherVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final ConstraintLayout clytVideo;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final FrameLayout zanContainer;

  private QjItemWeatherVideoBinding(@NonNull RelativeLayout rootView, @NonNull View bottom,
      @NonNull ConstraintLayout clytVideo, @NonNull FrameLayout videoContainer,
      @NonNull FrameLayout zanContainer) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.clytVideo = clytVideo;
    this.videoContainer = videoContainer;
    this.zanContainer = zanContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemWeatherVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemWeatherVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the inflated layout rather than parent, which is what bind must
    // receive; parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.qj_item_weather_video, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException; the
      // one-argument overload avoids it by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemWeatherVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first view missing in this
    // order, e.g. clyt_video when bottom exists but clyt_video does not.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.clyt_video;
      ConstraintLayout clytVideo = ViewBindings.findChildViewById(rootView, id);
      if (clytVideo == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.zanContainer;
      FrameLayout zanContainer = ViewBindings.findChildViewById(rootView, id);
      if (zanContainer == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, only after all four
      // children were found.
      return new QjItemWeatherVideoBinding((RelativeLayout) rootView, bottom, clytVideo,
          videoContainer, zanContainer);
    }
    // Turns the numeric id into its resource name, which is appended to the decoded prefix to form
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
