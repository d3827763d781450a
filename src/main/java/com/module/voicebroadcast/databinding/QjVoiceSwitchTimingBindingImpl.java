/*
 * Binds the timing layout's single SwitchButton, which is also its root. Its checked state comes
 * from viewModel.isLayoutPlayChecked(type), and toggles go back to viewModel.onTimeChecked.
 * Setters record which variable changed as a bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under a lock, then updates only what they call for.
 * The checked listener is attached only on a full rebind (bit 0x4), which invalidateAll sets, and
 * the constructor calls invalidateAll.
 */
package com.module.voicebroadcast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.kyleduo.switchbutton.SwitchButton;
import com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel;

import unnamed.BindingAdaptersKt;
import unnamed.BR;
import unnamed.CheckedCallback;
import unnamed.CheckedListener;

public class QjVoiceSwitchTimingBindingImpl extends QjVoiceSwitchTimingBinding implements CheckedCallback.Callback {

    /**
     * Null because the layout has no included layouts and no id-tagged views beyond the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final SwitchButton mboundView0;
    /**
     * Created once in the constructor and handed to the switch as its checked listener. Toggles on
     * the switch come back through _internalCallbackOnChecked1.
     */
    @Nullable
    private final CheckedListener mCallback9;

    public QjVoiceSwitchTimingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one slot, and index 0 is the root switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private QjVoiceSwitchTimingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.mboundView0 = (SwitchButton) bindings[0];
        // Clears the tag that mapBindings used to locate this view, now that the binding holds the
        // reference.
        this.mboundView0.setTag(null);
        // Links the binding to its root so DataBindingUtil can find it from the view later.
        setRootTag(root);
        mCallback9 = new CheckedCallback(this, 1);
        // Sets the full-rebind bit, so the first executeBindings both sets the checked state and
        // attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Any pending type or viewModel bits are covered
                // because 0x4 already triggers every update.
                mDirtyFlags = 0x4L;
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
        // Returns false for an id this layout does not declare, so a caller can tell the variable
        // was ignored.
        if (BR.type == variableId) {
            setType((Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((VoiceSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable Integer Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable VoiceSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change can require a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one lock means a setter running during the update
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer type = mType;
        VoiceSettingViewModel viewModel = mViewModel;
        boolean viewModelIsLayoutPlayChecked = false;
        int typeUnboxed = 0;

        // For example, setType(2) sets bit 0x1, so isLayoutPlayChecked(2) is queried. A null type
        // unboxes to 0, and a null viewModel leaves checked false.
        if ((dirtyFlags & 0x7L) != 0) {
                    typeUnboxed = ViewDataBinding.safeUnbox(type);
                if (viewModel != null) {
                    viewModelIsLayoutPlayChecked = viewModel.isLayoutPlayChecked(typeUnboxed);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView0, viewModelIsLayoutPlayChecked);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The checked listener is only bound on a full rebind.
            BindingAdaptersKt.bindOnChecked(this.mboundView0, mCallback9);
        }
    }

    @Override
    public final void _internalCallbackOnChecked1(int switchButtonId, boolean isChecked) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // Fields are read once into locals, so a concurrent setter cannot change them between the
        // null check and the call.
        VoiceSettingViewModel viewModel = mViewModel;
        Integer type = mType;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // type is passed boxed and may be null. With no viewModel set, the toggle is ignored.
            viewModel.onTimeChecked(isChecked, type);
        }
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
