/*
 * Concrete binding for qj_activity_add_city2 with no variables and no binding expressions. The
 * constructor maps the inflated tree into nine slots, the root plus eight views with ids, passes
 * the eight to the base class and marks the binding dirty. executeBindings then has nothing to
 * apply beyond clearing the dirty flag.
 */
package com.component.modifycity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ideal.element.R;

public class QjActivityAddCity2BindingImpl extends QjActivityAddCity2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a slot from 1 to 8 in the array that mapBindings fills. The order matches
        // the casts in the private constructor, so adding a view means updating both.
        sViewsWithIds.put(R.id.add_city_back, 1);
        sViewsWithIds.put(R.id.rl_search_city_clear, 2);
        sViewsWithIds.put(R.id.et_search_city_content, 3);
        sViewsWithIds.put(R.id.ll_no_search_city_hint, 4);
        sViewsWithIds.put(R.id.tv_search_city_hint, 5);
        sViewsWithIds.put(R.id.rl_search_city_result_layout, 6);
        sViewsWithIds.put(R.id.rl_search_city_result, 7);
        sViewsWithIds.put(R.id.search_city_result_recycle, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public QjActivityAddCity2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: slot 0 for the root LinearLayout and slots 1 to 8 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private QjActivityAddCity2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (RelativeLayout) bindings[2]
            , (EditText) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[7]
            , (RecyclerView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag. requestRebind schedules executeBindings, and
                // hasPendingBindings reports true until that runs.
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
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs after the super call but before the constructor body, so invalidateAll
     * in the constructor then narrows this to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
