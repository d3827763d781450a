/*
 * Binds a single switch to a voice setting: isChecked drives its state through
 * BindingAdaptersKt.bindChecked, and a toggle reports to the view model's onChecked with the
 * current SwitchType. Each setter stores its value, sets one dirty bit and asks for a rebind.
 * executeBindings snapshots and clears the bits under the object's lock, then reapplies only the
 * parts whose bits are set.
 */
package com.module.voicebroadcast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.kyleduo.switchbutton.SwitchButton;
import com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel;

import unnamed.BR;
import unnamed.BindingAdaptersKt;
import unnamed.SwitchType;

public class QjVoiceRemindSwitchBindingImpl extends QjVoiceRemindSwitchBinding {

    @NonNull
    private final SwitchButton mboundView0;

    /**
     * Bits are 0x1 for the type, 0x2 for the checked flag, 0x4 for the view model and 0x8 for a
     * full invalidation. Starting at all ones makes the first pass pending.
     */
    private long mDirtyFlags = -1L;

    public QjVoiceRemindSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private QjVoiceRemindSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The switch is the layout's root, so mapBindings needs only one slot and no id table.
        this.mboundView0 = (SwitchButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.currentType == variableId) {
            setCurrentType((SwitchType) variable);
        } else if (BR.isChecked == variableId) {
            setIsChecked((Boolean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((VoiceSettingViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setCurrentType(@Nullable SwitchType currentType) {
        this.mCurrentType = currentType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.currentType);
        super.requestRebind();
    }

    @Override
    public void setIsChecked(@Nullable Boolean isChecked) {
        this.mIsChecked = isChecked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isChecked);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable VoiceSettingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0xA is the checked bit plus the invalidation bit. setIsChecked (0x2) or
        // invalidateAll (0x8) reapplies the state, while a type or view-model change (0x1 or 0x4)
        // alone leaves the switch untouched.
        if ((dirtyFlags & 0xAL) != 0) {
            BindingAdaptersKt.bindChecked(mboundView0, mIsChecked);
        }
        // The listener is installed only on a full invalidation, such as the constructor's first
        // pass. It still stays current, because the lambda reads mViewModel and mCurrentType at
        // toggle time instead of capturing them.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdaptersKt.bindOnRadioChecked(mboundView0, () -> {
                VoiceSettingViewModel viewModel = mViewModel;
                SwitchType currentType = mCurrentType;
                // A toggle that happens before both the view model and the type are set is dropped
                // silently.
                if (viewModel != null && currentType != null) {
                    viewModel.onChecked(currentType, false);
                }
            });
        }
    }
}
