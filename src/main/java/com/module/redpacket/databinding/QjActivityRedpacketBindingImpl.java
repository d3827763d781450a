/*
 * Supplies the concrete binding for qj_activity_redpacket by finding each view with an id once and
 * handing them to the abstract base constructor. sViewsWithIds assigns every view id a slot in an
 * array of 41, and mapBindings fills those slots by walking the root view's hierarchy. The private
 * constructor then casts each slot to its field type and calls the base constructor, after which
 * it marks the binding dirty. The layout declares no variables or observables, so the rebind cycle
 * (invalidateAll, then executeBindings) only sets and clears mDirtyFlags under the object's lock.
 */
package com.module.redpacket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ideal.element.R;

/**
 * The mapper creates this class once per bound root view.
 */
public class QjActivityRedpacketBindingImpl extends QjActivityRedpacketBinding {

    /**
     * Null because no included layouts need their own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each value is the slot that mapBindings fills with the view of that id. Slot 0 is the
        // root, so numbering runs from 1 to 40, and adding a view means adding an entry and
        // raising the 41 in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.clTop, 2);
        sViewsWithIds.put(R.id.clPaid, 3);
        sViewsWithIds.put(R.id.ivPaid, 4);
        sViewsWithIds.put(R.id.clShoppingFree, 5);
        sViewsWithIds.put(R.id.gl1, 6);
        sViewsWithIds.put(R.id.rvShoppingFree, 7);
        sViewsWithIds.put(R.id.clShopping, 8);
        sViewsWithIds.put(R.id.gl2, 9);
        sViewsWithIds.put(R.id.gl3, 10);
        sViewsWithIds.put(R.id.rvShopping, 11);
        sViewsWithIds.put(R.id.tvCountDown, 12);
        sViewsWithIds.put(R.id.regulation, 13);
        sViewsWithIds.put(R.id.kfc, 14);
        sViewsWithIds.put(R.id.space, 15);
        sViewsWithIds.put(R.id.bottom_money, 16);
        sViewsWithIds.put(R.id.wechat, 17);
        sViewsWithIds.put(R.id.mine_packet, 18);
        sViewsWithIds.put(R.id.mine_packet_notice, 19);
        sViewsWithIds.put(R.id.yuan, 20);
        sViewsWithIds.put(R.id.count, 21);
        sViewsWithIds.put(R.id.today_receive, 22);
        sViewsWithIds.put(R.id.exchange, 23);
        sViewsWithIds.put(R.id.nonvip_notice, 24);
        sViewsWithIds.put(R.id.content, 25);
        sViewsWithIds.put(R.id.packet_line1, 26);
        sViewsWithIds.put(R.id.packet_one, 27);
        sViewsWithIds.put(R.id.packet_two, 28);
        sViewsWithIds.put(R.id.packet_three, 29);
        sViewsWithIds.put(R.id.packet_line2, 30);
        sViewsWithIds.put(R.id.packet_four, 31);
        sViewsWithIds.put(R.id.packet_five, 32);
        sViewsWithIds.put(R.id.mock_vip, 33);
        sViewsWithIds.put(R.id.noticeLayout, 34);
        sViewsWithIds.put(R.id.remain_count, 35);
        sViewsWithIds.put(R.id.no_data_layout, 36);
        sViewsWithIds.put(R.id.no_data_loading, 37);
        sViewsWithIds.put(R.id.no_data_text, 38);
        sViewsWithIds.put(R.id.no_data_refresh, 39);
        sViewsWithIds.put(R.id.commonTitleLayout, 40);
    }

    /**
     * The root lives at slot 0 with no id entry, so it has no field in the base class and is kept
     * here.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Bit 0x1 is the only flag used. All reads and writes happen under synchronized(this).
     */
    private long mDirtyFlags = -1L;


    public QjActivityRedpacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is 40 id slots plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private QjActivityRedpacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot its id was given in sViewsWithIds. For example,
        // R.id.bottom_money maps to 16, so bindings[16] becomes bottomMoney. If the table and
        // these indices fall out of step, the cast fails or a field refers to the wrong view.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.comm.widget.title.CommonTitleLayout) bindings[40]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (com.comm.common_res.view.FontSizeTextView) bindings[21]
                , (android.widget.TextView) bindings[23]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.ImageView) bindings[33]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.ImageView) bindings[39]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[24]
                , (android.widget.LinearLayout) bindings[34]
                , (com.module.redpacket.view.QjPacketView) bindings[32]
                , (com.module.redpacket.view.QjPacketView) bindings[31]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[30]
                , (com.module.redpacket.view.QjPacketView) bindings[27]
                , (com.module.redpacket.view.QjPacketView) bindings[29]
                , (com.module.redpacket.view.QjPacketView) bindings[28]
                , (android.widget.ImageView) bindings[13]
                , (com.comm.common_res.view.FontSizeTextView) bindings[35]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.module.redpacket.widget.QjMyScrollView) bindings[1]
                , (android.widget.Space) bindings[15]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.TextView) bindings[20]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout's String tag, which the mapper has already checked. setRootTag then
        // stores this binding on the root under the data binding key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty so its first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the lock, so scheduling never happens while this object
        // is locked.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the base constructor got 0, so no change can
        // trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is all a rebind does,
            // and hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
