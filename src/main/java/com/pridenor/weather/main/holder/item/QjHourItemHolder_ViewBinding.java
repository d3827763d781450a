/*
 * Binds the hour holder's views by id: the constructor looks each view up in source and assigns it
 * to the holder's public fields, checking the type where one is given. unbind releases the holder
 * and nulls every view field it set, and may run only once.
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

public class QjHourItemHolder_ViewBinding implements Unbinder {
    public QjHourItemHolder boundHolder;

    @UiThread
    public QjHourItemHolder_ViewBinding(QjHourItemHolder boundHolder, View source) {
        this.boundHolder = boundHolder;
        // rootView is looked up untyped; every other field passes an expected class to be checked.
        boundHolder.rootView = ViewFinder.findRequiredView(source, R.id.root_hour, StringDecoder.decode(new byte[]{}, new byte[]{}));
        boundHolder.timeView = ViewFinder.findRequiredViewAsType(source, R.id.hour_time, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        boundHolder.icon = ViewFinder.findRequiredViewAsType(source, R.id.hour_icon, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        boundHolder.desc = ViewFinder.findRequiredViewAsType(source, R.id.hour_desc, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        boundHolder.temp = ViewFinder.findRequiredViewAsType(source, R.id.hour_temp, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        boundHolder.wind = ViewFinder.findRequiredViewAsType(source, R.id.hour_wind, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        boundHolder.wind_level = ViewFinder.findRequiredViewAsType(source, R.id.hour_wind_level, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Calling unbind a second time throws, because boundHolder is cleared below.
        QjHourItemHolder target = this.boundHolder;
        if (target == null) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Dropping the holder reference first marks this binding as used, which is why the check
        // above rejects a second unbind.
        this.boundHolder = null;
        target.rootView = null;
        target.timeView = null;
        target.icon = null;
        target.desc = null;
        target.temp = null;
        target.wind = null;
        target.wind_level = null;
    }
}
