/*
 * Concrete data binding for qj_layout_pay_view, a layout that declares no variables or
 * expressions. A static table maps 22 view ids to slots 1–22 of the array that mapBindings fills
 * by walking the view tree, and slot 0 holds the root. The private constructor casts those slots
 * into the base-class fields. Dirty flags report whether a rebind is pending, and executeBindings
 * only clears them because there is nothing to write to the views.
 */
package com.module.core.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ideal.element.R;

public class QjLayoutPayViewBindingImpl extends QjLayoutPayViewBinding {

    /**
     * The layout includes no other layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are indexes into the bindings array; the largest index, 22,
        // fits the 23-slot array built in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.anim_view, 1);
        sViewsWithIds.put(R.id.pay_close, 2);
        sViewsWithIds.put(R.id.tvCommodityTitle, 3);
        sViewsWithIds.put(R.id.rl1, 4);
        sViewsWithIds.put(R.id.ivCommodityCoverUrl, 5);
        sViewsWithIds.put(R.id.tvCommodityName, 6);
        sViewsWithIds.put(R.id.ivCommodityHelpUrl, 7);
        sViewsWithIds.put(R.id.flLimitedTimeTips, 8);
        sViewsWithIds.put(R.id.ivLimitedTimeTips, 9);
        sViewsWithIds.put(R.id.tvTag, 10);
        sViewsWithIds.put(R.id.tvPrice, 11);
        sViewsWithIds.put(R.id.tvCommodityPrice, 12);
        sViewsWithIds.put(R.id.tvDescription, 13);
        sViewsWithIds.put(R.id.amountView, 14);
        sViewsWithIds.put(R.id.llFinalPrice, 15);
        sViewsWithIds.put(R.id.tvFinalPrice, 16);
        sViewsWithIds.put(R.id.pay_wxpay_rlyt, 17);
        sViewsWithIds.put(R.id.pay_wxpay_iv, 18);
        sViewsWithIds.put(R.id.pay_wxpay_tv, 19);
        sViewsWithIds.put(R.id.pay_alipay_rlyt, 20);
        sViewsWithIds.put(R.id.pay_alipay_iv, 21);
        sViewsWithIds.put(R.id.pay_alipay_tv, 22);
    }

    /**
     * Starts with all bits set so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to one bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;


    public QjLayoutPayViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 slots are the root at index 0 plus the 22 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private QjLayoutPayViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 because no observables are watched; each index matches an entry in
        // sViewsWithIds, e.g. bindings[14] is the view with R.id.amountView and bindings[0] is the
        // root.
        super(bindingComponent, root, 0
            , (com.comm.widget.custom.AmountView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.module.core.pay.widget.QjDrawLineTextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (com.zalrilor.libary.font.TsFontTextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag the root carried for mapBindings; setRootTag then stores this binding on
        // the root view.
        this.payRootview.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables; any non-zero value means
                // a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; the views keep whatever state the layout or
            // other code gave them.
            mDirtyFlags = 0;
        }
    }
}
