/*
 * Implements the view-less phone pay-ticket binding. mapBindings only resolves the root at slot 0,
 * whose tag is cleared before this binding is stored on it. A dirty flag under the instance lock
 * records a pending rebind, and executeBindings only clears it.
 */
package com.module.core.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ideal.element.R;

public class QjLayoutPhonePayTicketPayBindingImpl extends QjLayoutPhonePayTicketPayBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Left empty because no view in this layout is reached by id, so only slot 0 gets filled.
        sViewsWithIds = new SparseIntArray();

    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QjLayoutPhonePayTicketPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is a single slot for the root, and the private constructor reads only bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private QjLayoutPhonePayTicketPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a first pass is pending right after
        // construction.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
