/*
 * Concrete binding for qj_activity_flash_hot with no variables and no observed fields.
 * Construction maps the views into an array, hands them to the parent in its own order, tags the
 * root and sets the dirty flag. The scheduled executeBindings only clears that flag. Until
 * invalidateAll sets it again, hasPendingBindings returns false.
 */
package com.pridenor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ideal.element.R;

public class QjActivityFlashHotBindingImpl extends QjActivityFlashHotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Child id to array slot; slot 0 holds the root, so numbering starts at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hot_iv_splash_bg, 1);
        sViewsWithIds.put(R.id.hot_iv_default_splash, 2);
        sViewsWithIds.put(R.id.lottie_Anim, 3);
        sViewsWithIds.put(R.id.fl_bottom_logo_layout, 4);
        sViewsWithIds.put(R.id.fl_ads_layout, 5);
    }

    public QjActivityFlashHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: one for the root plus five ids. The array length must cover the highest slot
        // used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private QjActivityFlashHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[4] (fl_bottom_logo_layout) is passed second as flBottomLogoLayout,
        // and bindings[0], the root, becomes splashContainer as a ConstraintLayout. The 0 is the
        // count of observed local fields.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[1]
                , (com.airbnb.lottie.LottieAnimationView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // The layout's own tag on the root is cleared before setRootTag attaches this binding in
        // its place.
        this.splashContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one dirty bit is used, since there are no expressions to track separately.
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
        // No variables are declared, so nothing is stored and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
