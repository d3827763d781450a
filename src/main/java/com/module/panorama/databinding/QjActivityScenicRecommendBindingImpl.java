/*
 * Concrete scenic-recommend binding. The public constructor has mapBindings fill a fifteen-slot
 * array: slot 0 is the root RelativeLayout and slots 1 to 14 are the views listed in
 * sViewsWithIds. The private constructor casts each slot into the parent's constructor. No
 * variables or observed fields exist, so the only state is the dirty flags, set to 0x1 by
 * invalidateAll and cleared by executeBindings.
 */
package com.module.panorama.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ideal.element.R;

public class QjActivityScenicRecommendBindingImpl extends QjActivityScenicRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the array index mapBindings fills for it. These numbers must match the
        // bindings[n] casts below; for example, tv_look_more at 6 becomes tvLookMore.
        sViewsWithIds.put(R.id.scroll_down_layout, 1);
        sViewsWithIds.put(R.id.content_scroll_layout, 2);
        sViewsWithIds.put(R.id.ad_container, 3);
        sViewsWithIds.put(R.id.rl_scroll_content, 4);
        sViewsWithIds.put(R.id.hint_extend, 5);
        sViewsWithIds.put(R.id.tv_look_more, 6);
        sViewsWithIds.put(R.id.iv_look_more, 7);
        sViewsWithIds.put(R.id.rl_search_parent, 8);
        sViewsWithIds.put(R.id.et_search_content, 9);
        sViewsWithIds.put(R.id.rl_search_clear, 10);
        sViewsWithIds.put(R.id.rl_recycler_view_parent, 11);
        sViewsWithIds.put(R.id.rv_scenic_recommend, 12);
        sViewsWithIds.put(R.id.rv_search_result, 13);
        sViewsWithIds.put(R.id.v_finish, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public QjActivityScenicRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 15 is the root plus the fourteen ids registered above; a view whose id is missing
        // from the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private QjActivityScenicRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order: adContainer comes
        // from slot 3, contentScrollLayout from slot 2 and etSearchContent from slot 9.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.module.panorama.widget.scrolllayout.ScrollLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag used during mapping; setRootTag then attaches this binding
        // to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Reports success for any id while storing nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is touched during a binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
