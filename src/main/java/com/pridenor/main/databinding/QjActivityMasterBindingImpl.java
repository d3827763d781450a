/*
 * Concrete binding for qj_activity_master: a static table gives each view id a slot in a bindings
 * array, mapBindings fills that array from the view tree, and the array constructor passes the
 * slots to QjActivityMasterBinding by type. The layout has no variables or expressions, so binding
 * only tracks one dirty flag, set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings.
 */
package com.pridenor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ideal.element.R;

public class QjActivityMasterBindingImpl extends QjActivityMasterBinding {

    /**
     * No included layouts, so mapBindings maps only plain views.
     */
    @Nullable
    static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 23 hold the id-bearing views; slot 0 is the root, as the constructor's use of
        // bindings[0] shows.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.master_image, 1);
        sViewsWithIds.put(R.id.master_next_img1, 2);
        sViewsWithIds.put(R.id.master_next_clyt, 3);
        sViewsWithIds.put(R.id.master_date, 4);
        sViewsWithIds.put(R.id.master_week, 5);
        sViewsWithIds.put(R.id.master_festival, 6);
        sViewsWithIds.put(R.id.master_day, 7);
        sViewsWithIds.put(R.id.master_count, 8);
        sViewsWithIds.put(R.id.master_holiday, 9);
        sViewsWithIds.put(R.id.master_lunar, 10);
        sViewsWithIds.put(R.id.master_yi_textview, 11);
        sViewsWithIds.put(R.id.master_ji_textview, 12);
        sViewsWithIds.put(R.id.master_focus, 13);
        sViewsWithIds.put(R.id.master_weather_clyt, 14);
        sViewsWithIds.put(R.id.master_welcome, 15);
        sViewsWithIds.put(R.id.master_weather_address, 16);
        sViewsWithIds.put(R.id.master_weather_skycon, 17);
        sViewsWithIds.put(R.id.master_weather_desc, 18);
        sViewsWithIds.put(R.id.master_weather_location, 19);
        sViewsWithIds.put(R.id.master_container, 20);
        sViewsWithIds.put(R.id.master_next_timer, 21);
        sViewsWithIds.put(R.id.master_time, 22);
        sViewsWithIds.put(R.id.master_yiji_clyt, 23);
    }

    public QjActivityMasterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root plus 23 views; an id absent from the inflated tree leaves its slot
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    QjActivityMasterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the table gives that id, e.g. master_container is 20, so
        // bindings[20] becomes masterContainer; the 0 is the count of observed fields.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[20]
                , (android.view.View) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.widget.TextView) bindings[18]
                , (android.view.View) bindings[19]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[15]
                , (android.widget.TextView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
        );
        ((android.view.View) bindings[0]).setTag(null);
        // Tags the root with this binding so later lookups on that view find it.
        setRootTag(root);
        // Marks the binding dirty and schedules its first, empty, pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit suffices: with no variables, 0x1 stands for everything.
            mDirtyFlags = 0x1L;
        }
        // Asks for executeBindings to run later instead of binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as every write, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for every id and value but stores nothing; there are no variables to hold
        // them.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass; no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
