/*
 * Fills the complain-layout binding's fields from one walk of the view tree, and binds no
 * variables or expressions. Seven view ids are mapped to array slots 1 to 7, with slot 0 for the
 * root, and the private constructor casts those slots into the superclass fields. A dirty-flag
 * long under this object's lock is the only state; invalidateAll sets it and executeBindings
 * clears it.
 */
package com.module.core.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ideal.element.R;

public class QjActivityComplainLayoutBindingImpl extends QjActivityComplainLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.complain_questtype_pay, 1);
        sViewsWithIds.put(R.id.complain_questtype_login, 2);
        sViewsWithIds.put(R.id.complain_questtype_order, 3);
        sViewsWithIds.put(R.id.complain_phone_ok, 4);
        sViewsWithIds.put(R.id.complain_questtype_et, 5);
        sViewsWithIds.put(R.id.complain_phone_et, 6);
        sViewsWithIds.put(R.id.paycenter_commontitle, 7);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QjActivityComplainLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 8 is the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private QjActivityComplainLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass fields, so complain_phone_et in slot 6 is passed
        // first and complain_questtype_pay in slot 1 is passed sixth; a slot change needs a
        // matching cast change.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.comm.widget.title.CommonTitleLayout) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling the rebind does not hold this object's monitor.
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
