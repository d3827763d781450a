/*
 * Fills the login-layout binding from one walk over the view tree. Nine ids map to slots 1 to 9 of
 * a ten-slot array, with the root at slot 0, and the private constructor hands each slot to the
 * superclass in its parameter order. Nothing is computed from data. The dirty flag, read and
 * written under this object's lock, only records whether a scheduled rebind is still due.
 */
package com.module.core.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ideal.element.R;

public class QjActivityLoginLayoutBindingImpl extends QjActivityLoginLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_slogan_tips, 1);
        sViewsWithIds.put(R.id.login_wx_login_desc, 2);
        sViewsWithIds.put(R.id.login_app_icon, 3);
        sViewsWithIds.put(R.id.login_wx_login_rlyt, 4);
        sViewsWithIds.put(R.id.login_app_back, 5);
        sViewsWithIds.put(R.id.login_protocal_checkbox, 6);
        sViewsWithIds.put(R.id.login_protocal_desc, 7);
        sViewsWithIds.put(R.id.login_loading_clyt, 8);
        sViewsWithIds.put(R.id.login_loading_icon, 9);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QjActivityLoginLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root plus the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private QjActivityLoginLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the superclass parameters: slot 5 (login_app_back) comes first
        // and slot 4 (login_wx_login_rlyt) last. Same-typed slots such as 3, 6 and 9 (all
        // ImageView) would cast without error if swapped, so check the ids when editing.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
            // Clearing to 0 makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
