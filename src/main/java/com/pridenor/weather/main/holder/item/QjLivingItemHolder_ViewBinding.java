/*
 * Binds the living-index holder's five view fields to views found by id in the item layout, and
 * clears them again in unbind.
 */
package com.pridenor.weather.main.holder.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ideal.element.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

/**
 * 生活指数模块的视图绑定
 */
public class QjLivingItemHolder_ViewBinding implements Unbinder {
    public QjLivingItemHolder target;

    @UiThread
    public QjLivingItemHolder_ViewBinding(QjLivingItemHolder target, View source) {
        this.target = target;

        // Each typed lookup passes the expected class along with the id and a decoded string, so
        // the field receives that type directly.
        target.mRootView = ViewFinder.findRequiredViewAsType(source, R.id.living_item_rootview, StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class);
        target.mGridView = ViewFinder.findRequiredViewAsType(source, R.id.living_item_gridview, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
        target.flTextlineAd = ViewFinder.findRequiredViewAsType(source, R.id.fl_textline_ad, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
        target.tvModelTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_model_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.mTextButtonReadMore = ViewFinder.findRequiredViewAsType(source, R.id.button_read_more, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QjLivingItemHolder target = this.target;
        if (target == null) {
            // A second unbind finds target already null and throws, so unbind can run only once
            // per binding.
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The target is released before its fields are nulled, so afterwards neither the binding
        // nor the holder keeps any of the five views.
        this.target = null;

        target.mRootView = null;
        target.mGridView = null;
        target.flTextlineAd = null;
        target.tvModelTitle = null;
        target.mTextButtonReadMore = null;
    }
}
