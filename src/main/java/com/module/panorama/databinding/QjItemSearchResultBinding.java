/*
 * Binds one search-result row: a RelativeLayout root, a LinearLayout for scenic tags and two
 * FontSizeTextView labels for name and location. The root is exposed again as rlSearchResultRoot.
 * inflate defers to bind, which checks the tags layout, the name and the location in that order.
 * It throws on the first of them that is missing, so a returned instance always has all four
 * fields set.
 */
package com.module.panorama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjItemSearchResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llScenicTagsLayout;

  @NonNull
  public final RelativeLayout rlSearchResultRoot;

  @NonNull
  public final FontSizeTextView tvSceneName;

  @NonNull
  public final FontSizeTextView tvScenicLocation;

  private QjItemSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llScenicTagsLayout, @NonNull RelativeLayout rlSearchResultRoot,
      @NonNull FontSizeTextView tvSceneName, @NonNull FontSizeTextView tvScenicLocation) {
    this.rootView = rootView;
    this.llScenicTagsLayout = llScenicTagsLayout;
    this.rlSearchResultRoot = rlSearchResultRoot;
    this.tvSceneName = tvSceneName;
    this.tvScenicLocation = tvScenicLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the row is attached below when requested, and a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.qj_item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the break carries the missing id out. For example, if
    // tv_scene_name is missing, id equals R.id.tv_scene_name at the break and tv_scenic_location
    // is never searched.
    missingId: {
      id = R.id.ll_scenic_tags_layout;
      LinearLayout llScenicTagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llScenicTagsLayout == null) {
        break missingId;
      }

      // The root serves as rlSearchResultRoot without a lookup. If it is not a RelativeLayout,
      // this cast throws ClassCastException before the name and location checks run.
      RelativeLayout rlSearchResultRoot = (RelativeLayout) rootView;

      id = R.id.tv_scene_name;
      // The lookup is typed to FontSizeTextView, so the view with this id must be that class or a
      // subclass.
      FontSizeTextView tvSceneName = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneName == null) {
        break missingId;
      }

      id = R.id.tv_scenic_location;
      FontSizeTextView tvScenicLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvScenicLocation == null) {
        break missingId;
      }

      return new QjItemSearchResultBinding((RelativeLayout) rootView, llScenicTagsLayout,
          rlSearchResultRoot, tvSceneName, tvScenicLocation);
    }
    // getResourceName converts the missing id into its package:type/entry name, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
