/*
 * Concrete binding for the pay-fail layout. A static table gives each view id a slot number,
 * mapBindings fills an 11-slot array from the view tree, and the private constructor casts each
 * slot to the type the parent expects. The class binds no variables or observed fields, so its
 * dirty flag only records whether the first rebind is still pending.
 */
package com.module.core.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ideal.element.R;

public class QjActivity29PayFailBindingImpl extends QjActivity29PayFailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and ids take slots 1 to 10. The casts in the constructor must use the
        // same numbers: rlWeixin is put in slot 1 and read back from bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlWeixin, 1);
        sViewsWithIds.put(R.id.rlAlipay, 2);
        sViewsWithIds.put(R.id.ivWeixin, 3);
        sViewsWithIds.put(R.id.ivAlipay, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.v_to_feedback, 6);
        sViewsWithIds.put(R.id.v_repay, 7);
        sViewsWithIds.put(R.id.v_to_order, 8);
        sViewsWithIds.put(R.id.v_title, 9);
        sViewsWithIds.put(R.id.v_ad_clyt, 10);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QjActivity29PayFailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private QjActivity29PayFailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, ivAlipay
        // comes from slot 4 but is the first view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[7]
            , (com.comm.widget.title.CommonTitleLayout) bindings[9]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so one executeBindings call is scheduled after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of the flag share this lock, so a check on one thread sees the value
        // written on another.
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
        // Accepts every variable id but stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so changes to observed fields never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, which ends the pending state. No view values are set here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
