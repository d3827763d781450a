/*
 * Concrete binding for the coupon rights item. mapBindings fills a three-slot array: the root at
 * 0, then the tips at 1 and the content at 2 as mapped in sViewsWithIds. The private constructor
 * passes those slots to the superclass in its content, tips, root order. The dirty flags only
 * record a pending pass. invalidateAll sets 0x1 and requests a rebind, executeBindings clears the
 * flags without changing any text, and hasPendingBindings checks whether any flag is set.
 */
package com.module.core.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ideal.element.R;

public class QjItemPayCouponRightsLayoutBindingImpl extends QjItemPayCouponRightsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so no nested bindings are mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes the private constructor reads: tips at 1 and
        // content at 2.
        sViewsWithIds.put(R.id.paycoupon_rights_tips, 1);
        sViewsWithIds.put(R.id.paycoupon_rights_content, 2);
    }

    public QjItemPayCouponRightsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 3 covers the root and the two mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QjItemPayCouponRightsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the root's tag after mapBindings has read it; setRootTag then attaches this
        // binding to the root.
        this.paycouponRootview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the only pass, since nothing is bound to variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing.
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
            // Resets the flags only; the text views keep whatever text the caller sets.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
