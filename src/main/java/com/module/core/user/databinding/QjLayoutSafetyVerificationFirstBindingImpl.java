/*
 * Binds a layout whose twelve id-carrying views are collected by mapBindings into a 13-slot array
 * and handed, cast to their widget types, to the superclass constructor. The binding declares no
 * variables or observed fields. setVariable stores nothing, onFieldChange never asks for a rebind,
 * and executeBindings only clears the dirty flags. invalidateAll sets the one dirty bit and
 * requests a rebind, and hasPendingBindings reports true from then until executeBindings runs.
 */
package com.module.core.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ideal.element.R;

public class QjLayoutSafetyVerificationFirstBindingImpl extends QjLayoutSafetyVerificationFirstBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots run 1 to 12, and slot 0 is
        // passed below as the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.anim_view, 1);
        sViewsWithIds.put(R.id.pay_close, 2);
        sViewsWithIds.put(R.id.tvCommodityTitle, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.llFinalPrice, 5);
        sViewsWithIds.put(R.id.tvFinalPrice, 6);
        sViewsWithIds.put(R.id.pay_wxpay_rlyt, 7);
        sViewsWithIds.put(R.id.pay_wxpay_iv, 8);
        sViewsWithIds.put(R.id.pay_wxpay_tv, 9);
        sViewsWithIds.put(R.id.pay_alipay_rlyt, 10);
        sViewsWithIds.put(R.id.pay_alipay_iv, 11);
        sViewsWithIds.put(R.id.pay_alipay_tv, 12);
    }

    public QjLayoutSafetyVerificationFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the array size: slot 0 plus the twelve mapped slots. A view whose id is absent
        // from the layout leaves its slot null, and that null is then handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private QjLayoutSafetyVerificationFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // react to. The casts must follow the superclass parameter order, not slot order: slot 1
        // comes first, then 5, 11, 10 and so on.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag left on this view during binding, so it does not keep the binding's
        // marker.
        this.payRootview.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from the view.
        setRootTag(root);
        // Forces one initial pass: dirty flags become nonzero and a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit in use; it replaces the all-ones start value of the
                // field.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling the rebind does not hold this monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. Right after construction this is 1 until
            // executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and keeps nothing, so passing a value has no effect on
        // the views.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind amounts to marking nothing as
            // pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
