/*
 * Binds the pay-fail layout without any variables. A static table gives each view with an id a
 * slot in the array that mapBindings fills by walking the root, and the constructor casts those
 * slots into the parent's fields. The dirty flag only records that one empty binding pass is
 * pending, from construction until executeBindings clears it.
 */
package com.module.core.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ideal.element.R;

public class QjActivityPaidCardPayFailBindingImpl extends QjActivityPaidCardPayFailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the bindings array, and slot 0 holds the root, so views with ids
        // start at 1; for example, rlWeixin ends up in bindings[1].
        sViewsWithIds.put(R.id.rlWeixin, 1);
        sViewsWithIds.put(R.id.rlAlipay, 2);
        sViewsWithIds.put(R.id.ivWeixin, 3);
        sViewsWithIds.put(R.id.ivAlipay, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.v_repay, 6);
        sViewsWithIds.put(R.id.v_to_order, 7);
        sViewsWithIds.put(R.id.v_title, 8);
        sViewsWithIds.put(R.id.tv_hint, 9);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QjActivityPaidCardPayFailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the root slot plus the nine entries above; a smaller size would leave no
        // room for slot 9, tv_hint.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private QjActivityPaidCardPayFailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of local observable fields is zero, which is why onFieldChange never reports a
        // change; each cast must match the view class in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[6]
            , (com.comm.widget.title.CommonTitleLayout) bindings[8]
            , (android.view.View) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts with a pending pass, so hasPendingBindings is true until the first
        // executeBindings.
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
        // Ignores the id and value and still returns true, since this layout declares no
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
