/*
 * Concrete binding for qj_activity_font_setting. It maps the root, four views with ids and two
 * id-less bound views into seven slots. On each rebind it writes the big-font flag into both radio
 * buttons and the preview image, and wires the two bound views to the view model. Both variable
 * setters store the value, set the single dirty bit and request a rebind, so any change reapplies
 * everything in executeBindings.
 */
package com.component.modifycity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.component.modifycity.mvp.viewmode.QjFontSettingViewModel;
import com.ideal.element.R;

public class QjActivityFontSettingBindingImpl extends QjActivityFontSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_button_select, 1);
        sViewsWithIds.put(R.id.button_select_normal, 2);
        sViewsWithIds.put(R.id.image_font_size, 3);
        sViewsWithIds.put(R.id.button_select_big, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    // the title bar's back and confirm, bound to the view model's onPageFinish() and onConfirmClick()
    @NonNull
    private final View mboundView5;
    @NonNull
    private final View mboundView6;

    public QjActivityFontSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: slot 0 is the root, 1 to 4 come from sViewsWithIds, and 5 and 6 hold the bound
        // views without ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private QjActivityFontSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioGroup) bindings[1]
            , (RadioButton) bindings[2]
            , (ImageView) bindings[3]
            , (RadioButton) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCheckedBigFont(@Nullable Boolean checkedBigFont) {
        this.mCheckedBigFont = checkedBigFont;
        synchronized(this) {
            // Both setters use the same bit 1, so neither can trigger a partial rebind; each
            // change reruns the whole of executeBindings.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable QjFontSettingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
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
        // Even the ids of checkedBigFont and viewModel are refused here, so only the typed setters
        // reach the variables.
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
        // safeUnbox turns null into false, so before setCheckedBigFont, or after it is set to
        // null, the normal button is checked and the normal preview is shown. With true,
        // buttonSelectBig is checked, buttonSelectNormal is unchecked and the big preview is
        // shown.
        boolean big = androidx.databinding.ViewDataBinding.safeUnbox(mCheckedBigFont);
        buttonSelectBig.setChecked(big);
        buttonSelectNormal.setChecked(!big);
        imageFontSize.setImageResource(big ? R.mipmap.qj_image_font_size_big : R.mipmap.qj_image_font_size_normal);
        // Copied to a local so each listener keeps the model set at bind time; binding with a null
        // model clears both click listeners.
        QjFontSettingViewModel viewModel = mViewModel;
        mboundView5.setOnClickListener(viewModel == null ? null : v -> viewModel.onPageFinish());
        mboundView6.setOnClickListener(viewModel == null ? null : v -> viewModel.onConfirmClick());
    }
    /**
     * The initializer runs after the super call but before the constructor body, so invalidateAll
     * in the constructor then narrows this to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
