/*
 * Base RecyclerView item holder on BRVAH's BaseViewHolder that keeps the item view, its Context
 * (strongly and through a WeakReference) and an optional owning Fragment whose Lifecycle it
 * exposes. Most of the class is margin helpers: each reads the view's current layout params, casts
 * them to the type its parent is expected to use, creates match-parent/wrap-content params when
 * none exist, then sets width, height and margins from dimension resources. Some helpers apply the
 * params or change visibility; others only return them for the caller to assign. All helpers read
 * mContext, set by the constructors from the item view.
 */
package com.comm.common_res.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ideal.element.R;

import java.lang.ref.WeakReference;

public class BravhCommItemHolder<T> extends BaseViewHolder {

  public View rootView;

	public Fragment mFragment = null;

	public Context mContext = null;

	/**
	 * Set once by each constructor; getContext reads through it, while the layout helpers use the
	 * strong mContext field instead.
	 */
	public WeakReference<Context> mWeakRefrence = null;

	/**
	 * Taken from the runtime class, so each subclass gets its own simple name.
	 */
	public final String TAG = this.getClass().getSimpleName();

	/**
	 * Set by setIsCacheData; nothing in this class reads it.
	 */
	public boolean isCacheData = false;

	public BravhCommItemHolder(@NonNull View itemView) {
		super(itemView);
		if (itemView != null) {
			rootView = itemView;
			mContext = itemView.getContext();
		}
		mWeakRefrence = new WeakReference<>(mContext);
	}

	/**
	 * Same as the single-argument constructor but also keeps the fragment so getLifecycle can
	 * return its Lifecycle.
	 */
	public BravhCommItemHolder(@NonNull View itemView, Fragment fragment) {
		super(itemView);
		if (itemView != null) {
			rootView = itemView;
			mContext = itemView.getContext();
		}
		mWeakRefrence = new WeakReference<>(mContext);
		mFragment = fragment;
	}

	/**
	 * Returns null when the holder was built without a fragment, so callers must check before
	 * observing.
	 */
	public Lifecycle getLifecycle() {
		if (mFragment != null) {
			return mFragment.getLifecycle();
		}
		return null;
	}

	/**
	 * Empty hooks; subclasses override them to react when the item view is attached to or detached
	 * from the window.
	 */
	public void onAttachedToWindow() {

	}

	public void onDetachFromWindow() {

	}

	/**
	 * Returns null if the reference field was reset to null or its Context has been collected.
	 */
	public Context getContext() {
		if (mWeakRefrence == null) {
			return null;
		}
		return mWeakRefrence.get();
	}

  public View getRootView() {
    return rootView;
  }

  /**
	 * bottomMargin 包含底部导航栏高度
	 */
	public void setTabBottomMargin(ViewGroup viewGroup) {
		// The cast throws ClassCastException if the parent supplies params that are not
		// MarginLayoutParams.
		ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewGroup.getLayoutParams();
		if (layoutParams == null) layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
		layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		int margin = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
		// Each dimension is truncated to whole pixels before adding, so a margin of 12.6 px and a
		// tab height of 50.4 px give a bottom margin of 12 + 50 = 62 px, keeping the view above
		// the bottom tab bar.
		layoutParams.setMargins(margin, 0, margin, margin+(int) mContext.getResources().getDimension(R.dimen.bg_main_tab_height));
		viewGroup.setLayoutParams(layoutParams);
	}

	/**
	 * 带间距
	 */
	public void setNormalBottomMargin(ViewGroup viewGroup) {
		// Forces the view visible before resizing, unlike setTabBottomMargin, which leaves
		// visibility unchanged.
		viewGroup.setVisibility(View.VISIBLE);
		ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewGroup.getLayoutParams();
		if (layoutParams == null) layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
		layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		int margin = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
		layoutParams.setMargins(margin, 0, margin, margin);
		viewGroup.setLayoutParams(layoutParams);
	}

	/**
	 * Returns the params without applying them: existing params are edited in place, but newly
	 * created ones only take effect once the caller sets them on the view. With useBottomMargin
	 * false the bottom margin is 0.
	 */
	public ViewGroup.LayoutParams getNoSpaceLayoutParams(ViewGroup itemLayout,  boolean useBottomMargin) {
		RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemLayout.getLayoutParams();
		if (layoutParams == null) layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
		layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		int margin = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
		layoutParams.setMargins(margin, 0, margin, useBottomMargin ? margin : 0);
		return layoutParams;
	}

