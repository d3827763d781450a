/*
 * Connects the voice main layout to a QjVoicePlayActivity, and the only bound view is the button
 * whose click goes to the activity. Setting the activity marks a dirty bit and asks for a rebind.
 * executeBindings later reads the activity under the lock, clears all bits and installs the click
 * listener. No observable fields are tracked, so onFieldChange always returns false.
 */
package com.module.voicebroadcast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.module.voicebroadcast.mvp.ui.activity.QjVoicePlayActivity;

import unnamed.BR;

public class QjActivityVoiceMainBindingImpl extends QjActivityVoiceMainBinding {

    // the button that opens the broadcast (voicePlayActivity.onButtonClick())
    @NonNull
    private final android.widget.Button mboundView1;

    /**
     * Bit 0x1 marks a new activity and 0x2 a full rebind; the constructor's invalidateAll replaces
     * the starting -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public QjActivityVoiceMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout maps two views: index 0 is the root and index 1 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private QjActivityVoiceMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        if (BR.voicePlayActivity == variableId) {
            setVoicePlayActivity((QjVoicePlayActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVoicePlayActivity(@Nullable QjVoicePlayActivity voicePlayActivity) {
        this.mVoicePlayActivity = voicePlayActivity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.voicePlayActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        final QjVoicePlayActivity voicePlayActivity;
        synchronized(this) {
            voicePlayActivity = mVoicePlayActivity;
            mDirtyFlags = 0;
        }
        // The listener is set on every bind, whatever bits are dirty; a null activity clears it,
        // so clicks do nothing.
        mboundView1.setOnClickListener(voicePlayActivity == null ? null : v -> voicePlayActivity.onButtonClick());
    }
}
