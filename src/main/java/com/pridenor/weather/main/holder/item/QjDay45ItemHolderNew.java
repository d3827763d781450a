/*
 * Row holder for one day's weather in a list. ButterKnife fills its view fields in the
 * constructor. bindData copies the date label, date, icon, weather status and temperature range
 * from the bean's weatherX into those views. The fromHome flag, fixed per holder, decides whether
 * a row tap records a statistic and opens that day's detail page, or leaves the row not clickable.
 * setLastView hides the divider under the final row.
 */
package com.pridenor.weather.main.holder.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.ideal.element.R;
import com.pridenor.weather.main.bean.QjDayBean;

import java.util.List;

import unnamed.AppConfig;
import unnamed.ClickGuard;
import unnamed.PageNavigator;
import unnamed.StringDecoder;

public class QjDay45ItemHolderNew extends CommItemHolder<QjDayBean> {
    /**
     * Set once in the constructor, so a given holder either always installs the click listener or
     * always disables clicking.
     */
    private boolean mFromHome;

    public QjDay45ItemHolderNew(@NonNull View itemView, boolean fromHome) {
        super(itemView);
        // Fills the @BindView fields below before anything reads them.
        ButterKnife.bind(this, itemView);
        this.mFromHome = fromHome;
    }

    @BindView(R.id.root_view)
    public View rootView;

    @BindView(R.id.tv_dateinfo)
    public TextView time;

    @BindView(R.id.tv_date)
    public TextView date;

    @BindView(R.id.iv_weather)
    public ImageView icon;

    @BindView(R.id.tv_weather)
    public TextView skycon;

    @BindView(R.id.tv_wendu)
    public TextView temp;

    @BindView(R.id.viewDivider)
    public View divide;

    @Override
    public void setLastView(boolean isLast) {
        // The divider separates rows, so it is hidden only under the last one and shown again when
        // a recycled holder binds a middle row.
        if (isLast) {
            this.divide.setVisibility(View.GONE);
        } else {
            this.divide.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindData(QjDayBean bean, List<Object> payload) {
        // The base bind runs before the null check, so it also sees null beans.
        super.bindData(bean, payload);
        if (bean == null) {
            return;
        }

        //显示数据
        this.time.setText(bean.weatherX.getDateDesc(3));
        this.date.setText(bean.weatherX.getCurrentDateForNormal());
        this.icon.setImageDrawable(bean.weatherX.getSkycon(this.mContext));
        this.skycon.setText(bean.weatherX.getWeatherStatus(true));
        this.temp.setText(bean.weatherX.getTempScopeValue());

        //点击跳转
        if (mFromHome) {
            // The listener is installed again on every bind, so a recycled row always opens the
            // day of its current bean.
            rootView.setOnClickListener(v -> {
                Tracker.onClick(v);
                // Rapid repeat taps stop here, before the statistic is recorded, so they are
                // neither counted nor navigated.
                if (ClickGuard.isFastClick()) {
                    return;
                }
                // If the shown label equals any of three decoded strings, that label text is
                // reported; otherwise the bean's normal date is reported.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(time.getText().toString()) ||
                        StringDecoder.decode(new byte[]{}, new byte[]{}).equals(time.getText().toString()) ||
                        StringDecoder.decode(new byte[]{}, new byte[]{}).equals(time.getText().toString())) {
                    QjStatisticHelper.nearbydayClick(time.getText().toString(), "");
                } else {
                    QjStatisticHelper.nearbydayClick(bean.weatherX.getCurrentDateForNormal(), "");
                }
                // The detail page gets the default locale and timezone from AppConfig plus this
                // bean's date string.
                PageNavigator.launchEverydayDetail(getContext(),
                        AppConfig.getDefault().getLocale(),
                        AppConfig.getDefault().getTimezone(),
                        bean.weatherX.getDateStr());
            });
        } else {
            // Non-home rows get no listener and are marked not clickable.
            rootView.setClickable(false);
        }
    }

}