	/**
	 * Same result as the two-argument overload with useBottomMargin true.
	 */
	public ViewGroup.LayoutParams getNoSpaceLayoutParams(ViewGroup itemLayout) {
		RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemLayout.getLayoutParams();
		if (layoutParams == null) layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
		layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		int margin = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
		layoutParams.setMargins(margin, 0, margin, margin);
		return layoutParams;
	}

  /**
   * 有间距的
   */
  public ViewGroup.LayoutParams getCustomLayoutParams(ViewGroup itemLayout) {
    // Same effect as getNoSpaceLayoutParams(itemLayout): side and bottom margins, no top margin,
    // not applied to the view.
    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemLayout.getLayoutParams();
    if (layoutParams == null) layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    int margin = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
    layoutParams.setMargins(margin, 0, margin, margin);
    return layoutParams;
  }

  /**
   * 有间距的
   */
  public ViewGroup.LayoutParams getLayoutParams(ViewGroup itemLayout) {
    // Also sets the top margin, so two adjacent items built this way are separated by twice the
    // margin.
    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemLayout.getLayoutParams();
    if (layoutParams == null) layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    int margin = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
    layoutParams.setMargins(margin, margin, margin, margin);
    return layoutParams;
  }

  /**
   * View 展示方法
   */
  public ViewGroup.LayoutParams setViewVisible(ViewGroup itemLayout) {
    // Applies the params to the view but does not change its visibility.
    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemLayout.getLayoutParams();
    if (layoutParams == null) layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    int margin = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
    layoutParams.setMargins(margin, 0, margin, margin);
    itemLayout.setLayoutParams(layoutParams);
    return layoutParams;
  }

  public ViewGroup.LayoutParams setNewsViewVisible(ViewGroup itemLayout) {
    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemLayout.getLayoutParams();
    if (layoutParams == null) layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    // Uses the dp_2 dimension instead of the horizontal ad margin.
    int margin = (int) mContext.getResources().getDimension(R.dimen.dp_2);
    layoutParams.setMargins(margin, 0, margin, margin);
    itemLayout.setLayoutParams(layoutParams);
    return layoutParams;
  }

  /**
   * Collapses the view with zero height, zero vertical margins and GONE; if the view has no params
   * yet it returns before any change, so it stays visible.
   */
  public void setViewGone(View rivVideoBackground) {
    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rivVideoBackground.getLayoutParams();
    if (layoutParams == null) return;
    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
    layoutParams.height = 0;
    int margin = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
    layoutParams.setMargins(margin, 0, margin, 0);
    rivVideoBackground.setLayoutParams(layoutParams);
    rivVideoBackground.setVisibility(View.GONE);
  }

  public ViewGroup.LayoutParams setHomeViewVisible(ViewGroup itemLayout) {
    // Expects FrameLayout params; the cast throws otherwise. Resetting height to wrap_content and
    // forcing VISIBLE undoes setHomeViewGone.
    FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) itemLayout.getLayoutParams();
    FrameLayout.LayoutParams layoutParams = layoutParams1;
    if (layoutParams == null) layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    int margin = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
    layoutParams.setMargins(margin, 0, margin, margin);
    itemLayout.setLayoutParams(layoutParams);
    itemLayout.setVisibility(View.VISIBLE);
    return layoutParams;
  }

  public void setHomeViewGone(View rivVideoBackground) {
    // FrameLayout counterpart of setViewGone, with the same early return when the view has no
    // params.
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rivVideoBackground.getLayoutParams();
    if (layoutParams == null) return;
    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
    layoutParams.height = 0;
    int margin = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
    layoutParams.setMargins(margin, 0, margin, 0);
    rivVideoBackground.setLayoutParams(layoutParams);
    rivVideoBackground.setVisibility(View.GONE);
  }

  public ViewGroup.LayoutParams setHomeNewsViewVisible(ViewGroup itemLayout) {
    // FrameLayout counterpart of setNewsViewVisible; it leaves visibility unchanged, so after
    // setHomeViewGone the view stays GONE.
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) itemLayout.getLayoutParams();
    if (layoutParams == null) layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    int margin = (int) mContext.getResources().getDimension(R.dimen.dp_2);
    layoutParams.setMargins(margin, 0, margin, margin);
    itemLayout.setLayoutParams(layoutParams);
    return layoutParams;
  }

  public void setIsCacheData(boolean cache) {
		isCacheData = cache;
  }

  private void updateTitle(float slide, BravhCommItemHolder coverHolder) {

  }
}
