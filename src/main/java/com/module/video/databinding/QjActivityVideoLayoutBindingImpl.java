/*
 * Finds the video screen's views once by mapping the inflated tree into a 13-slot array, and wires
 * the embedded bottom-control binding as a child whose state it follows. Slot 0 is the root
 * ConstraintLayout, slot 1 the included binding, and slots 2 to 12 the views listed by id in the
 * static table. One dirty-flag word, read and written under the instance lock, records pending
 * work; invalidation, rebinding and lifecycle owner are all forwarded to the child so both stay in
 * step.
 */
package com.module.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BR;

public class QjActivityVideoLayoutBindingImpl extends QjActivityVideoLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 13 binding slots; the include entry says that inside slot 0, the root, the
        // include qj_include_bottom_ctrl_layout fills slot 1 with a binding for that layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"qj_include_bottom_ctrl_layout"},
            new int[] {1},
            new int[] {com.ideal.element.R.layout.qj_include_bottom_ctrl_layout});
        // Maps each view id to its slot; for example video_act_back goes to slot 8, which the
        // constructor then casts to ImageView and passes as videoActBack.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ideal.element.R.id.weather_placeholder_left, 2);
        sViewsWithIds.put(com.ideal.element.R.id.video_act_title_rlyt, 3);
        sViewsWithIds.put(com.ideal.element.R.id.video_act_refreshrlyt, 4);
        sViewsWithIds.put(com.ideal.element.R.id.video_act_refresh_iv, 5);
        sViewsWithIds.put(com.ideal.element.R.id.video_act_refresh, 6);
        sViewsWithIds.put(com.ideal.element.R.id.video_act_title, 7);
        sViewsWithIds.put(com.ideal.element.R.id.video_act_back, 8);
        sViewsWithIds.put(com.ideal.element.R.id.video_act_refreshlayout, 9);
        sViewsWithIds.put(com.ideal.element.R.id.video_act_classheader, 10);
        sViewsWithIds.put(com.ideal.element.R.id.video_act_recyclerview, 11);
        sViewsWithIds.put(com.ideal.element.R.id.video_act_network_errorview, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QjActivityVideoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled slot array, which the private
        // constructor below unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private QjActivityVideoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.module.video.databinding.QjIncludeBottomCtrlLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[10]
            , (com.comm.widget.empty.StatusView) bindings[12]
            , (com.comm.widget.recyclerview.ParentRecyclerView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Registers the included binding as local field 0, so its change notifications arrive in
        // onFieldChange.
        setContainedBinding(this.includeCtrlLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag ties this binding to root so a later bind on
        // the same view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2) and invalidates the child too, so both rebind on the next
                // pass.
                mDirtyFlags = 0x2L;
        }
        includeCtrlLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (includeCtrlLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeCtrlLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeCtrlLayout((com.module.video.databinding.QjIncludeBottomCtrlLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeCtrlLayout(com.module.video.databinding.QjIncludeBottomCtrlLayoutBinding IncludeCtrlLayout, int fieldId) {
        // Only a change reported with id BR.includeCtrlLayout marks bit 0 (0x1) and returns true;
        // any other id leaves the flags alone.
        if (fieldId == BR.includeCtrlLayout) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child is rebound, so a change arriving during
            // executeBindingsOn sets them again rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeCtrlLayout);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeCtrlLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
