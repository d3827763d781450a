/*
 * Displays one hour in the hourly forecast strip, with ButterKnife filling the view fields in the
 * constructor. bindData sets a click statistic and derives the time label from the first two
 * characters of the entry's time. When the time equals a fixed marker, the label comes from the
 * formatted date instead. It then picks the highlighted or transparent background, loads the sky
 * icon with Glide, and fills the description, temperature and wind texts. dealTimeArea turns a
 * two-character hour into a range label ending at the next hour.
 */
package com.pridenor.weather.main.holder.item;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.ideal.element.R;
import com.pridenor.weather.main.bean.QjHourBean;
import com.pridenor.weather.main.bean.QjHours72Bean;

import java.util.List;

import unnamed.DateUtils2;
import unnamed.NumberUtils;
import unnamed.StringDecoder;

public class QjHourItemHolder extends CommItemHolder<QjHourBean> {

    @BindView(R.id.root_hour)
    public View rootView;
    @BindView(R.id.hour_time)
    public TextView timeView;
    @BindView(R.id.hour_icon)
    public ImageView icon;
    @BindView(R.id.hour_desc)
    public TextView desc;
    @BindView(R.id.hour_temp)
    public TextView temp;
    @BindView(R.id.hour_wind)
    public TextView wind;
    @BindView(R.id.hour_wind_level)
    public TextView wind_level;

    public QjHourItemHolder(@NonNull View itemView) {
        super(itemView);
        // Fills the @BindView fields; bindData depends on them being non-null.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(QjHourBean bean, List<Object> payloads) {
        super.bindData(bean, payloads);
        if (bean == null) return;
        // A new listener is set on every bind, so the reported time is the label shown when the
        // click happens.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                QjStatisticHelper.hour24Click(StringDecoder.decode(new byte[]{}, new byte[]{}), timeView.getText().toString(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        QjHours72Bean.HoursEntity item = bean.getHoursEntity();
        // Empty times, or times shorter than two characters, get a fixed label because
        // substring(0, 2) would otherwise throw.
        if (TextUtils.isEmpty(item.time) || item.time.length() < 2) {
            timeView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // When item.time matches this marker, the hour is taken from item.date reformatted,
            // and the same comparison below selects the highlighted background.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(item.time)) {
                String nowTime = DateUtils2.formatTime(DateUtils2.parseDate(item.date));
                timeView.setText(dealTimeArea(nowTime.substring(0, 2)));
            } else {
                timeView.setText(dealTimeArea(item.time.substring(0, 2)));
            }
        }

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(item.time)) {
            rootView.setBackgroundResource(R.drawable.qj_bg_home_24hour_hor_select);
        } else {
            rootView.setBackgroundResource(R.drawable.ts_transparent_color);
        }
        // Glide loading is skipped for a finishing or destroyed Activity; non-Activity contexts
        // always load.
        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                Glide.with(mContext)
                        .load(item.getSkyconDrawable()).into(icon);
            }
        } else {
            Glide.with(mContext)
                    .load(item.getSkyconDrawable()).into(icon);
        }
        desc.setText(item.getSkyConDesc());
        //温度
        temp.setText(item.getTemperValue() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        //风力等级
        wind_level.setText(item.getWindSpeed());
        //风向
        wind.setText(item.getWindSpeedDirect());
    }

    /**
     * Builds the range from the parsed hour to the next hour, with 23 wrapping to 0. For example,
     * "23" gives end 0, which returns the hour plus a single suffix, and "09" gives end 10.
     */
    public String dealTimeArea(String hour) {
        int start = NumberUtils.parseInt(hour);
        int end = start + 1;
        if (end >= 24) {
            end = 0;
        }
        // Hours with this prefix take their own concatenation branch.
        if (hour.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (end == 10) {
                return hour + StringDecoder.decode(new byte[]{}, new byte[]{}) + end + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return hour + StringDecoder.decode(new byte[]{}, new byte[]{}) + end + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (end == 0) {
            return hour + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return hour + StringDecoder.decode(new byte[]{}, new byte[]{}) + end + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
