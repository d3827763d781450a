package com.pridenor.weather.main.holder.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ideal.element.R;

import unnamed.StringDecoder;
import unnamed.sc2;

public class QjDay45ItemHolderNew_ViewBinding implements Unbinder {
    public QjDay45ItemHolderNew holder;

    @UiThread
    public QjDay45ItemHolderNew_ViewBinding(QjDay45ItemHolderNew holder, View source) {
        this.holder = holder;

        holder.rootView = sc2.b(source, R.id.root_view, StringDecoder.decode(new byte[]{}, new byte[]{}));
        holder.time = sc2.c(source, R.id.tv_dateinfo, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        holder.date = sc2.c(source, R.id.tv_date, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        holder.icon = sc2.c(source, R.id.iv_weather, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        holder.skycon = sc2.c(source, R.id.tv_weather, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        holder.temp = sc2.c(source, R.id.tv_wendu, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        holder.divide = sc2.b(source, R.id.viewDivider, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    @CallSuper
    public void unbind() {
        QjDay45ItemHolderNew holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        this.holder = null;

        holder.rootView = null;
        holder.time = null;
        holder.date = null;
        holder.icon = null;
        holder.skycon = null;
        holder.temp = null;
        holder.divide = null;
    }
}
