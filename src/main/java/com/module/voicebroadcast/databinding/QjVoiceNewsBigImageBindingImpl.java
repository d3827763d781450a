/*
 * Binds a news item with a big picture to its layout. The item bean fills the title text and,
 * through ImageLoader4, the big image, and the click handler receives the bean when the root view
 * is tapped. Each setter stores its variable, sets that variable's dirty bit and asks for a
 * rebind. executeBindings later reads both variables under the object's lock, clears the bits and
 * redraws every view at once.
 */
package com.module.voicebroadcast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.module.voicebroadcast.bean.QjInfoItemBean;

import unnamed.BR;
import unnamed.ImageLoader4;
import unnamed.InfoItemClickHandler;

public class QjVoiceNewsBigImageBindingImpl extends QjVoiceNewsBigImageBinding {

    /**
     * Maps the two layout ids to their slots in the bindings array. Slot 0 is the root, so
     * mapBindings is asked for 3 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.ideal.element.R.id.imageBig, 1);
        sViewsWithIds.put(com.ideal.element.R.id.textTitle, 2);
    }

    @NonNull
    private final View mboundView0;

    /**
     * Starts with every bit set, so the first pass counts as pending. Bit 0x1 marks the click
     * handler, 0x2 the bean and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public QjVoiceNewsBigImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private QjVoiceNewsBigImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.clickListener == variableId) {
            setClickListener((InfoItemClickHandler) variable);
        } else if (BR.dataBean == variableId) {
            setDataBean((QjInfoItemBean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setClickListener(@Nullable InfoItemClickHandler clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setDataBean(@Nullable QjInfoItemBean dataBean) {
        this.mDataBean = dataBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dataBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        final InfoItemClickHandler clickListener;
        final QjInfoItemBean dataBean;
        synchronized(this) {
            clickListener = mClickListener;
            dataBean = mDataBean;
            mDirtyFlags = 0;
        }
        // Every view is redrawn on each pass, whatever the dirty bits say. With no bean the title
        // is cleared, but the image view keeps whatever it showed before, since no load is
        // started.
        textTitle.setText(dataBean == null ? null : dataBean.getTitle());
        if (dataBean != null) {
            ImageLoader4.loadImage(imageBig.getContext(), imageBig, dataBean.getBigImageUrl());
        }
        // The tap listener is removed unless both a handler and a bean are set. The lambda
        // captures the values read under the lock, so a later setter needs another pass before a
        // tap sees it.
        mboundView0.setOnClickListener(clickListener == null || dataBean == null ? null : v -> clickListener.dispatchClick(dataBean));
    }
}
