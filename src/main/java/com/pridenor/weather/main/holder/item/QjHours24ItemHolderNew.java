/*
 * Binds one QjHourBean to a row with an hour-range label, a weather icon, a description, a
 * temperature and a click statistic. The label comes from dealTimeArea applied to the first two
 * characters of the entity's time. When the time equals a decoded marker string, the label is
 * built from the entity's date, parsed and formatted by DateUtils2 instead. The icon is loaded
 * with Glide.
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
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.ideal.element.R;
import com.pridenor.weather.main.bean.QjHourBean;
import com.pridenor.weather.main.bean.QjHours72Bean;

import java.util.List;

import unnamed.DateUtils2;
import unnamed.NumberUtils;
import unnamed.StringDecoder;

public class QjHours24ItemHolderNew extends CommItemHolder<QjHourBean> {

    @BindView(R.id.root_view)
    public View rootView;
    @BindView(R.id.text_date)
    public TextView timeView;
    @BindView(R.id.image_icon_weather)
    public ImageView icon;
    @BindView(R.id.text_weather_status)
    public TextView desc;
    @BindView(R.id.text_temperature)
    public TextView temp;

    /**
     * Only binds the five views with ButterKnife; the holder keeps no other state.
     */
    public QjHours24ItemHolderNew(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(QjHourBean hourBean, List<Object> payloads) {
        super.bindData(hourBean, payloads);
        // A null bean returns early, leaving the row's views as an earlier bind set them.
        if (hourBean == null) {
            return;
        }

        QjHours72Bean.HoursEntity entity = hourBean.getHoursEntity();
        // substring(0, 2) takes the hour, so the time must have at least two characters; otherwise
        // a decoded fallback text is shown.
        if (!TextUtils.isEmpty(entity.time) && entity.time.length() >= 2) {
            String firstHourTime = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (firstHourTime.equals(entity.time)) {
                String firstTime = DateUtils2.formatHour(DateUtils2.parseDate(entity.date));
                timeView.setText(dealTimeArea(firstTime.substring(0, 2)));
            } else {
                timeView.setText(dealTimeArea(entity.time.substring(0, 2)));
            }
        } else {
            timeView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Glide.with rejects a destroyed Activity, so the load is skipped for a finishing or
        // destroyed one. Non-Activity contexts load directly.
        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                Glide.with(mContext).load(entity.getSkyconDrawable()).into(icon);
            }

        } else {
            Glide.with(mContext).load(entity.getSkyconDrawable()).into(icon);
        }

        desc.setText(entity.getSkyConDesc());
        temp.setText(entity.getTemperValue() + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // A new listener is set on each bind. It reads timeView's text at click time, and any
        // exception from the statistic call is only printed.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                try {
                    QjStatisticHelper.hour24Click(QjPageId.Companion.getInstance().getPageId(),
                            timeView.getText().toString(),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }


    /**
     * Builds a range label from an hour start and the next hour, wrapping 24 to 0. Example: "14"
     * gives end 15 and reaches the last return, which joins start, a separator, 15 and a suffix.
     * "23" gives end 0 and only gets a suffix appended. A start matching a decoded prefix uses its
     * own pieces, with end 10 handled separately.
     */
    public String dealTimeArea(String time) {
        String startTime = time;
        int start = NumberUtils.parseInt(startTime);
        int end = start + 1;
        if (end >= 24) {
            end = 0;
        }
        if (startTime.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (end == 10) {
                return startTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + end + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return startTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + end + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (end == 0) {
            return startTime + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return startTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + end + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
