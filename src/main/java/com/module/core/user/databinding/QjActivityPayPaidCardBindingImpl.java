/*
 * Concrete binding for the paid-card layout. It collects the twelve views that have ids, plus the
 * root, in one mapBindings pass and passes them up to the typed fields. No variables or observed
 * fields exist, so the rebind cycle is only a dirty flag. The constructor calls invalidateAll,
 * which sets the flag and requests a rebind. executeBindings later clears the flag without
 * touching any view, and hasPendingBindings reports true in between.
 */
package com.module.core.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ideal.element.R;

public class QjActivityPayPaidCardBindingImpl extends QjActivityPayPaidCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.ivBg goes to slot 1, so the constructor passes bindings[1] as the ivBg
        // argument.
        sViewsWithIds.put(R.id.ivBg, 1);
        sViewsWithIds.put(R.id.gl1, 2);
        sViewsWithIds.put(R.id.gl2, 3);
        sViewsWithIds.put(R.id.gl3, 4);
        sViewsWithIds.put(R.id.rlWeixin, 5);
        sViewsWithIds.put(R.id.tvWeixin, 6);
        sViewsWithIds.put(R.id.ivWeixin, 7);
        sViewsWithIds.put(R.id.rlAlipay, 8);
        sViewsWithIds.put(R.id.tvAlipay, 9);
        sViewsWithIds.put(R.id.ivAlipay, 10);
        sViewsWithIds.put(R.id.btnPay, 11);
        sViewsWithIds.put(R.id.ctl, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public QjActivityPayPaidCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at index 0, plus the twelve mapped ids at indexes 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private QjActivityPayPaidCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (com.comm.widget.title.CommonTitleLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass. Until executeBindings runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variable is kept. Any id is accepted and reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because nothing is written into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
