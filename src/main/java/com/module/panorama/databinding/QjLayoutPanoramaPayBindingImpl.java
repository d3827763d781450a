/*
 * Concrete binding for the pay layout: it collects the ten id-bearing views and the root into an
 * eleven-slot array, hands them to the parent constructor, and tracks pending work with a single
 * dirty-flag field. No view is updated in executeBindings, so binding only moves the flag:
 * invalidateAll marks it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * clears it. Every read and write of mDirtyFlags is done inside a block synchronized on the
 * binding.
 */
package com.module.panorama.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ideal.element.R;

public class QjLayoutPanoramaPayBindingImpl extends QjLayoutPanoramaPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array built by mapBindings; slot 0 is left for the
        // root, e.g. R.id.btn_to_pay goes to slot 10, which becomes btnToPay.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_panorama_late_show, 1);
        sViewsWithIds.put(R.id.parent_pay, 2);
        sViewsWithIds.put(R.id.parent_retain, 3);
        sViewsWithIds.put(R.id.rl_retain, 4);
        sViewsWithIds.put(R.id.tv_retain1, 5);
        sViewsWithIds.put(R.id.tv_retain_exit, 6);
        sViewsWithIds.put(R.id.tv_retain2, 7);
        sViewsWithIds.put(R.id.iv_retain, 8);
        sViewsWithIds.put(R.id.btn_to_ad, 9);
        sViewsWithIds.put(R.id.btn_to_pay, 10);
    }

    public QjLayoutPanoramaPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten ids above; there are no included layouts, so
        // sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private QjLayoutPanoramaPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields are tracked; the casts index slots by the id map, so the order
        // differs from the parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the root view's existing tag before setRootTag stores this binding on the root.
        this.vRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first bind pass is requested right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x1 is the only dirty bit this binding sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flags to 0; both the initial all-ones
            // value and invalidateAll read as pending.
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
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is changed during a bind pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * All bits set when fields are initialised, so the binding reads as pending even before the
     * constructor's invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
