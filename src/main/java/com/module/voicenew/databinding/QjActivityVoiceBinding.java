/*
 * Abstract binding for the qj_activity_voice layout that exposes its frame_content container as
 * frameContent. Every static factory ends in ViewDataBinding.bind or inflateInternal with that
 * layout id, using DataBindingUtil's default component when none is given. The object returned
 * comes from the registered data binding mapper, and the casts assume that mapper yields a
 * QjActivityVoiceBinding for this layout.
 */
package com.module.voicenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ideal.element.R;

public abstract class QjActivityVoiceBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContent;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding; frameContent is the view the subclass
     * has already found in the tree.
     */
    public QjActivityVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frameContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContent = frameContent;
    }

    public static QjActivityVoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QjActivityVoiceBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root, so root must then be
        // non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QjActivityVoiceBinding bind(@NonNull View view
            , @Nullable Object bindingComponent) {
        return (QjActivityVoiceBinding) ViewDataBinding
                .bind(bindingComponent, view, R.layout.qj_activity_voice);
    }

    @NonNull
    public static QjActivityVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QjActivityVoiceBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (QjActivityVoiceBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.qj_activity_voice, root, attachToRoot
                        , bindingComponent);
    }

    @Deprecated
    @NonNull
    public static QjActivityVoiceBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root is not attached and gets no layout
        // parameters from a parent.
        return (QjActivityVoiceBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.qj_activity_voice, null, false
                        , bindingComponent);
    }

}
