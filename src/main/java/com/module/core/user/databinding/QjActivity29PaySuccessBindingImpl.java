/*
 * Concrete binding for the pay-success layout. A static table gives four view ids their slots,
 * mapBindings fills a five-slot array, and the constructor casts the slots into the parent's
 * fields. No variables are bound, so the dirty flag only marks a pending first rebind, which
 * executeBindings clears.
 */
package com.module.core.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ideal.element.R;

public class QjActivity29PaySuccessBindingImpl extends QjActivity29PaySuccessBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. The constructor reads adContainer from slot 4 and vToOrder from slot
        // 1, so these numbers and the casts must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_to_order, 1);
        sViewsWithIds.put(R.id.v_to_main, 2);
        sViewsWithIds.put(R.id.v_title, 3);
        sViewsWithIds.put(R.id.adContainer, 4);
    }
    /**
     * Starts with every bit set, so a rebind counts as pending from construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QjActivity29PaySuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private QjActivity29PaySuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (com.comm.widget.title.CommonTitleLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock is the whole bind step.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
