/*
 * Shows a multi-day forecast list and highlights the days whose temperature or humidity is an
 * extreme of the list. The init block scans the data given at construction twice. The first pass
 * finds the lowest daily low, the highest daily high and the rounded humidity range. The second
 * pass counts the days reaching each extreme and clears any extreme shared by more than one day.
 * convert compares each row against the four nullable results to choose a text color; nothing in
 * this class recomputes them when the data changes, and a row tap logs an event and opens that
 * date's detail page.
 */
package com.pridenor.weather.main.adapter

import android.graphics.Color
import android.view.View

import com.airbnb.lottie.LottieAnimationView
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.adapter.SelectAdapter
import com.comm.common_res.entity.D45WeatherX
import com.component.statistic.helper.QjStatisticHelper
import com.ideal.element.R
import com.pridenor.weather.app.QjMainApp

import java.util.ArrayList

import kotlin.math.roundToInt

import unnamed.AppConfig
import unnamed.NumberFormatUtils
import unnamed.PageNavigator
import unnamed.StringDecoder
import unnamed.WeatherUtils
import unnamed.WeatherUtils2
import unnamed.getColor
import unnamed.setTrackedClickListener

class QjHome3DayAdapter(
    day3List: ArrayList<D45WeatherX>? = null,
) : SelectAdapter<D45WeatherX, BaseViewHolder>(R.layout.item_home_3_day, day3List) {

    /**
     * Lowest getMinTemp() over all days; null when the list is empty or when two or more days
     * share it.
     */
    var minTemp: Int? = null

    var maxTemp: Int? = null

    /**
     * Lowest rounded humidity, kept only when below 45 and reached by a single day.
     */
    var minHumidity: Int? = null

    /**
     * Highest rounded humidity, kept only when above 66 and reached by a single day.
     */
    var maxHumidity: Int? = null

    init {
        var index = 0
        for (item in mData) {
            val indexTemp = index++
            item.let {
                val minTemperatures = it.getMinTemp()
                if (minTemp != null) {
                    if (minTemperatures < minTemp!!) {
                        minTemp = minTemperatures
                    }
                } else {
                    minTemp = minTemperatures
                }
                val maxTemperatures = it.getMaxTemp()
                if (maxTemp != null) {
                    if (maxTemperatures > maxTemp!!) {
                        maxTemp = maxTemperatures
                    }
                } else {
                    maxTemp = maxTemperatures
                }
                // Days whose humidity is null are skipped, so the humidity extremes can stay null
                // even when temperatures exist.
                val humidity = it.getHumidityFloat()?.roundToInt()
                if (humidity != null) {
                    if (maxHumidity != null) {
                        if (humidity > maxHumidity!!) {
                            maxHumidity = humidity
                        }
                    } else {
                        maxHumidity = humidity
                    }
                    if (minHumidity != null) {
                        if (humidity < minHumidity!!) {
                            minHumidity = humidity
                        }
                    } else {
                        minHumidity = humidity
                    }
                }
            }
        }
        // Humidities 40, 55 and 70 keep a min of 40 and a max of 70, while 50 and 60 clear both; a
        // null extreme stays null because it falls back to 0.
        if ((minHumidity ?: 0) >= 45) {
            minHumidity = null
        }
        if ((maxHumidity ?: 0) <= 66) {
            maxHumidity = null
        }

        // An extreme is only highlighted when exactly one day reaches it
        var countMinTemp = 0
        var countMaxTemp = 0
        var countMinHumidity = 0
        var countMaxHumidity = 0


        for (item in mData) {
            item.let {
                val minTemperatures = it.getMinTemp()
                if (minTemp != null) {
                    if (minTemperatures == minTemp) {
                        countMinTemp++
                    }
                }
                val maxTemperatures = it.getMaxTemp()
                if (maxTemp != null) {
                    if (maxTemperatures == maxTemp) {
                        countMaxTemp++
                    }
                }
                val humidity = it.getHumidityFloat()?.roundToInt()
                if (humidity == minHumidity) {
                    countMinHumidity++
                }
                if (humidity == maxHumidity) {
                    countMaxHumidity++
                }
            }
        }
        // Lows of 12, 12 and 15 give countMinTemp 2, so minTemp becomes null and no low is
        // colored.
        if (countMinTemp > 1) {
            minTemp = null
        }
        if (countMaxTemp > 1) {
            maxTemp = null
        }
        if (countMinHumidity > 1) {
            minHumidity = null
        }
        if (countMaxHumidity > 1) {
            maxHumidity = null
        }
    }

    override fun convert(helper: BaseViewHolder, item: D45WeatherX, isSelect: Boolean) {
        val layoutPosition = helper.layoutPosition
        // Rows lacking sky condition or wind data return before any view is bound.
        val skYCon = item.skycon ?: return
        val wind = item.wind ?: return
        // colorMin marks the lowest values and colorMax the highest, the latter also marking
        // strong wind; colorEnd is the normal theme text color used otherwise.
        val colorMin = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val colorMax = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        var colorEnd = getColor(mContext, R.color.app_theme_text_first_level)

        val minTemperatures = item.getMinTemp()
        val maxTemperatures = item.getMaxTemp()

        helper.setText(R.id.tvDateInfo, item.getDateDesc(3))
            .setImageDrawable(
                R.id.ivWeatherDay,
                WeatherUtils2.getWeatherBgDrawable(QjMainApp.getContext(), skYCon.day, false)
            )
            .setText(R.id.tvWeatherDay, WeatherUtils.mapWeatherCode(skYCon.day))
            .setText(R.id.tvTempMax, maxTemperatures.toString())
            .setTextColor(
                R.id.tvTempMax, if (maxTemp != null) {
                    // The high is colored only while maxTemp survives init and equals this day's
                    // high.
                    if (maxTemp!! == maxTemperatures) colorMax else colorEnd
                } else colorEnd
            )
            .setImageDrawable(
                R.id.ivWeatherNight,
                WeatherUtils2.getWeatherBgDrawable(QjMainApp.getContext(), skYCon.night, true)
            )
            .setText(R.id.tvWeatherNight, WeatherUtils.mapWeatherCode(skYCon.night))
            .setText(R.id.tvTempMin, minTemperatures.toString())
            .setTextColor(
                R.id.tvTempMin,
                if (minTemp != null) {
                    if (minTemp!! == minTemperatures) colorMin else colorEnd
                } else colorEnd
            )
            .setText(R.id.tvWind, "${item.getWindDirection()}${item.getWindValue()}")
            .setTextColor(
                R.id.tvWind,
                if (NumberFormatUtils.parseIntSafe(wind.level) > 5) colorMax else colorEnd
            )
            .setText(R.id.tvPressureValue, "${item.getPressureValue()}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}")
            .setText(R.id.tvHumidityValue, item.getHumidityValue())
            .setTextColor(R.id.tvHumidityValue, if (item.getHumidityFloat()?.roundToInt()?.let {
                    // The rounded humidity is matched first against minHumidity, then against
                    // maxHumidity. The same match runs a second time only to extract the non-null
                    // color. Humidity 70.4 rounds to 70, so with maxHumidity 70 the value gets
                    // colorMax, and unmatched or missing humidity falls back to colorEnd.
                    when (it) {
                        minHumidity -> colorMin
                        maxHumidity -> colorMax
                        else -> null
                    }
                } != null) {
                item.getHumidityFloat()?.roundToInt()?.let {
                    when (it) {
                        minHumidity -> colorMin
                        maxHumidity -> colorMax
                        else -> null
                    }
                }!!
            } else colorEnd)
            .setText(R.id.tvUltravioletValue, item.getUltravioletValue())

        helper.getView<View>(R.id.rlRoot).setTrackedClickListener {
            Tracker.onClick(it)
            QjStatisticHelper.contrastClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Locale and timezone come from the AppConfig singleton when the tap happens, and the
            // date comes from this row's item.
            PageNavigator.launchEverydayDetail(mContext,
                AppConfig.getInstance().locale,
                AppConfig.getInstance().timezone,
                item.getDateStr())
        }
        // The background animation follows the whole-day condition, skYCon.all, rather than the
        // separate day and night codes shown in the icons.
        WeatherUtils.setWeatherAnimation(
            helper.getView<LottieAnimationView>(R.id.lottieBg),
            skYCon.all
        )
    }

}
