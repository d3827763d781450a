/*
 * Implements the text news item binding, keeping a bit mask of what changed. Each setter stores
 * its value, sets its bit and requests a rebind. executeBindings reads and clears the mask under
 * the lock, then sets the root's click listener and the title text only when their bits call for
 * it. A root click reaches _internalCallbackOnClick, which forwards the current bean to the
 * current handler.
 */
package com.module.voicebroadcast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ideal.element.R;
import com.module.voicebroadcast.bean.QjInfoItemBean;

import unnamed.BR;
import unnamed.CallbackClickListener;
import unnamed.InfoItemClickHandler;

public class QjVoiceNewsTextBindingImpl extends QjVoiceNewsTextBinding implements CallbackClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the untagged views to their slots: imageIcon to 2 and iconArrow to 3. Slot 0 is the
        // root, and slot 1 is textTitle, found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageIcon, 2);
        sViewsWithIds.put(R.id.iconArrow, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback2;

    public QjVoiceNewsTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QjVoiceNewsTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Created once, so every full rebind attaches the same listener; the callback ignores
        // source id 1.
        mCallback2 = new CallbackClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2, which executeBindings treats as needing both the root listener
                // and the title text.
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
        // Unknown variable ids change nothing and return false.
        if (BR.clickListener == variableId) {
            setClickListener((InfoItemClickHandler) variable);
        }
        else if (BR.dataBean == variableId) {
            setDataBean((QjInfoItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable InfoItemClickHandler ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        // executeBindings checks only masks 0x4 and 0x6, so bit 0 alone redraws nothing; the
        // handler is read afresh at click time instead.
        super.requestRebind();
    }
    @Override
    public void setDataBean(@Nullable QjInfoItemBean DataBean) {
        this.mDataBean = DataBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dataBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the mask is read and cleared under the lock, a setter that runs during
            // binding sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        String dataBeanTitle = null;
        QjInfoItemBean dataBean = mDataBean;

        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback2);
        }
        // Mask 0x6 covers the bean bit and the full-rebind bit. After setDataBean only 0x2 is set,
        // and 0x2 & 0x6 is 2, so the title updates. After setClickListener, 0x1 & 0x6 is 0 and the
        // title is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            if (dataBean != null) {
                dataBeanTitle = dataBean.getTitle();
            }
            TextViewBindingAdapter.setText(this.textTitle, dataBeanTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean clickListenerJavaLangObjectNull = false;
        InfoItemClickHandler clickListener = mClickListener;
        QjInfoItemBean dataBean = mDataBean;

        // A null handler makes clicks do nothing, while a null bean is still passed to a non-null
        // handler.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.dispatchClick(dataBean);
        }
    }

    // dirty flag: bit 0 clickListener, bit 1 dataBean, bit 2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
