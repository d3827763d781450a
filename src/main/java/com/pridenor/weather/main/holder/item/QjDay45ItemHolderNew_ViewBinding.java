/*
 * Binding for the day row holder. The constructor looks up each required view by ID in the source
 * view and assigns it to the holder's public fields. It passes a decoded descriptive string with
 * each lookup and requests a type for the text and image views. unbind clears those fields and the
 * stored holder, so a second unbind throws.
 */
package com.pridenor.weather.main.holder.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ideal.element.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjDay45ItemHolderNew_ViewBinding implements Unbinder {
    public QjDay45ItemHolderNew holder;

    @UiThread
    public QjDay45ItemHolderNew_ViewBinding(QjDay45ItemHolderNew holder, View source) {
        this.holder = holder;

        // The root and divider are looked up as plain Views; the other fields also pass their
        // expected class.
        holder.rootView = ViewFinder.findRequiredView(source, R.id.root_view, StringDecoder.decode(new byte[]{}, new byte[]{}));
        holder.time = ViewFinder.findRequiredViewAsType(source, R.id.tv_dateinfo, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        holder.date = ViewFinder.findRequiredViewAsType(source, R.id.tv_date, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        holder.icon = ViewFinder.findRequiredViewAsType(source, R.id.iv_weather, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        holder.skycon = ViewFinder.findRequiredViewAsType(source, R.id.tv_weather, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        holder.temp = ViewFinder.findRequiredViewAsType(source, R.id.tv_wendu, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        holder.divide = ViewFinder.findRequiredView(source, R.id.viewDivider, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    @CallSuper
    public void unbind() {
        // The holder is copied to a local before the field is cleared, so the null check can
        // detect a repeated unbind.
        QjDay45ItemHolderNew holder = this.holder;
        if (holder == null) {
            // Reached when unbind is called a second time, because the first call set the holder
            // to null.
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        this.holder = null;

        // Clearing every bound field drops the view references held by the holder.
        holder.rootView = null;
        holder.time = null;
        holder.date = null;
        holder.icon = null;
        holder.skycon = null;
        holder.temp = null;
        holder.divide = null;
    }
}
