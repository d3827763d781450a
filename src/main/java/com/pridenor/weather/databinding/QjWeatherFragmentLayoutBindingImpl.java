/*
 * Binds the weather fragment layout through the data binding library. A static table gives each
 * child view id a slot, the public constructor fills a six-slot array with mapBindings, and the
 * private constructor passes those slots, cast to their view types, to the base binding. The
 * layout has no variables or expressions, so the dirty flag only records that a rebind is pending,
 * and executeBindings just clears it.
 */
package com.pridenor.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ideal.element.R;

public class QjWeatherFragmentLayoutBindingImpl extends QjWeatherFragmentLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 are taken by these child ids; slot 0 is left for the root refresh layout,
        // which is why the array size passed to mapBindings is 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.weather_fragment_content_rlyt, 1);
        sViewsWithIds.put(R.id.weather_fragment_recyclerview, 2);
        sViewsWithIds.put(R.id.weather_fragment_tips, 3);
        sViewsWithIds.put(R.id.weather_floating_llyt, 4);
        sViewsWithIds.put(R.id.comm_network_errorview, 5);
    }

    public QjWeatherFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private QjWeatherFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot numbers in sViewsWithIds: for example, bindings[5] is the
        // status view and bindings[0] is the refresh layout.
        super(bindingComponent, root, 0
            , (com.comm.widget.empty.StatusView) bindings[5]
            , (com.comm.widget.layout.FloatAdLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.comm.widget.recyclerview.ParentRecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.weatherFragmentRefreshlayout.setTag(null);
        setRootTag(root);
        // Called after the field initializer has run, so the all-ones starting value of
        // mDirtyFlags is replaced by the single bit 0x1 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under the instance lock, so hasPendingBindings and
        // executeBindings see a consistent value.
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // all bits set until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
