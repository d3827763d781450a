/*
 * Finds the bottom control layout's sixteen views in one pass and keeps a single dirty flag, but
 * binds no expressions: executeBindings only clears the flag. mapBindings fills a 16-slot array,
 * with slot 0 the root ConstraintLayout and slots 1 to 15 the ids in the static table, and the
 * private constructor casts each slot into the field the superclass declares. No local fields are
 * registered, so onFieldChange never reports a change; when embedded in the video screen, that
 * outer binding invalidates and rebinds this one.
 */
package com.module.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class QjIncludeBottomCtrlLayoutBindingImpl extends QjIncludeBottomCtrlLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No nested include here, so mapBindings receives null for the include table.
        sIncludes = null;
        // Slot numbers here decide the casts below; for example video_act_ctl_volume_seekbar maps
        // to 9, the slot cast to AppCompatSeekBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ideal.element.R.id.video_act_ctl_video_rlyt, 1);
        sViewsWithIds.put(com.ideal.element.R.id.video_act_ctl_video_icon, 2);
        sViewsWithIds.put(com.ideal.element.R.id.video_act_ctl_video_title, 3);
        sViewsWithIds.put(com.ideal.element.R.id.video_act_ctl_video_pre, 4);
        sViewsWithIds.put(com.ideal.element.R.id.video_act_ctl_video_play, 5);
        sViewsWithIds.put(com.ideal.element.R.id.video_act_ctl_video_next, 6);
        sViewsWithIds.put(com.ideal.element.R.id.video_act_ctl_volume_rlyt, 7);
        sViewsWithIds.put(com.ideal.element.R.id.video_act_ctl_volume_down, 8);
        sViewsWithIds.put(com.ideal.element.R.id.video_act_ctl_volume_seekbar, 9);
        sViewsWithIds.put(com.ideal.element.R.id.video_act_ctl_volume_up, 10);
        sViewsWithIds.put(com.ideal.element.R.id.video_act_ctl_feedback, 11);
        sViewsWithIds.put(com.ideal.element.R.id.video_act_ctl_definition, 12);
        sViewsWithIds.put(com.ideal.element.R.id.video_act_ctl_playtype, 13);
        sViewsWithIds.put(com.ideal.element.R.id.video_act_ctl_playtype_tips, 14);
        sViewsWithIds.put(com.ideal.element.R.id.video_act_ctl_playtype_desc, 15);
    }

    public QjIncludeBottomCtrlLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one slot for the root plus the 15 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private QjIncludeBottomCtrlLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[9]
            , (android.widget.ImageView) bindings[10]
            );
        // The root is both videoActCtlRootview and slot 0; its tag is cleared before setRootTag
        // attaches this binding to it.
        this.videoActCtlRootview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit exists, so invalidating sets it to 0x1; hasPendingBindings reports
                // true until executeBindings clears it.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so every call falls through and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set at start; the constructor's invalidateAll immediately replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
