/*
 * Fills the six view fields of the pay-coupon top binding by finding views by id and casting them
 * into the base constructor. sViewsWithIds maps each view id to a slot in the array that
 * mapBindings returns, and slot 0 holds the root. A single dirty flag, guarded by the instance
 * lock, records whether a rebind is pending: invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it. With no variables or observed fields, a rebind writes nothing to the
 * views.
 */
package com.module.core.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ideal.element.R;

public class QjItemPayCouponTopLayoutBindingImpl extends QjItemPayCouponTopLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 6 and must match the indices that the private constructor reads. For
        // example, paycoupon_phone_et goes to slot 1, so bindings[1] is cast to EditText.
        sViewsWithIds.put(R.id.paycoupon_phone_et, 1);
        sViewsWithIds.put(R.id.paycoupon_regulation, 2);
        sViewsWithIds.put(R.id.paycoupon_customer, 3);
        sViewsWithIds.put(R.id.paycoupon_feedback, 4);
        sViewsWithIds.put(R.id.paycoupon_top_banner, 5);
        sViewsWithIds.put(R.id.paycoupon_now_pay, 6);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1, and
     * executeBindings resets it to 0, which hasPendingBindings reads as nothing pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QjItemPayCouponTopLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one root slot plus the six ids above. With fewer slots, reading bindings[6] would
        // throw ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private QjItemPayCouponTopLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose type differs from its cast throws ClassCastException here, for example a
        // non-EditText at slot 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[5]);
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
        // Ignores the value and reports every variable id as set, since this binding keeps no
        // variables.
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
