/*
 * Binds one repeat-day item whose root is a RadiusTextView. A SelectionItem supplies its text and
 * selected state, and a TimeClickHandler receives clicks on it. Either setter marks its own dirty
 * bit, notifies the change and requests a rebind. executeBindings then takes both values under the
 * lock, clears the bits, sets the text, passes the selected state to bindTimeRepeatSelect and
 * installs the listener.
 */
package com.module.voicebroadcast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.comm.widget.radius.RadiusTextView;

import unnamed.BR;
import unnamed.BindingAdaptersKt;
import unnamed.SelectionItem;
import unnamed.TimeClickHandler;

public class QjVoiceLayoutItemRepeatBindingImpl extends QjVoiceLayoutItemRepeatBinding {

    // the layout's root is the date text itself
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public QjVoiceLayoutItemRepeatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private QjVoiceLayoutItemRepeatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, so a change inside the same SelectionItem shows only
        // after setTimeEntity is called again or a full rebind runs.
        super(bindingComponent, root, 0, (RadiusTextView) bindings[0]);
        this.textDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the entity, 0x2 the click handler and 0x4 a full rebind.
            mDirtyFlags = 0x4L;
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
        if (BR.timeEntity == variableId) {
            setTimeEntity((SelectionItem) variable);
        } else if (BR.onClickListener == variableId) {
            setOnClickListener((TimeClickHandler) variable);
        } else {
            // Any other id is refused with false, which tells the caller this layout has no such
            // variable.
            return false;
        }
        return true;
    }

    @Override
    public void setTimeEntity(@Nullable SelectionItem timeEntity) {
        this.mTimeEntity = timeEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.timeEntity);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable TimeClickHandler onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        final SelectionItem timeEntity;
        final TimeClickHandler onClickListener;
        synchronized(this) {
            timeEntity = mTimeEntity;
            onClickListener = mOnClickListener;
            mDirtyFlags = 0;
        }
        textDate.setText(timeEntity == null ? null : timeEntity.getDesc());
        // The selected state is passed as null when no entity is set.
        BindingAdaptersKt.bindTimeRepeatSelect(textDate, timeEntity == null ? null : timeEntity.isSelected());
        // A click needs both values; the lambda keeps the entity read under the lock, so each
        // click reports the item bound at the last rebind.
        textDate.setOnClickListener(onClickListener == null || timeEntity == null ? null : v -> onClickListener.onItemClick(timeEntity));
    }
}
