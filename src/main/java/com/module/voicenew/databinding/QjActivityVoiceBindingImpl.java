/*
 * Concrete binding for qj_activity_voice, which has no variables or expressions. The constructor
 * maps the view tree into an array, keeps the root ConstraintLayout and the frame_content
 * FrameLayout, and marks the binding dirty. executeBindings only clears the dirty flags.
 */
package com.module.voicenew.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ideal.element.R;

public class QjActivityVoiceBindingImpl extends QjActivityVoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // frame_content goes to slot 1 of the bindings array and the root takes slot 0, hence the
        // array size of 2 below.
        sViewsWithIds.put(R.id.frame_content, 1);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * -1 sets every bit, so the binding counts as dirty from the start.
     */
    private long mDirtyFlags = -1;

    public QjActivityVoiceBindingImpl(@Nullable DataBindingComponent bindingComponent
            , @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes
                , sViewsWithIds));
    }

    private QjActivityVoiceBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared once mapped, and setRootTag then ties this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used; requestRebind schedules executeBindings, which resets the flags
            // to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always reports success, whatever the id, and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
