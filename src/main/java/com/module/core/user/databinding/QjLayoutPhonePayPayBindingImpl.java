/*
 * Fills the fourteen view fields of QjLayoutPhonePayPayBinding once, at construction, and tracks
 * whether a rebind is pending. The public constructor has mapBindings walk the view tree into an
 * array indexed by the slots in sViewsWithIds. The private constructor then passes those slots to
 * the superclass fields. Nothing is bound from variables or observed fields, so executeBindings
 * only clears the dirty flag that invalidateAll set.
 */
package com.module.core.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ideal.element.R;

public class QjLayoutPhonePayPayBindingImpl extends QjLayoutPhonePayPayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left out
     * because it holds the root. The highest slot is 13, which is why 14 is passed as the array
     * size.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null for include data.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.anim_view, 1);
        sViewsWithIds.put(R.id.pay_close, 2);
        sViewsWithIds.put(R.id.pay_title, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_discounts, 5);
        sViewsWithIds.put(R.id.ll_real_price, 6);
        sViewsWithIds.put(R.id.tv_real_price, 7);
        sViewsWithIds.put(R.id.pay_wxpay_rlyt, 8);
        sViewsWithIds.put(R.id.pay_wxpay_iv, 9);
        sViewsWithIds.put(R.id.pay_wxpay_tv, 10);
        sViewsWithIds.put(R.id.pay_alipay_rlyt, 11);
        sViewsWithIds.put(R.id.pay_alipay_iv, 12);
        sViewsWithIds.put(R.id.pay_alipay_tv, 13);
    }

    public QjLayoutPhonePayPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object array of 14 entries that the private constructor reads by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private QjLayoutPhonePayPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot that sViewsWithIds gave its view. For example, animView
        // comes from bindings[1] because R.id.anim_view maps to 1, and payRootview comes from
        // bindings[0], the root. The leading 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the root's plain view tag once mapBindings has run. setRootTag then stores this
        // binding on the root.
        this.payRootview.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so executeBindings runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under this lock, the same one hasPendingBindings and
        // executeBindings take.
        synchronized(this) {
                // 0x1 is the only flag value written here, and it replaces the all-ones starting
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Keeps reporting pending work until executeBindings resets the flag to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, returning true for each call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no observed field change needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the dirty flag. No view is updated from data here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
