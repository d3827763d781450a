/*
 * Binds the pay layout with no variables. A static table gives each of the six views with ids a
 * slot, and mapBindings fills a seven-slot array from the root. The constructor casts those slots
 * into the parent's fields, and the dirty flag records only whether the one empty binding pass has
 * run.
 */
package com.module.core.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ideal.element.R;

public class QjActivityPayLayoutBindingImpl extends QjActivityPayLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These are slot numbers, not view order: pay_wxpay_rlyt maps to 1, so bindings[1] becomes
        // payWxpayRlyt, the last constructor argument.
        sViewsWithIds.put(R.id.pay_wxpay_rlyt, 1);
        sViewsWithIds.put(R.id.pay_alipay_rlyt, 2);
        sViewsWithIds.put(R.id.pay_close, 3);
        sViewsWithIds.put(R.id.pay_protocal_desc, 4);
        sViewsWithIds.put(R.id.pay_commodity_recyclerview, 5);
        sViewsWithIds.put(R.id.pay_title, 6);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QjActivityPayLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are the root at 0 plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private QjActivityPayLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable fields; a cast that does not match the layout's view class
        // throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the first pass, so hasPendingBindings reports true until executeBindings clears
        // the flag.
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
        // Accepts any id and value without storing them, and returns true.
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
