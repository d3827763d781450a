/*
 * Binds and releases the holder's view fields by hand. The constructor looks up each of the ten
 * views in source by id, passing a decoded description and the expected class to
 * ViewFinder.findViewAsType, and writes it into the matching public field of the holder. unbind
 * clears the same ten fields and the link to the holder, and throws if called again.
 */
package com.pridenor.weather.day16;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ideal.element.R;
import com.pridenor.weather.business.widget.QjDoubleLineChartView;
import com.pridenor.weather.business.widget.QjHomeDashHorizontalScrollView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjDays16ItemHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses it to detect a second call.
     */
    public QjDays16ItemHolder holder;

    /**
     * The annotation requires creation on the UI thread; ids come from R, while the holder's
     * annotations use R2.
     */
    @UiThread
    public QjDays16ItemHolder_ViewBinding(QjDays16ItemHolder holder, View source) {
        this.holder = holder;

        holder.homeFifteenRoot = ViewFinder.findViewAsType(source, R.id.ll_home_fifteen_root, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        holder.tvFifteenTitle = ViewFinder.findViewAsType(source, R.id.tv_fifteen_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        holder.fifteenDayTempChart = ViewFinder.findViewAsType(source, R.id.dlcv_fifteen_day_temp_chart, StringDecoder.decode(new byte[]{}, new byte[]{}), QjDoubleLineChartView.class);
        holder.llFifteenDayWeather = ViewFinder.findViewAsType(source, R.id.ll_fifteen_day_weather, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        holder.chickContain = ViewFinder.findViewAsType(source, R.id.ll_click_view, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        holder.dhsvFifteenForecastItem = ViewFinder.findViewAsType(source, R.id.dhsv_fifteen_forecast_item, StringDecoder.decode(new byte[]{}, new byte[]{}), QjHomeDashHorizontalScrollView.class);
        holder.llyBottom = ViewFinder.findViewAsType(source, R.id.llyBottom, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        holder.textJy = ViewFinder.findViewAsType(source, R.id.tv_jy_info, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        holder.tvMaxWd = ViewFinder.findViewAsType(source, R.id.tv_max_wd, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        holder.tvMinWd = ViewFinder.findViewAsType(source, R.id.tv_min_wd, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    }

    /**
     * Overrides must call this method. The holder link is copied and cleared before the fields, so
     * any later call finds it null and throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        QjDays16ItemHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        this.holder = null;

        holder.homeFifteenRoot = null;
        holder.tvFifteenTitle = null;
        holder.fifteenDayTempChart = null;
        holder.llFifteenDayWeather = null;
        holder.chickContain = null;
        holder.dhsvFifteenForecastItem = null;
        holder.llyBottom = null;
        holder.textJy = null;
        holder.tvMaxWd = null;
        holder.tvMinWd = null;
    }
}
