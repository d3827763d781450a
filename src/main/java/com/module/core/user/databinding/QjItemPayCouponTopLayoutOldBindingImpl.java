/*
 * Locates the twelve views of the older pay-coupon top layout by id and passes them, cast to their
 * field types, into the base constructor. sViewsWithIds assigns slots 1 to 12, mapBindings fills
 * an array of 13 with slot 0 as the root, and the private constructor reads the slots out of order
 * to match field-name order. A dirty flag under the instance lock marks a pending rebind, and
 * executeBindings clears it without touching any view.
 */
package com.module.core.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ideal.element.R;

public class QjItemPayCouponTopLayoutOldBindingImpl extends QjItemPayCouponTopLayoutOldBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here and the indices read in the private constructor must agree. For
        // example, paycoupon_endtime_minute is slot 10, so bindings[10] feeds
        // paycouponEndtimeMinute.
        sViewsWithIds.put(R.id.paycoupon_phone_et, 1);
        sViewsWithIds.put(R.id.paycoupon_wechat_rlyt, 2);
        sViewsWithIds.put(R.id.paycoupon_alipay_rlyt, 3);
        sViewsWithIds.put(R.id.paycoupon_regulation, 4);
        sViewsWithIds.put(R.id.paycoupon_customer, 5);
        sViewsWithIds.put(R.id.paycoupon_feedback, 6);
        sViewsWithIds.put(R.id.paycoupon_now_pay, 7);
        sViewsWithIds.put(R.id.paycoupon_top_banner, 8);
        sViewsWithIds.put(R.id.paycoupon_recyclerview, 9);
        sViewsWithIds.put(R.id.paycoupon_endtime_minute, 10);
        sViewsWithIds.put(R.id.paycoupon_endtime_second, 11);
        sViewsWithIds.put(R.id.paycoupon_endtime_millisecond, 12);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1. Only zero
     * counts as clean.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QjItemPayCouponTopLayoutOldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the twelve ids above. The highest index read, 12, needs at
        // least 13 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private QjItemPayCouponTopLayoutOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three TextView slots are 12, 10 and 11, in the order millisecond, minute, second. A
        // mismatched view type at any slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]);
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
        // Accepts any variable id and reports it as set without storing anything.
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
