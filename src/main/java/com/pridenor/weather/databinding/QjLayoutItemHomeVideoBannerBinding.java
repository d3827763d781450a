/*
 * Binds the qj_layout_item_home_video_banner layout: inflate creates the tree, bind resolves the
 * views it needs, and the private constructor stores them in public final fields. The root
 * FrameLayout serves as both rootView and layoutVideoRootview. bind looks up ids in a fixed order
 * and builds the binding only when all are found. Otherwise it throws a NullPointerException
 * naming the first missing id, so a returned binding has no null fields.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.custom.RecyclerCoverFlow;
import com.comm.widget.radius.RadiusFrameLayout;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjLayoutItemHomeVideoBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView currentVideoNameTv;

  @NonNull
  public final FrameLayout layoutVideoRootview;

  @NonNull
  public final RadiusFrameLayout layoutVideoWatchMore;

  @NonNull
  public final LinearLayout linearLayoutVideoContent;

  @NonNull
  public final RecyclerCoverFlow recyclerCoverFlow;

  @NonNull
  public final AppCompatTextView tvModelTitle;

  private QjLayoutItemHomeVideoBannerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView currentVideoNameTv, @NonNull FrameLayout layoutVideoRootview,
      @NonNull RadiusFrameLayout layoutVideoWatchMore,
      @NonNull LinearLayout linearLayoutVideoContent, @NonNull RecyclerCoverFlow recyclerCoverFlow,
      @NonNull AppCompatTextView tvModelTitle) {
    this.rootView = rootView;
    this.currentVideoNameTv = currentVideoNameTv;
    this.layoutVideoRootview = layoutVideoRootview;
    this.layoutVideoWatchMore = layoutVideoWatchMore;
    this.linearLayoutVideoContent = linearLayoutVideoContent;
    this.recyclerCoverFlow = recyclerCoverFlow;
    this.tvModelTitle = tvModelTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemHomeVideoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemHomeVideoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the new root, not the parent, is returned and bound. A
    // true attachToParent then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_layout_item_home_video_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemHomeVideoBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // id is set before each search, so after a break it names the view that was not found.
      id = R.id.current_video_name_tv;
      TextView currentVideoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (currentVideoNameTv == null) {
        break missingId;
      }

      // The root is taken directly as layoutVideoRootview because findChildViewById only searches
      // its descendants. The cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout layoutVideoRootview = (FrameLayout) rootView;

      id = R.id.layout_video_watch_more;
      RadiusFrameLayout layoutVideoWatchMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoWatchMore == null) {
        break missingId;
      }

      id = R.id.linear_layout_video_content;
      LinearLayout linearLayoutVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutVideoContent == null) {
        break missingId;
      }

      id = R.id.recyclerCoverFlow;
      RecyclerCoverFlow recyclerCoverFlow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCoverFlow == null) {
        break missingId;
      }

      id = R.id.tv_model_title;
      AppCompatTextView tvModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModelTitle == null) {
        break missingId;
      }

      // Only reached when all five child lookups returned non-null views.
      return new QjLayoutItemHomeVideoBannerBinding((FrameLayout) rootView, currentVideoNameTv,
          layoutVideoRootview, layoutVideoWatchMore, linearLayoutVideoContent, recyclerCoverFlow,
          tvModelTitle);
    }
    // Resolves the failing id to its resource name, which is appended to the decoded prefix to
    // form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {  }, new byte[] {  }).concat(missingId));
  }
}
