/*
 * Binds the pay_nineteen layout with no variables or observable fields. A static table maps each
 * of eight view ids to a slot, and mapBindings fills a nine-slot array from the root. The
 * constructor casts the slots into the parent's fields in parameter order. The dirty flag only
 * tracks the single empty binding pass queued at construction.
 */
package com.module.core.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ideal.element.R;

public class QjActivityPayNineteenLayoutBindingImpl extends QjActivityPayNineteenLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and the end-time views take slots 1 to 3; for example,
        // paycoupon_endtime_millisecond at 3 becomes paycouponEndtimeMillisecond.
        sViewsWithIds.put(R.id.paycoupon_endtime_minute, 1);
        sViewsWithIds.put(R.id.paycoupon_endtime_second, 2);
        sViewsWithIds.put(R.id.paycoupon_endtime_millisecond, 3);
        sViewsWithIds.put(R.id.pay_nineteen_recyclerview, 4);
        sViewsWithIds.put(R.id.paycoupon_wechat_rlyt, 5);
        sViewsWithIds.put(R.id.paycoupon_alipay_rlyt, 6);
        sViewsWithIds.put(R.id.paycoupon_now_pay, 7);
        sViewsWithIds.put(R.id.pay_nineteen_commontitle, 8);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QjActivityPayNineteenLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold the root and the eight ids above, up to index 8 for
        // pay_nineteen_commontitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private QjActivityPayNineteenLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument comes from slot 8, the title, not from slot 1. A cast that does not
        // match the layout's view class throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.comm.widget.title.CommonTitleLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the first pass, which keeps hasPendingBindings true until executeBindings runs.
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
