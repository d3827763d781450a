/*
 * Declares the data-binding base for the qj_fragment_webview layout and exposes its one bound
 * child, webviewLlyt. The non-deprecated inflate and bind overloads fill in DataBindingUtil's
 * default component and forward to the deprecated ones. Those call ViewDataBinding's
 * inflateInternal or bind with this layout's resource id, and the concrete instance comes back
 * from the data-binding library.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class QjFragmentWebviewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout webviewLlyt;

    /**
     * Called by the concrete subclass with the LinearLayout it has already located; the component,
     * root and local field count go to ViewDataBinding.
     */
    public QjFragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout webviewLlyt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webviewLlyt = webviewLlyt;
    }

    @NonNull
    public static QjFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QjFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static QjFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and binds it through the component; attachToRoot is
        // passed straight to the inflater rather than handled by a separate addView.
        return androidx.databinding.ViewDataBinding.<QjFragmentWebviewBinding>inflateInternal(inflater, com.ideal.element.R.layout.qj_fragment_webview, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static QjFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<QjFragmentWebviewBinding>inflateInternal(inflater, com.ideal.element.R.layout.qj_fragment_webview, null, false, component);
    }
    public static QjFragmentWebviewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static QjFragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the generic result of ViewDataBinding.bind, which picks the binding class from the
        // layout id passed here.
        return (QjFragmentWebviewBinding)bind(component, view, com.ideal.element.R.layout.qj_fragment_webview);
    }
}
