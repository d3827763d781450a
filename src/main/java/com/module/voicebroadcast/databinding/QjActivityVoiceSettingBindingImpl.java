/*
 * Binds a voice-setting screen layout to a VoiceSettingViewModel, wiring three click targets to
 * view-model actions and feeding two Boolean LiveData values into included switch rows. The
 * constructor maps the inflated views, registers the four included bindings and marks everything
 * dirty. setViewModel, LiveData changes and included-binding changes each set a bit in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the lock, runs only
 * the steps whose masks match, and finishes by running each include's own pass. Clicks arrive
 * through _internalCallbackOnClick keyed by a source id, and each click reads the view model
 * current at that moment.
 */
package com.module.voicebroadcast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import unnamed.BR;

/**
 * Implements ClickCallback so the three CallbackClickListener instances built in the constructor
 * report back here with their source ids 1 to 3.
 */
public class QjActivityVoiceSettingBindingImpl extends QjActivityVoiceSettingBinding implements unnamed.CallbackClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-three binding slots in all: slots 0 to 10 are the root, bound views and includes,
        // and slots 11 to 22 are views that are only looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The view in slot 2 holds one timing include stored in slot 7, slot 3 holds two
        // remind-switch includes in slots 8 and 9, and slot 4 holds a timing include in slot 10.
        sIncludes.setIncludes(2, 
            new String[] {"qj_voice_switch_timing"},
            new int[] {7},
            new int[] {com.ideal.element.R.layout.qj_voice_switch_timing});
        sIncludes.setIncludes(3, 
            new String[] {"qj_voice_remind_switch", "qj_voice_remind_switch"},
            new int[] {8, 9},
            new int[] {com.ideal.element.R.layout.qj_voice_remind_switch, com.ideal.element.R.layout.qj_voice_remind_switch});
        sIncludes.setIncludes(4, 
            new String[] {"qj_voice_switch_timing"},
            new int[] {10},
            new int[] {com.ideal.element.R.layout.qj_voice_switch_timing});
        // Views with ids but no binding expressions are found by id and stored in slots 11 to 22,
        // which the constructor hands to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ideal.element.R.id.textTitle, 11);
        sViewsWithIds.put(com.ideal.element.R.id.textAutoPlayTitle, 12);
        sViewsWithIds.put(com.ideal.element.R.id.textTitleEveryDay, 13);
        sViewsWithIds.put(com.ideal.element.R.id.viewDividerEveryDay, 14);
        sViewsWithIds.put(com.ideal.element.R.id.textTitleEveryTime, 15);
        sViewsWithIds.put(com.ideal.element.R.id.textTimingPlayTitle, 16);
        sViewsWithIds.put(com.ideal.element.R.id.layoutVoiceTiming, 17);
        sViewsWithIds.put(com.ideal.element.R.id.textTitlePlayTime, 18);
        sViewsWithIds.put(com.ideal.element.R.id.textPlayTime, 19);
        sViewsWithIds.put(com.ideal.element.R.id.viewDividerPlayTime, 20);
        sViewsWithIds.put(com.ideal.element.R.id.textTitleRepeat, 21);
        sViewsWithIds.put(com.ideal.element.R.id.textRepeatTime, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 6 has no field in the base class; it is kept here because it is the click target for
     * source id 3.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    /**
     * Built once in the constructor; each listener's source id selects the branch taken in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public QjActivityVoiceSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 23-entry array from the view tree using the include and id tables
        // above, and the private constructor then unpacks that array by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private QjActivityVoiceSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable ids, 0 to 5, that onFieldChange dispatches on.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.module.voicebroadcast.databinding.QjVoiceRemindSwitchBinding) bindings[8]
            , (com.module.voicebroadcast.databinding.QjVoiceRemindSwitchBinding) bindings[9]
            , (com.module.voicebroadcast.databinding.QjVoiceSwitchTimingBinding) bindings[7]
            , (com.module.voicebroadcast.databinding.QjVoiceSwitchTimingBinding) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[20]
            );
        // Clears the tags that mapBindings used to locate these views; the root is handled
        // separately by setRootTag.
        this.iconBack.setTag(null);
        this.layoutAutoPlay.setTag(null);
        this.layoutAutoVoicePlay.setTag(null);
        this.layoutPlayTime.setTag(null);
        this.layoutTimingPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Registers each include as a child binding of this one.
        setContainedBinding(this.switchEveryDay);
        setContainedBinding(this.switchEveryTime);
        setContainedBinding(this.switchNotUse);
        setContainedBinding(this.switchTiming);
        setRootTag(root);
        // listeners
        mCallback11 = new unnamed.CallbackClickListener(this, 2);
        // Source ids: 1 for the back icon, 2 for the play-time row and 3 for the slot 6 layout,
        // matching the listener attachments in executeBindings.
        mCallback12 = new unnamed.CallbackClickListener(this, 3);
        mCallback10 = new unnamed.CallbackClickListener(this, 1);
        // Marks the whole binding dirty so the first executeBindings attaches the listeners and
        // reads the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value. Because 0x80 lies
                // in every mask that executeBindings tests (0xf0, 0xd0, 0xe0, 0xc0), this one bit
                // makes the next pass run every step.
                mDirtyFlags = 0x80L;
        }
        // Included bindings keep their own dirty state, so each must be invalidated separately.
        switchNotUse.invalidateAll();
        switchEveryDay.invalidateAll();
        switchEveryTime.invalidateAll();
        switchTiming.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first, then each include; any include with pending
            // work makes this binding pending too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (switchNotUse.hasPendingBindings()) {
            return true;
        }
        if (switchEveryDay.hasPendingBindings()) {
            return true;
        }
        if (switchEveryTime.hasPendingBindings()) {
            return true;
        }
        if (switchTiming.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted here; any other id returns false so the caller can tell
        // the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new view model. Null is accepted: executeBindings then registers null LiveData and
        // passes null checked values and a null view model to the switch rows.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 falls in the masks 0xd0, 0xe0 and 0xc0, so the next pass rereads both LiveData
            // values and pushes the view model into all four includes, but skips the 0x80 setup
            // step.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The includes get the same owner so their own LiveData observation follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        switchNotUse.setLifecycleOwner(lifecycleOwner);
        switchEveryDay.setLifecycleOwner(lifecycleOwner);
        switchEveryTime.setLifecycleOwner(lifecycleOwner);
        switchTiming.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 4 and 5 are the slots passed to updateLiveDataRegistration in executeBindings,
        // and ids 0 to 3 belong to the included bindings. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSwitchEveryTime((com.module.voicebroadcast.databinding.QjVoiceRemindSwitchBinding) object, fieldId);
            case 1 :
                return onChangeSwitchTiming((com.module.voicebroadcast.databinding.QjVoiceSwitchTimingBinding) object, fieldId);
            case 2 :
                return onChangeSwitchNotUse((com.module.voicebroadcast.databinding.QjVoiceSwitchTimingBinding) object, fieldId);
            case 3 :
                return onChangeSwitchEveryDay((com.module.voicebroadcast.databinding.QjVoiceRemindSwitchBinding) object, fieldId);
            case 4 :
                return onChangeViewModelEveryDayChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelEveryTimeChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSwitchEveryTime(com.module.voicebroadcast.databinding.QjVoiceRemindSwitchBinding SwitchEveryTime, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; any other field id reports no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bits 0x1 to 0x8 are not tested in executeBindings. They only keep the flags
                // non-zero until the next pass, which runs the includes' own bindings at its end
                // in any case.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitchTiming(com.module.voicebroadcast.databinding.QjVoiceSwitchTimingBinding SwitchTiming, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitchNotUse(com.module.voicebroadcast.databinding.QjVoiceSwitchTimingBinding SwitchNotUse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitchEveryDay(com.module.voicebroadcast.databinding.QjVoiceRemindSwitchBinding SwitchEveryDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEveryDayChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEveryDayChecked, int fieldId) {
        // Bit 0x10 lies only in the 0xf0 and 0xd0 masks, so a change to everyDayChecked rereads
        // that value and updates switchEveryDay alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEveryTimeChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEveryTimeChecked, int fieldId) {
        // Bit 0x20 lies only in the 0xf0 and 0xe0 masks, so only switchEveryTime's checked state
        // is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a change that arrives mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelEveryTimeCheckedGet = null;
        com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelEveryDayCheckedGet = null;

        // 0xf0 covers the two LiveData bits, the view-model bit and the setup bit; a pass where
        // only the include bits 0x1 to 0x8 are set skips every read.
        if ((dirtyFlags & 0xf0L) != 0) {



                // 0xd0 means setup, view model or everyDayChecked. Example: after an
                // everyDayChecked change dirtyFlags is 0x10, so this block runs but the 0xe0 block
                // below does not.
                if ((dirtyFlags & 0xd0L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEveryDayChecked = null;
                    if (viewModel != null) {
                        // read viewModel.everyDayChecked
                        viewModelEveryDayChecked = viewModel.getEveryDayChecked();
                    }
                    // Observes whatever LiveData the current view model returns under local id 4,
                    // replacing any earlier one, so later changes come back through onFieldChange
                    // case 4.
                    updateLiveDataRegistration(4, viewModelEveryDayChecked);


                    if (viewModelEveryDayChecked != null) {
                        // read viewModel.everyDayChecked.getValue()
                        viewModelEveryDayCheckedGet = viewModelEveryDayChecked.getValue();
                    }
                }
                // 0xe0 means setup, view model or everyTimeChecked.
                if ((dirtyFlags & 0xe0L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEveryTimeChecked = null;
                    if (viewModel != null) {
                        // read viewModel.everyTimeChecked
                        viewModelEveryTimeChecked = viewModel.getEveryTimeChecked();
                    }
                    // Same as above for local id 5, routed to onFieldChange case 5.
                    updateLiveDataRegistration(5, viewModelEveryTimeChecked);


                    if (viewModelEveryTimeChecked != null) {
                        // read viewModel.everyTimeChecked.getValue()
                        viewModelEveryTimeCheckedGet = viewModelEveryTimeChecked.getValue();
                    }
                }
        }
        // Runs only on full invalidation: attaches the three listeners and fixes each include's
        // type, none of which depends on the view model.
        if ((dirtyFlags & 0x80L) != 0) {

            this.iconBack.setOnClickListener(mCallback10);
            this.layoutPlayTime.setOnClickListener(mCallback11);
            this.mboundView6.setOnClickListener(mCallback12);
            this.switchEveryDay.setCurrentType(unnamed.SwitchType.EVERY_DAY);
            this.switchEveryTime.setCurrentType(unnamed.SwitchType.EVERY_TIME);
            this.switchNotUse.setType(0);
            this.switchTiming.setType(1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // A null view model, a null LiveData or an unset value all arrive here as null.
            this.switchEveryDay.setIsChecked(viewModelEveryDayCheckedGet);
        }
        // 0xc0 means setup or view model; a LiveData value change alone does not re-send the view
        // model to the includes.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.switchEveryDay.setViewModel(viewModel);
            this.switchEveryTime.setViewModel(viewModel);
            this.switchNotUse.setViewModel(viewModel);
            this.switchTiming.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.switchEveryTime.setIsChecked(viewModelEveryTimeCheckedGet);
        }
        // Each include runs its own pending bindings after its variables were set above, so it
        // sees this pass's values.
        executeBindingsOn(switchNotUse);
        executeBindingsOn(switchEveryDay);
        executeBindingsOn(switchEveryTime);
        executeBindingsOn(switchTiming);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel viewModel = mViewModel;



        // sourceId is the id given to each CallbackClickListener. The view model is read when the
        // click happens, and a click with no view model set does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 1, attached to iconBack.
                    viewModel.pageFinish();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 2, attached to layoutPlayTime.
                    viewModel.onPlayTimeClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 3, attached to the slot 6 layout.
                    viewModel.onSetRepeatTimeClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): switchEveryTime
        flag 1 (0x2L): switchTiming
        flag 2 (0x4L): switchNotUse
        flag 3 (0x8L): switchEveryDay
        flag 4 (0x10L): viewModel.everyDayChecked
        flag 5 (0x20L): viewModel.everyTimeChecked
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
