/*
 * Finds the eleven views of the second phone pay-ticket layout by id and casts each into the base
 * constructor's matching parameter. sViewsWithIds gives each id a slot from 1 to 11. mapBindings
 * returns an array of 12 with the root at slot 0. A dirty flag under the instance lock tracks
 * pending rebinds, which invalidateAll sets and executeBindings clears without writing to any
 * view.
 */
package com.module.core.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ideal.element.R;

public class QjLayoutPhonePayTicketPay2BindingImpl extends QjLayoutPhonePayTicketPay2Binding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots must match the indices that the private constructor reads. For example, tvPrice is
        // slot 8, so bindings[8] becomes tvPrice, while ivCommodityCoverUrl at slot 11 is read
        // first.
        sViewsWithIds.put(R.id.pay_wxpay_rlyt, 1);
        sViewsWithIds.put(R.id.pay_alipay_rlyt, 2);
        sViewsWithIds.put(R.id.paycoupon_endtime_minute, 3);
        sViewsWithIds.put(R.id.paycoupon_endtime_second, 4);
        sViewsWithIds.put(R.id.paycoupon_endtime_millisecond, 5);
        sViewsWithIds.put(R.id.pay_close, 6);
        sViewsWithIds.put(R.id.pay_rootview, 7);
        sViewsWithIds.put(R.id.tvPrice, 8);
        sViewsWithIds.put(R.id.tvCommodityPrice, 9);
        sViewsWithIds.put(R.id.tvDescription, 10);
        sViewsWithIds.put(R.id.ivCommodityCoverUrl, 11);
    }
    /**
     * Every bit is set at first. invalidateAll then narrows it to 0x1, and executeBindings resets
     * it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QjLayoutPhonePayTicketPay2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus eleven ids. Anything smaller leaves bindings[11] out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private QjLayoutPhonePayTicketPay2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose class is not assignable to its cast throws ClassCastException. pay_close
        // and pay_rootview are taken as plain Views, so any type fits there.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Returns true for every id and stores nothing, as no variables exist here.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
