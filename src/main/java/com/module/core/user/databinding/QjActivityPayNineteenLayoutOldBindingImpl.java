/*
 * Binds the qj_activity_pay_nineteen_layout_old layout with no variables. Its two views with ids
 * get slots 1 and 2 of a three-slot array filled by mapBindings, and the constructor casts them
 * into the parent's fields. The dirty flag only records whether the one empty binding pass has
 * run.
 */
package com.module.core.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ideal.element.R;

public class QjActivityPayNineteenLayoutOldBindingImpl extends QjActivityPayNineteenLayoutOldBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list takes slot 1 and the title takes slot 2, while slot 0 is the root.
        sViewsWithIds.put(R.id.pay_nineteen_recyclerview, 1);
        sViewsWithIds.put(R.id.pay_nineteen_commontitle, 2);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QjActivityPayNineteenLayoutOldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private QjActivityPayNineteenLayoutOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor, which takes the title first, so slot 2 is
        // passed before slot 1.
        super(bindingComponent, root, 0
            , (com.comm.widget.title.CommonTitleLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the first pass, so hasPendingBindings is true until executeBindings runs.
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
