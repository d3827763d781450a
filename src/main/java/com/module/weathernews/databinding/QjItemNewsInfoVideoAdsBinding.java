/*
 * Binds the qj_item_news_info_video_ads layout: a FrameLayout container and two plain views, line
 * and viewCover, under a LinearLayout root. inflate creates the root and delegates to bind. bind
 * looks up frame_container, line and view_cover in that order, and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.module.weathernews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjItemNewsInfoVideoAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as FrameLayout, so the view with id frame_container must be a FrameLayout or a
   * subclass of it.
   */
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final View line;

  /**
   * Typed only as View, so any view class with id view_cover satisfies the lookup.
   */
  @NonNull
  public final View viewCover;

  private QjItemNewsInfoVideoAdsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull View line, @NonNull View viewCover) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.line = line;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemNewsInfoVideoAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemNewsInfoVideoAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is this layout's root and can be passed to bind.
    View root = inflater.inflate(R.layout.qj_item_news_info_video_ads, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemNewsInfoVideoAdsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id equal to the id that failed. If line is
      // missing, view_cover is never searched.
      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.view_cover;
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new QjItemNewsInfoVideoAdsBinding((LinearLayout) rootView, frameContainer, line,
          viewCover);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
