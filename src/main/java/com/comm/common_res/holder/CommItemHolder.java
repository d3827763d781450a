/*
 * Base RecyclerView holder for items bound to beans of type T. It keeps the root view, its context
 * (held directly and through a weak reference) and an optional Fragment whose Lifecycle it hands
 * out. Subclasses override bindData and setLastView. The layout helpers rewrite a container's
 * width, height and margins to either collapse it or show it. The "set…" helpers apply the edited
 * params to the view and return them, while the "get…" helpers only edit and return them, so the
 * caller must apply them. Every helper reads its margins from dimension resources through
 * mContext, so they need a holder built from a view with a context.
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

import com.ideal.element.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class CommItemHolder<T> extends RecyclerView.ViewHolder {

    /**
     * Taken from the runtime class, so each subclass logs under its own simple name rather than
     * this base class's.
     */
    public final String TAG = getClass().getSimpleName();
    /**
     * Strong reference taken from the root view; the layout helpers read resources through this
     * field, not through getContext().
     */
    public Context mContext = null;

    /**
     * Set only through setIsCacheData; nothing in this class reads it, so its meaning is up to
     * subclasses.
     */
    public boolean isCacheData =false;
    /**
     * Stays null when the single-argument constructor is used, which makes getLifecycle return
     * null.
     */
    public Fragment mFragment=null;

    /**
     * item根布局view
     */
    public View rootView;
    /**
     * 弱引用context
     */
    public WeakReference<Context> mWeakRefrence = null;


    /**
     * When root is null, rootView and mContext stay null and the weak reference wraps null.
     */
    public CommItemHolder(@NonNull View root) {
        super(root);
        if (root != null) {
            rootView = root;
            mContext = root.getContext();
        }
        // Built after the null check, so it refers to whatever mContext ended up as, possibly
        // null.
        mWeakRefrence = new WeakReference<>(mContext);
    }

    /**
     * Same setup as the single-argument constructor, plus keeping the fragment that getLifecycle
     * reads.
     */
    public CommItemHolder(@NonNull View root,Fragment fragment) {
        super(root);
        if (root != null) {
            rootView = root;
            mContext = root.getContext();
        }
        mWeakRefrence = new WeakReference<>(mContext);
        // The fragment is stored as a strong reference for the holder's lifetime.
        this.mFragment =fragment;
    }

    /**
     * 标记是否为列表最后一项，子类按需重写
     */
    public void setLastView(boolean lastView) {

    }



    /**
     * 绑定数据，子类按需重写
     */
    public void bindData(T bean, List<Object> payloads) {

    }


    /**
     * Collapses an item: width MATCH_PARENT, height 0, horizontal margins kept, top and bottom
     * margins cleared, then GONE.
     */
    public void setHomeViewGone(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The cast throws ClassCastException if the params are not MarginLayoutParams. When there
        // are no params, the method returns early and the view's visibility is left unchanged.
        if (layoutParams == null) {
            return;
        }
        int itembgWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = itembgWidth;
        layoutParams.height = 0;
        // getDimension returns pixels as a float; the cast truncates, so 10.5 px becomes 10 px.
        int bgMargin = (int) (mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin));
        layoutParams.setMargins(bgMargin, 0, bgMargin, 0);
        view.setLayoutParams(layoutParams);
        // Visibility changes only after the new params are set, so the collapsed size is stored
        // even while the view is hidden.
        view.setVisibility(View.GONE);
    }

    /**
     * Applies the same params and visibility as setHomeViewGone.
     */
    public void setViewGone(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        int itembgWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = itembgWidth;
        layoutParams.height = 0;
        int bgMargin = (int) (mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin));
        layoutParams.setMargins(bgMargin, 0, bgMargin, 0);
        view.setLayoutParams(layoutParams);
        view.setVisibility(View.GONE);
    }


    /**
     * Differs from setViewGone only by also setting the width to 0, so the view is zero-sized in
     * both directions.
     */
    public void settYywViewGone(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        int itembgWidth = 0;
        layoutParams.width = itembgWidth;
        layoutParams.height = 0;
        int bgMargin = (int) (mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin));
        layoutParams.setMargins(bgMargin, 0, bgMargin, 0);
        view.setLayoutParams(layoutParams);
        view.setVisibility(View.GONE);
    }

    /**
     * Reads through the weak reference, so it can return null once the context has been collected,
     * even while mContext still holds it.
     */
    public Context getContext() {
        if (mWeakRefrence == null) {
            return null;
        }
        return mWeakRefrence.get();
    }


    /**
     * Shows the view and gives it MATCH_PARENT width, WRAP_CONTENT height, horizontal margins and
     * an equal bottom margin, with no top margin.
     */
    public void setNormalBottomMargin(ViewGroup view) {

        // Visibility is set before the params are read, so the view is shown even if the cast
        // below throws.
        view.setVisibility(View.VISIBLE);

        ViewGroup.MarginLayoutParams layoutParent = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (layoutParent == null) {
            // A view that has not been attached yet has no params, so a fresh MATCH_PARENT by
            // WRAP_CONTENT set is used instead.
            layoutParent = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (layoutParent != null) {
            int itembgWidth = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParent.width = itembgWidth;
            layoutParent.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            int bgMargin = (int) (mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin));
            layoutParent.setMargins(bgMargin, 0, bgMargin, bgMargin);
            view.setLayoutParams(layoutParent);
        }

    }

    /**
     * Like setNormalBottomMargin but leaves visibility alone and adds the tab height to the bottom
     * margin.
     */
    public void setTabBottomMargin(ViewGroup view) {

        ViewGroup.MarginLayoutParams layoutParent = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (layoutParent == null) {
            layoutParent = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (layoutParent != null) {
            int itembgWidth = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParent.width = itembgWidth;
            layoutParent.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            int bgMargin = (int) (mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin));
            // With a 12 px margin and a 56 px tab height, the margins become left 12, top 0, right
            // 12, bottom 68. Each dimension is truncated on its own before the sum.
            layoutParent.setMargins(bgMargin, 0, bgMargin, bgMargin + (int) (mContext.getResources().getDimension(R.dimen.bg_main_tab_height)));
            view.setLayoutParams(layoutParent);
        }

    }

    public View getRootView() {
        return rootView;
    }

    /**
     * Returns null for holders built without a fragment, so callers must check before observing
     * it.
     */
    public Lifecycle getLifecycle(){
        Lifecycle lifecycle =null;
        if(mFragment!=null){
            lifecycle =mFragment.getLifecycle();
        }

        return  lifecycle;
    }


    /**
     * Only stores the flag in isCacheData.
     */
    public void setIsCacheData(boolean cache) {
     isCacheData =cache;
    }

    /**
     * 显示xjz组件 自适应父布局  带item裁切边距
     */
    public  ViewGroup.LayoutParams setHomeNewsViewVisible(ViewGroup parent){
        ViewGroup.LayoutParams layoutParams=null;
        // Accepts any MarginLayoutParams; a missing set is replaced with FrameLayout.LayoutParams,
        // which extend MarginLayoutParams.
        ViewGroup.MarginLayoutParams layoutParent = (ViewGroup.MarginLayoutParams) parent.getLayoutParams();
        if (layoutParent == null) {
            layoutParent = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (layoutParent != null) {
            int itembgWidth = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParent.width = itembgWidth;
            layoutParent.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Uses the smaller dp_2 dimension for all three margins instead of the common
            // horizontal margin, and leaves visibility unchanged.
            int bgMargin = (int) (mContext.getResources().getDimension(R.dimen.dp_2));
            layoutParent.setMargins(bgMargin, 0, bgMargin, bgMargin);
            parent.setLayoutParams(layoutParent);
            layoutParams = layoutParent;
        }
        return layoutParams;
    }

    /**
     * 显示列表view  自适应父布局  重置margin
     */
    public  ViewGroup.LayoutParams setHomeViewVisible(ViewGroup parent) {
        ViewGroup.LayoutParams layoutParams=null;
        // Same sizing as setHomeNewsViewVisible but with the common horizontal margin, and it also
        // makes the view visible.
        ViewGroup.MarginLayoutParams layoutParent = (ViewGroup.MarginLayoutParams) parent.getLayoutParams();
        if (layoutParent == null) {
            layoutParent = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (layoutParent != null) {
            int itembgWidth = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParent.width = itembgWidth;
            layoutParent.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            int bgMargin = (int) (mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin));
            layoutParent.setMargins(bgMargin, 0, bgMargin, bgMargin);
            parent.setLayoutParams(layoutParent);
            // Done after the params are set, so the view appears at its new size.
            parent.setVisibility(View.VISIBLE);
            layoutParams = layoutParent;
        }
        return  layoutParams;
    }

    /**
     * 显示消息列表view  自适应父布局  重置margin
     */
    public  ViewGroup.LayoutParams setNewsViewVisible(ViewGroup parent) {
        ViewGroup.LayoutParams paramsResult =null;
        // This cast requires RecyclerView.LayoutParams, which in practice means the view is a
        // direct child of a RecyclerView; other params throw ClassCastException.
        RecyclerView.LayoutParams layoutParent = (RecyclerView.LayoutParams) parent.getLayoutParams();
        if (layoutParent == null) {
            layoutParent = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        }
        if (layoutParent != null) {
            int itembgWidth = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParent.width = itembgWidth;
            layoutParent.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Like setHomeNewsViewVisible, it uses dp_2 margins and does not change visibility.
            int bgMargin = (int) (mContext.getResources().getDimension(R.dimen.dp_2));
            layoutParent.setMargins(bgMargin, 0, bgMargin, bgMargin);
            parent.setLayoutParams(layoutParent);
            paramsResult = layoutParent;
        }
        return paramsResult;
    }
    /**
     * 显示列表view  自适应父布局  重置margin
     */
    public  ViewGroup.LayoutParams setViewVisible(ViewGroup parent) {
        ViewGroup.LayoutParams paramsResult =null;
        // Same as setNewsViewVisible but with the common horizontal margin and an explicit
        // VISIBLE.
        RecyclerView.LayoutParams layoutParent = (RecyclerView.LayoutParams) parent.getLayoutParams();
        if (layoutParent == null) {
            layoutParent = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        }
        if (layoutParent != null) {
            int itembgWidth = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParent.width = itembgWidth;
            layoutParent.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            int bgMargin = (int) (mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin));
            layoutParent.setMargins(bgMargin, 0, bgMargin, bgMargin);
            parent.setLayoutParams(layoutParent);
            parent.setVisibility(View.VISIBLE);
            paramsResult = layoutParent;
        }
        return  paramsResult;
    }
    /**
     * 获取xml布局的paramsLayout
     */
    public  ViewGroup.LayoutParams getLayoutParams(ViewGroup parent) {
        ViewGroup.LayoutParams paramsResult =null;
        // When the view already has params, this edits that same object in place but never calls
        // setLayoutParams, so no new layout is requested until the caller applies the returned
        // value.
        RecyclerView.LayoutParams layoutParent = (RecyclerView.LayoutParams) parent.getLayoutParams();
        if (layoutParent == null) {
            layoutParent = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        }
        if (layoutParent != null) {
            int itembgWidth = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParent.width = itembgWidth;
            layoutParent.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            int bgMargin = (int) (mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin));
            // The only helper that also sets a top margin, making all four sides equal.
            layoutParent.setMargins(bgMargin, bgMargin, bgMargin, bgMargin);
            paramsResult = layoutParent;
        }
        return paramsResult;
    }

    public  ViewGroup.LayoutParams getCustomLayoutParams(ViewGroup parent) {
        // Edits and returns the params like getLayoutParams but leaves the top margin at 0; the
        // caller must apply them.
        ViewGroup.LayoutParams paramsResult =null;
        RecyclerView.LayoutParams layoutParent = (RecyclerView.LayoutParams) parent.getLayoutParams();
        if (layoutParent == null) {
            layoutParent = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        }
        if (layoutParent != null) {
            int itembgWidth = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParent.width = itembgWidth;
            layoutParent.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            int bgMargin = (int) (mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin));
            layoutParent.setMargins(bgMargin, 0, bgMargin, bgMargin);
            paramsResult = layoutParent;
        }
        return paramsResult;
    }



    /**
     * 显示列表view  自适应父布局  重置margin
     */
    public  ViewGroup.LayoutParams setYywVisible(ViewGroup parent) {
        ViewGroup.LayoutParams paramsResult =null;
        // Follows setHomeViewVisible, including its FrameLayout fallback and the VISIBLE call.
        ViewGroup.MarginLayoutParams layoutParent = (ViewGroup.MarginLayoutParams) parent.getLayoutParams();
        if (layoutParent == null) {
            layoutParent = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (layoutParent != null) {
            // Width 0 with WRAP_CONTENT height, the same width rule as settYywViewGone, but here
            // the view is shown.
            int itembgWidth = 0;
            layoutParent.width = itembgWidth;
            layoutParent.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            int bgMargin = (int) (mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin));
            layoutParent.setMargins(bgMargin, 0, bgMargin, bgMargin);
            parent.setLayoutParams(layoutParent);
            parent.setVisibility(View.VISIBLE);
            paramsResult =layoutParent;
        }
        return paramsResult;
    }

    /**
     * 获取xml布局的paramsLayout
     */
    public  ViewGroup.LayoutParams getNoSpaceLayoutParams(ViewGroup parent) {
        ViewGroup.LayoutParams paramsResult =null;
        // Produces the same margins as getCustomLayoutParams: horizontal and bottom, no top, and
        // the params are not applied.
        RecyclerView.LayoutParams layoutParent = (RecyclerView.LayoutParams) parent.getLayoutParams();
        if (layoutParent == null) {
            layoutParent = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        }
        if (layoutParent != null) {
            int itembgWidth = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParent.width = itembgWidth;
            layoutParent.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            int bgMargin = (int) (mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin));
            layoutParent.setMargins(bgMargin, 0, bgMargin, bgMargin);
            paramsResult = layoutParent;
        }
        return paramsResult;
    }

    /**
     * 获取xml布局的paramsLayout
     */
    public  ViewGroup.LayoutParams getNoSpaceLayoutParams(ViewGroup parent,boolean isBottom) {
        // Lets the caller drop the bottom margin for items that are not at the bottom.
        ViewGroup.LayoutParams paramsResult =null;
        RecyclerView.LayoutParams layoutParent = (RecyclerView.LayoutParams) parent.getLayoutParams();
        if (layoutParent == null) {
            layoutParent = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        }
        if (layoutParent != null) {
            int itembgWidth = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParent.width = itembgWidth;
            layoutParent.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            int bgMargin = (int) (mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin));
            // With a 12 px margin, isBottom true gives 12/0/12/12 and false gives 12/0/12/0.
            layoutParent.setMargins(bgMargin, 0, bgMargin, isBottom?bgMargin:0);
            paramsResult = layoutParent;
        }
        return paramsResult;
    }

    private void updateTitle(float ratio, CommItemHolder holder) {

    }

    /**
     * Empty hook for subclasses; nothing in this class calls it, so an adapter has to forward the
     * attach event.
     */
    public void onAttachedToWindow() {

    }

    /**
     * Empty counterpart of onAttachedToWindow; it too must be called from outside.
     */
    public  void onDetachFromWindow(){

    }
}
