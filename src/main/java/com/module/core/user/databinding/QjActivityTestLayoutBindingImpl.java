/*
 * Concrete binding for the test layout. One mapBindings pass over the view tree fills a 29-slot
 * array. The constructor hands slots 1 to 28 to the typed fields and keeps slot 0 as the
 * ConstraintLayout root. No variables or observed fields exist, so the rebind cycle is just a
 * dirty flag. invalidateAll sets the flag and requests a rebind, hasPendingBindings reports it,
 * and executeBindings clears it without changing any view.
 */
package com.module.core.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ideal.element.R;

public class QjActivityTestLayoutBindingImpl extends QjActivityTestLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_click_root, 1);
        sViewsWithIds.put(R.id.test_login, 2);
        sViewsWithIds.put(R.id.test_logout, 3);
        sViewsWithIds.put(R.id.test_gettoken, 4);
        sViewsWithIds.put(R.id.test_checktoken, 5);
        sViewsWithIds.put(R.id.test_pay_dialog, 6);
        sViewsWithIds.put(R.id.test_exit_dialog, 7);
        sViewsWithIds.put(R.id.test_protocal_dialog, 8);
        sViewsWithIds.put(R.id.test_account, 9);
        sViewsWithIds.put(R.id.test_add_pay, 10);
        // Example: test_add_phone_pay_ticket is slot 11 and test_add_phone_pay is slot 12. The
        // constructor therefore passes bindings[12] before bindings[11], to match the parameters
        // testAddPhonePay and then testAddPhonePayTicket.
        sViewsWithIds.put(R.id.test_add_phone_pay_ticket, 11);
        sViewsWithIds.put(R.id.test_add_phone_pay, 12);
        sViewsWithIds.put(R.id.tv_show_pay_success_dialog, 13);
        sViewsWithIds.put(R.id.test_paycenter, 14);
        sViewsWithIds.put(R.id.to_order, 15);
        sViewsWithIds.put(R.id.to_coupon, 16);
        sViewsWithIds.put(R.id.btn1, 17);
        sViewsWithIds.put(R.id.btn2, 18);
        sViewsWithIds.put(R.id.btn3, 19);
        sViewsWithIds.put(R.id.btn4, 20);
        sViewsWithIds.put(R.id.btn5, 21);
        sViewsWithIds.put(R.id.btn6, 22);
        sViewsWithIds.put(R.id.btn7, 23);
        sViewsWithIds.put(R.id.btn8, 24);
        sViewsWithIds.put(R.id.btn9, 25);
        sViewsWithIds.put(R.id.btn10, 26);
        sViewsWithIds.put(R.id.btn11, 27);
        sViewsWithIds.put(R.id.add_pay_flyt, 28);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QjActivityTestLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: the root at slot 0, plus the 28 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private QjActivityTestLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed. Each cast throws ClassCastException if the
        // view in that slot has a different type.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[28]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[1]
        );
        // Slot 0 is the root. It must be a ConstraintLayout, or the cast throws.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit replaces the all-ones starting value. Any non-zero value counts as
            // pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change ever calls for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written into views, so resetting the flag is the entire pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
