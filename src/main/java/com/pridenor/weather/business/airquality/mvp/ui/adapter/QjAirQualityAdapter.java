/*
 * Supplies the view holders for the air quality detail list, building one of five holder types
 * from its view type code and handing any other code to the parent weather-detail adapter. It
 * keeps references to the health and 15-day holders it creates, so onLoadRefreshData can ask both
 * to reload their text-chain ads after the list exists. When a position holder is attached to the
 * window, the adapter asks it to replace its map.
 */
package com.pridenor.weather.business.airquality.mvp.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.comm.common_res.holder.CommItemHolder;
import com.ideal.element.R;
import com.pridenor.weather.business.airquality.bean.QjCommonAirQualityBean;
import com.pridenor.weather.business.airquality.mvp.ui.holder.QjAirQuality15DayAqiHolder;
import com.pridenor.weather.business.airquality.mvp.ui.holder.QjAirQuality24HoursHolderOld;
import com.pridenor.weather.business.airquality.mvp.ui.holder.QjAirQualityHealthHolder;
import com.pridenor.weather.business.airquality.mvp.ui.holder.QjAirQualityPositionHolder;
import com.pridenor.weather.business.airquality.mvp.ui.holder.QjAirQualityTopItemHolder;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter;

import java.util.List;

import unnamed.ClickUtils;

public class QjAirQualityAdapter extends QjWeatherDetailTypeAdapter {

    /**
     * Each field holds the holder of its type created most recently by onCreateViewHolder, and
     * stays null until that view type has been inflated, which is why onLoadRefreshData checks
     * both for null.
     */
    private QjAirQuality15DayAqiHolder airQuality15DayHolder;
    private QjAirQualityHealthHolder airQualityHealthHolder;

    public QjAirQualityAdapter(Activity activity, Fragment fragment, List<QjCommonAirQualityBean> dataList) {
        super(activity, fragment, dataList);
    }

    /**
     * 刷新数据
     */
    public void onLoadRefreshData() {
        // When ClickUtils.isFastClick(2000L) reports a repeat call within its 2000 ms window, the
        // whole refresh is skipped, so neither holder reloads its ad.
        if (ClickUtils.isFastClick(2000L)) {
            return;
        }
        if (airQuality15DayHolder != null) {
            airQuality15DayHolder.loadTextChainAd();
        }
        if (airQualityHealthHolder != null) {
            airQualityHealthHolder.loadTextChainAd();
        }
    }

    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null for any view type not handled below, which sends that type to the parent
        // adapter.
        CommItemHolder viewHolder = null;
        if (viewType == 9) {
            View headItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_air_quality_aqi_detail, parent, false);
            viewHolder = new QjAirQualityTopItemHolder(headItemView);
        } else if (viewType == 10) {
            View healthView = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_air_quality_health, parent, false);
            // The reference is kept as well as returned so onLoadRefreshData can reach this holder
            // later.
            airQualityHealthHolder = new QjAirQualityHealthHolder(healthView);
            viewHolder = airQualityHealthHolder;
        } else if (viewType == 14) {
            View forty2HoursItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_layout_item_air_quality_24hours, parent, false);
            viewHolder = new QjAirQuality24HoursHolderOld(forty2HoursItemView, mFragment);
        } else if (viewType == 11) {
            View fifteenDayItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_layout_item_air_quality_15day, parent, false);
            airQuality15DayHolder = new QjAirQuality15DayAqiHolder(fifteenDayItemView);
            viewHolder = airQuality15DayHolder;
        } else if (viewType == 12) {
            View airQualityPositionView = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_air_quality_position, parent, false);
            viewHolder = new QjAirQualityPositionHolder(airQualityPositionView, mFragment);
        }
        // Types 9, 10, 11, 12 and 14 are built here. Any other code, for example 13, gets its
        // holder from QjWeatherDetailTypeAdapter.
        return viewHolder != null ? viewHolder : super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CommItemHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Runs on every attach, including when a recycled position holder scrolls back on screen.
        // Any exception from onMapReplace is printed and then dropped, so a map failure does not
        // stop the list from attaching its rows.
        if (holder instanceof QjAirQualityPositionHolder) {
            try {
                QjAirQualityPositionHolder aqiPositionVH = (QjAirQualityPositionHolder) holder;
                aqiPositionVH.onMapReplace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
