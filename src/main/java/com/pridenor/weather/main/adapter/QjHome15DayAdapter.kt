/*
 * Shows a 15-day forecast row by row, each with a day chart segment for the high and a night
 * segment for the low. The constructor finds the range of the highs (dayMin/dayMax) and of the
 * lows (nightMin/nightMax) once. convert scales each row's chart against those ranges and links it
 * to the next day's value. It marks the lowest low and the highest high with alternate text views.
 * A tap on a row records a statistic and opens that day's detail page.
 */
package com.pridenor.weather.main.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.adapter.SelectAdapter
import com.comm.common_res.entity.D45WeatherX
import com.component.statistic.helper.QjStatisticHelper
import com.ideal.element.R
import com.pridenor.weather.app.QjMainApp
import com.pridenor.weather.business.widget.QjHome15DayChartView
import java.util.ArrayList
import unnamed.AppConfig
import unnamed.PageNavigator
import unnamed.StringDecoder
import unnamed.WeatherUtils
import unnamed.WeatherUtils2
import unnamed.getDimenPixelOffset
import unnamed.setMargins2
import unnamed.setTrackedClickListener

class QjHome15DayAdapter(day15List: ArrayList<D45WeatherX>? = null) :
    SelectAdapter<D45WeatherX, BaseViewHolder>(R.layout.item_home_15_day, day15List) {

    /**
     * These four bounds are computed only in init, so data changed later is not re-measured.
     */
    var dayMinTemp = 0
    var nightMinTemp = 0
    var dayMaxTemp = 0
    var nightMaxTemp = 0

    init {
        // Example: highs 20, 25, 18 give dayMinTemp 18 and dayMaxTemp 25. The first item seeds
        // both bounds, and each later value can move at most one of them.
        data.forEachIndexed { index, item ->
            val temMax = item.getMaxTemp()
            if (index == 0) {
                dayMinTemp = temMax
                dayMaxTemp = temMax
            } else {
                if (temMax < dayMinTemp) {
                    dayMinTemp = temMax
                } else if (temMax > dayMaxTemp) {
                    dayMaxTemp = temMax
                }
            }
            val temMin = item.getMinTemp()
            if (index == 0) {
                nightMinTemp = temMin
                nightMaxTemp = temMin
            } else {
                if (temMin < nightMinTemp) {
                    nightMinTemp = temMin
                } else if (temMin > nightMaxTemp) {
                    nightMaxTemp = temMin
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: D45WeatherX, isSelect: Boolean) {
        // The layout position is used directly as the index into data.
        val index = helper.layoutPosition
        // A row without skycon is not bound at all and keeps whatever its recycled view showed.
        val skycon = item.skycon ?: return
        // The next day's item supplies the end of this row's chart segment. On the last row it is
        // null, so finalFlag is true and 0 is passed as the next value. For example, with 15
        // items, index 14 has no next item.
        val mInitD45WeatherX = if (index == data.size - 1) {
            null
        } else {
            data[index + 1]
        }
        val chartViewDay = helper.getView<QjHome15DayChartView>(R.id.chartViewDay)
        val chartViewNight = helper.getView<QjHome15DayChartView>(R.id.chartViewNight)
        chartViewDay.updateChart(
            dayMinTemp,
            dayMaxTemp,
            item.getMaxTemp(),
            mInitD45WeatherX?.getMaxTemp() ?: 0,
            lineColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            circleOutColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            finalFlag = mInitD45WeatherX == null
        )
        chartViewNight.updateChart(
            nightMinTemp,
            nightMaxTemp,
            item.getMinTemp(),
            mInitD45WeatherX?.getMinTemp() ?: 0,
            lineColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            circleOutColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            finalFlag = mInitD45WeatherX == null
        )
        helper.setText(R.id.tvDateInfo, item.getDateDesc(3))
            .setText(R.id.tvDate, item.getCurrentDateForNormal())
            .setImageDrawable(
                R.id.ivWeatherDay,
                WeatherUtils2.getWeatherBgDrawable(QjMainApp.getContext(), skycon.day, false)
            )
            .setText(R.id.tvWeatherDay, WeatherUtils.mapWeatherCode(skycon.day))
            .setImageDrawable(
                R.id.ivWeatherNight,
                WeatherUtils2.getWeatherBgDrawable(QjMainApp.getContext(), skycon.night, true)
            )
            .setText(R.id.tvWeatherNight, WeatherUtils.mapWeatherCode(skycon.night))
            .setText(R.id.tvWind, item.getWindDirection())//风向
            .setText(R.id.tvWindPower, item.getWindValue())//风力
            .setGone(R.id.bgSelected, isSelect)

        val rlRoot = helper.getView<View>(R.id.rlRoot)
        rlRoot.setTrackedClickListener { view ->
            Tracker.onClick(view)
            QjStatisticHelper.nearbydayClick(
                item.getCurrentDateForNormal()
            )
            PageNavigator.launchEverydayDetail(
                mContext,
                AppConfig.getInstance().locale,
                AppConfig.getInstance().timezone,
                item.getDateStr()
            )
        }
        // Sets only the right margin, from the home_15_day_padding_width dimension.
        rlRoot.setMargins2(
            right = mContext.getDimenPixelOffset(R.dimen.home_15_day_padding_width)
        )
        //最低气温
        val tvMinTemp = helper.getView<TextView>(R.id.tvTempMin)
        val tvMinTempMin = helper.getView<TextView>(R.id.tvTempMinM)
        val tempMin = item.getMinTemp()
        // Every day whose low equals nightMinTemp gets the marked view with the minimum icon, so
        // ties mark several rows. Both branches set visibility, so recycled views are reset.
        if (tempMin == nightMinTemp) {
            tvMinTemp.visibility = View.GONE
            tvMinTempMin.visibility = View.VISIBLE
            tvMinTempMin.setBackgroundResource(R.mipmap.icon_home_24_hour_temp_min)
        } else {
            tvMinTemp.visibility = View.VISIBLE
            tvMinTempMin.visibility = View.GONE
        }
        // Both views receive the text so whichever one is visible shows the value.
        tvMinTemp.text = tempMin.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        tvMinTempMin.text = tempMin.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        //最高气温
        val tvMaxTemp = helper.getView<TextView>(R.id.tvTempMax)
        val tvMaxTempMin = helper.getView<TextView>(R.id.tvTempMaxM)
        val tempMax = item.getMaxTemp()
        // Every day whose high equals dayMaxTemp gets the marked view with the maximum icon, so
        // ties mark several rows. The temperature is compared with the day range, not the night
        // one.
        if (tempMax == dayMaxTemp) {
            tvMaxTemp.visibility = View.GONE
            tvMaxTempMin.visibility = View.VISIBLE
            tvMaxTempMin.setBackgroundResource(R.mipmap.icon_home_24_hour_temp_max)
        } else {
            tvMaxTemp.visibility = View.VISIBLE
            tvMaxTempMin.visibility = View.GONE
        }
        tvMaxTemp.text = tempMax.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        tvMaxTempMin.text = tempMax.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        //动画
        val lottieDay = helper.getView<LottieAnimationView>(R.id.lottieDay)
        // The animation is chosen from skycon.all rather than from the day or night code.
        WeatherUtils.setWeatherAnimation(lottieDay, skycon.all)
    }

}
