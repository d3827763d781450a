/*
 * Concrete binding for the search-weather layout, which has view references but no variables or
 * observables. The constructor maps the inflated tree into a five-slot array: slot 0 is the root
 * LinearLayout and slots 1 to 4 are the views keyed in sViewsWithIds. It then invalidates, so one
 * rebind is scheduled. executeBindings only clears the dirty flag, since there is nothing to bind.
 */
package com.component.modifycity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.ideal.element.R;

public class QjActivitySearchWeatherBindingImpl extends QjActivitySearchWeatherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The values are slot indices in the array that mapBindings fills, matching the casts of
        // bindings[1] through bindings[4] in the private constructor.
        sViewsWithIds.put(R.id.v_root, 1);
        sViewsWithIds.put(R.id.vSearch, 2);
        sViewsWithIds.put(R.id.rlTopLocationRoot, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public QjActivitySearchWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QjActivitySearchWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (RelativeLayout) bindings[3]
            , (ParentRecyclerView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout set on the root; setRootTag then attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks the single pending rebind and replaces whatever value was there
                // before.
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
        // No variable id is accepted, so every call reports false.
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
     * Field initializers run after the super constructor returns, so this all-ones value is set
     * first and then replaced by invalidateAll in the constructor. Any nonzero value means a
     * rebind is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
