/*
 * Typed handle on the qj_activity_scenic_recommend layout, holding fourteen final view fields.
 * These include layouts, a search EditText, two RecyclerViews, a ScrollLayout, text and image
 * views, and a FrameLayout. The subclass hands every view to the constructor in one call, so the
 * parameter order there must match the order in which the subclass casts its binding slots.
 * Inflate and bind overloads without a component add DataBindingUtil's default component. They
 * forward to the overloads that pass R.layout.qj_activity_scenic_recommend to ViewDataBinding.
 */
package com.module.panorama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.module.panorama.widget.scrolllayout.ScrollLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ideal.element.R;

public abstract class QjActivityScenicRecommendBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final RelativeLayout contentScrollLayout;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final LinearLayout hintExtend;

  @NonNull
  public final ImageView ivLookMore;

  @NonNull
  public final RelativeLayout rlRecyclerViewParent;

  @NonNull
  public final RelativeLayout rlScrollContent;

  @NonNull
  public final RelativeLayout rlSearchClear;

  @NonNull
  public final RelativeLayout rlSearchParent;

  @NonNull
  public final RecyclerView rvScenicRecommend;

  @NonNull
  public final RecyclerView rvSearchResult;

  /**
   * ScrollLayout comes from com.module.panorama.widget.scrolllayout; the subclass casts slot 1 to
   * it.
   */
  @NonNull
  public final ScrollLayout scrollDownLayout;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final ImageView vFinish;

  /**
   * Parameters follow the field order declared above, not the slot numbers; for example,
   * adContainer comes first but is read from bindings[3] in the subclass.
   */
  public QjActivityScenicRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, RelativeLayout contentScrollLayout, EditText etSearchContent, LinearLayout hintExtend, ImageView ivLookMore, RelativeLayout rlRecyclerViewParent, RelativeLayout rlScrollContent, RelativeLayout rlSearchClear, RelativeLayout rlSearchParent, RecyclerView rvScenicRecommend, RecyclerView rvSearchResult, ScrollLayout scrollDownLayout, TextView tvLookMore, ImageView vFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each of the fourteen final fields is assigned exactly once in this block, so no view can be
    // swapped after construction.
    this.adContainer = adContainer;
    this.contentScrollLayout = contentScrollLayout;
    this.etSearchContent = etSearchContent;
    this.hintExtend = hintExtend;
    this.ivLookMore = ivLookMore;
    this.rlRecyclerViewParent = rlRecyclerViewParent;
    this.rlScrollContent = rlScrollContent;
    this.rlSearchClear = rlSearchClear;
    this.rlSearchParent = rlSearchParent;
    this.rvScenicRecommend = rvScenicRecommend;
    this.rvSearchResult = rvSearchResult;
    this.scrollDownLayout = scrollDownLayout;
    this.tvLookMore = tvLookMore;
    this.vFinish = vFinish;
  }

  @NonNull
  public static QjActivityScenicRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree: the target overload uses a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityScenicRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot false, root only supplies layout parameters; with true,
    // LayoutInflater also adds the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityScenicRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivityScenicRecommendBinding>inflateInternal(inflater, R.layout.qj_activity_scenic_recommend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QjActivityScenicRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjActivityScenicRecommendBinding>inflateInternal(inflater, R.layout.qj_activity_scenic_recommend, null, false, component);
  }

  public static QjActivityScenicRecommendBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityScenicRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (QjActivityScenicRecommendBinding)bind(component, view, R.layout.qj_activity_scenic_recommend);
  }
}
