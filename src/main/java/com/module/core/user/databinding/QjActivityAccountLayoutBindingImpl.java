/*
 * Concrete binding for the account layout. A static table maps four view ids to slots, mapBindings
 * collects them into a five-slot array, and the constructor casts each slot into the parent's
 * field. No variables are bound, so executeBindings only clears the pending flag set by
 * invalidateAll.
 */
package com.module.core.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ideal.element.R;

public class QjActivityAccountLayoutBindingImpl extends QjActivityAccountLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the casts in the constructor. For example, account_common_title
        // is slot 1 and is passed as the title argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_common_title, 1);
        sViewsWithIds.put(R.id.account_common_avatar, 2);
        sViewsWithIds.put(R.id.account_common_nickname, 3);
        sViewsWithIds.put(R.id.account_common_exit, 4);
    }
    /**
     * All bits start set, so a rebind counts as pending from the start.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QjActivityAccountLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private QjActivityAccountLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent constructor's order, so slot 2, the avatar, comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.comm.widget.title.CommonTitleLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first rebind after the flag is set to 1.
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
        // Every variable id is reported as handled, but nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to the views, so clearing the flag ends the pending rebind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
