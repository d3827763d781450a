/*
 * Binds the pay-center layout with no variables or observable fields. The static table gives each
 * view with an id a slot, and mapBindings walks the root to fill a twenty-slot array. The private
 * constructor then casts slots 1 to 19 into the parent's fields in its parameter order. The dirty
 * flag only tracks whether the single empty binding pass queued at construction has run.
 */
package com.module.core.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ideal.element.R;

public class QjActivityPayCenterLayoutBindingImpl extends QjActivityPayCenterLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Values are array slots, with slot 0 kept for the root; for example, paycenter_phone_et
        // maps to 1, so bindings[1] becomes paycenterPhoneEt.
        sViewsWithIds.put(R.id.paycenter_phone_et, 1);
        sViewsWithIds.put(R.id.paycenter_banner, 2);
        sViewsWithIds.put(R.id.paycenter_phone_tips, 3);
        sViewsWithIds.put(R.id.paycenter_feedback, 4);
        sViewsWithIds.put(R.id.paycenter_rule_tips, 5);
        sViewsWithIds.put(R.id.paycenter_phone_clyt, 6);
        sViewsWithIds.put(R.id.btn_coupon_receive, 7);
        sViewsWithIds.put(R.id.btn_enable_pay, 8);
        sViewsWithIds.put(R.id.paycenter_price_recyclerview, 9);
        sViewsWithIds.put(R.id.paycenter_ticket_recyclerview, 10);
        sViewsWithIds.put(R.id.paycenter_commontitle, 11);
        sViewsWithIds.put(R.id.tv_price_origin, 12);
        sViewsWithIds.put(R.id.tvPrice, 13);
        sViewsWithIds.put(R.id.rl_coupon_nothing, 14);
        sViewsWithIds.put(R.id.rl_coupon_exist, 15);
        sViewsWithIds.put(R.id.rl_coupon_receive, 16);
        sViewsWithIds.put(R.id.tv_coupon_receive, 17);
        sViewsWithIds.put(R.id.tv_coupon_exist, 18);
        sViewsWithIds.put(R.id.tv_coupon_num, 19);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QjActivityPayCenterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots are the root plus the nineteen ids above; the highest index, 19 for
        // tv_coupon_num, must stay below this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private QjActivityPayCenterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not taken in table order: the first argument, btnCouponReceive, comes from
        // slot 7 because btn_coupon_receive maps to 7. Each cast must match the layout's view
        // class, or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (com.comm.widget.title.CommonTitleLayout) bindings[11]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the first binding pass at once, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones start value with the single bit this binding uses.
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
        // Returns false for every field because none are observed, matching the zero field count
        // passed to super.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
