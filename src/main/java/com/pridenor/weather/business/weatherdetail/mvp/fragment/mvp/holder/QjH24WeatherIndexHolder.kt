/*
 * Renders a 24-hour weather-index card with four tabs (humidity, wind, pressure, air quality)
 * inside a recycler item. Data enters through bindData, which calls show24Hour; that method
 * rebuilds all four bean lists from bean.hour24Data in two passes, first finding each metric's
 * rounded minimum and maximum, then building one bean per hour. showData then picks the list for
 * the selected tab, swaps the background, fills the bar adapter and scrolls once to a preselected
 * entry. The holder is passed as the click listener to both adapters, so tab clicks come back
 * through onClick, which reselects the tab and calls showData again. Tab switches and idle scrolls
 * also report statistic events.
 */
package com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.holder

import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.utils.gridLayoutManager
import com.comm.common_sdk.utils.gridLayoutManager
import com.component.statistic.helper.QjStatisticHelper
import com.ideal.element.R
import com.pridenor.weather.business.weatherdetail.bean.QjH24WeatherIndexBean
import com.pridenor.weather.business.weatherdetail.bean.QjWeatherIndexBean
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter.DetailType
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherIndexAdapter
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherIndexTabAdapter
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherIndexTabAdapter.TabType
import com.pridenor.weather.databinding.QjLayoutItemH24WeatherIndexBinding

import java.util.Date

import kotlin.math.roundToInt

import unnamed.DateUtils2
import unnamed.WeatherDateUtils
import unnamed.StringDecoder
import unnamed.WeatherUtils
import unnamed.WeatherUtils2
import unnamed.WeatherUtils3
import unnamed.shortCode

/**
 * 24小时天气指数
 */
class QjH24WeatherIndexHolder(
    val binding: QjLayoutItemH24WeatherIndexBinding,
    val fragment: Fragment
) :
    CommItemHolder<QjH24WeatherIndexBean>(binding.getRoot(), fragment),
    View.OnClickListener {
    /**
     * Shows the bars of the selected tab; it is created in init with this holder as its listener.
     */
    val adapter: QjWeatherIndexAdapter
    /**
     * The selected tab decides which of the four lists showData displays; tab 0 is selected in
     * init, before any data is bound.
     */
    val tabAdapter: QjWeatherIndexTabAdapter

    /**
     * Together with the three lists below, rebuilt by each show24Hour call; every bean in a list
     * carries the same min and max as the others in that list.
     */
    val humidityData = ArrayList<QjWeatherIndexBean>()
    val windData = ArrayList<QjWeatherIndexBean>()
    val pressureData = ArrayList<QjWeatherIndexBean>()
    val airQualityData = ArrayList<QjWeatherIndexBean>()

    /**
     * One-shot latch: it is set before the first automatic scroll and never reset in this class,
     * so later binds and tab switches do not scroll again.
     */
    var hasScroll = false
    private fun scrollToCurrent(position: Int) {
        if (hasScroll) {
            return
        }
        hasScroll = true
        // SNAP_TO_START aligns the target item with the start edge rather than stopping as soon as
        // it becomes visible.
        val currentPositionSmoothScroller: RecyclerView.SmoothScroller =
            object : LinearSmoothScroller(mContext) {
                override fun getHorizontalSnapPreference(): Int = SNAP_TO_START

                override fun getVerticalSnapPreference(): Int = SNAP_TO_START
            }
        currentPositionSmoothScroller.targetPosition = position
        // If the layout manager is null nothing scrolls, but hasScroll stays true.
        binding.recyclerView.layoutManager?.startSmoothScroll(currentPositionSmoothScroller)
    }


    private fun show24Hour(bean: QjH24WeatherIndexBean) {
        val hour24Data = bean.hour24Data
        // Clearing first keeps repeated binds from appending; with empty input, showData then
        // shows the empty view.
        humidityData.clear()
        windData.clear()
        pressureData.clear()
        airQualityData.clear()
        if (hour24Data.isEmpty()) {
            showData()
            return
        }
        // Extremes are seeded from the first entry and compared on rounded values, so the equality
        // checks in the second pass see the same numbers; e.g. humidity 64.6, 71.2, 58.4 rounds to
        // 65, 71, 58, giving min 58 and max 71.
        var minHumidity = hour24Data[0].humidity.roundToInt().toFloat()
        var maxHumidity = hour24Data[0].humidity.roundToInt().toFloat()
        // windSpeedInt is already whole, so it is only widened, not rounded.
        var minWindSpeed = hour24Data[0].windSpeedInt.toFloat()
        var maxWindSpeed = hour24Data[0].windSpeedInt.toFloat()
        var minPressure = hour24Data[0].pressure.roundToInt().toFloat()
        var maxPressure = hour24Data[0].pressure.roundToInt().toFloat()
        var minAqi = hour24Data[0].aqi.roundToInt().toFloat()
        var maxAqi = hour24Data[0].aqi.roundToInt().toFloat()
        for (entity in hour24Data) {
            val humidity = entity.humidity.roundToInt().toFloat()
            if (humidity < minHumidity) {
                minHumidity = humidity
            }
            if (humidity > maxHumidity) {
                maxHumidity = humidity
            }
            val windSpeed = entity.windSpeedInt.toFloat()
            if (windSpeed < minWindSpeed) {
                minWindSpeed = windSpeed
            }
            if (windSpeed > maxWindSpeed) {
                maxWindSpeed = windSpeed
            }
            val pressure = entity.pressure.roundToInt().toFloat()
            if (pressure < minPressure) {
                minPressure = pressure
            }
            if (pressure > maxPressure) {
                maxPressure = pressure
            }
            val aqi = entity.aqi.roundToInt().toFloat()
            if (aqi < minAqi) {
                minAqi = aqi
            }
            if (aqi > maxAqi) {
                maxAqi = aqi
            }
        }

        // Second pass: each hour adds one bean to each of the four lists, in the input order.
        for (entity in hour24Data) {

            //时间
            val isCurrent: Boolean = WeatherDateUtils.isSameHour(
                Date(),
                DateUtils2.DateFormatter.parseDate(entity.date ?: "")
            )
            // A null date gives an empty time label.
            val timeStr = entity.date?.let { it.shortCode() } ?: ""

            //湿度
            val humidity = entity.humidity.roundToInt().toFloat()
            humidityData.add(
                QjWeatherIndexBean(
                    minValue = minHumidity,
                    maxValue = maxHumidity,
                    value = humidity,
                    progressColor = mContext.getColor(if ((humidity == minHumidity) || (humidity == maxHumidity)) R.color.humidity_highlight else R.color.humidity
                    ),
                    showValue = "${humidity.toInt()}%",
                    showValueColor = mContext.getColor(if ((humidity == minHumidity) || (humidity == maxHumidity)) R.color.humidity_text_highlight else R.color.humidity_text),
                    showLevel = WeatherUtils.getLevelDescription(humidity),
                    showLevelColor = mContext.getColor(if ((humidity == minHumidity) || (humidity == maxHumidity)) R.color.humidity_text_highlight else R.color.humidity_text),
                    tvTime = timeStr,
                    isCur = isCurrent
                )
            )

            //风速
            val windSpeed = entity.windSpeedInt.toFloat()
            // Wind beans set no progressColor; they carry an icon chosen from the wind direction,
            // which is also the level text.
            windData.add(
                QjWeatherIndexBean(
                    minValue = minWindSpeed,
                    maxValue = maxWindSpeed,
                    value = windSpeed,
                    showValue = "${windSpeed.toInt()}",
                    showValueColor = mContext.getColor(if ((windSpeed == minWindSpeed) || (windSpeed == maxWindSpeed)) R.color.windSpeed_text_highlight else R.color.windSpeed_text),
                    showLevel = entity.windSpeedDirect,
                    showLevelColor = mContext.getColor(if ((windSpeed == minWindSpeed) || (windSpeed == maxWindSpeed)) R.color.windSpeed_text_highlight else R.color.windSpeed_text),
                    mIconResId = WeatherUtils2.getWindIcon(entity.windSpeedDirect),
                    tvTime = timeStr,
                    isCur = isCurrent
                )
            )
            //气压
            val pressure = entity.pressure.roundToInt().toFloat()
            // Pressure uses a second label, showValue1, in place of a level description.
            pressureData.add(
                QjWeatherIndexBean(
                    minValue = minPressure,
                    maxValue = maxPressure,
                    value = pressure,
                    progressColor = mContext.getColor(if ((pressure == minPressure) || (pressure == maxPressure)) R.color.pressure_highlight else R.color.pressure
                    ),
                    showValue = "${pressure.toInt()}",
                    showValueColor = mContext.getColor(if ((pressure == minPressure) || (pressure == maxPressure)) R.color.pressure_text_highlight else R.color.pressure_text),
                    showValue1 = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    showValue1Color = mContext.getColor(if ((pressure == minPressure) || (pressure == maxPressure)) R.color.pressure_text_highlight else R.color.pressure_text),
                    tvTime = timeStr,
                    isCur = isCurrent
                )
            )
            //空气质量
            val aqi = entity.aqi.roundToInt().toFloat()
            // The bar color comes from the unrounded aqi through getAqiColor, not from the
            // extremes; only the text colors mark the min and max.
            airQualityData.add(
                QjWeatherIndexBean(
                    minValue = minAqi,
                    maxValue = maxAqi,
                    value = aqi,
                    progressColor = mContext.getColor(WeatherUtils2.getAqiColor(entity.aqi)
                    ),
                    showValue = "${aqi.toInt()}",
                    showValueColor = mContext.getColor(if ((aqi == minAqi) || (aqi == maxAqi)) R.color.air_quality_text_highlight else R.color.air_quality_text),
                    showLevel = WeatherUtils3.getAirQualityLabel(
                        entity.aqi
                    ),
                    showLevelColor = mContext.getColor(if ((aqi == minAqi) || (aqi == maxAqi)) R.color.air_quality_text_highlight else R.color.air_quality_text),
                    tvTime = timeStr,
                    isCur = isCurrent
                )
            )
        }

        showData()
    }

    private fun showData() {
        // Without a selected tab, nothing is changed.
        val selectSingle = tabAdapter.getSelectSingle() ?: return
        binding.ivBg.setImageResource(
            when (selectSingle.tabType) {
                TabType.HUMIDITY -> R.mipmap.bg_h24_weather_index1
                TabType.WIND -> R.mipmap.bg_h24_weather_index2
                TabType.PRESSURE -> R.mipmap.bg_h24_weather_index3
                TabType.AIR_QUALITY -> R.mipmap.bg_h24_weather_index4
            }
        )
        // The extra wind image is shown only on the wind tab.
        binding.ivWind.visibility =
            if (selectSingle.tabType == TabType.WIND) View.VISIBLE else View.GONE
        val data = when (selectSingle.tabType) {
            TabType.HUMIDITY -> humidityData
            TabType.WIND -> windData
            TabType.PRESSURE -> pressureData
            TabType.AIR_QUALITY -> airQualityData
        }
        // An empty list hides the recycler and shows the empty view instead of clearing the
        // adapter.
        if (data.isEmpty()) {
            binding.emptyView.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.emptyView.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            adapter.setNewData(data)
            // The first bean with needSelected is selected and, on the first time only, scrolled
            // to; if none has it, there is no selection or scroll.
            val index = data.indexOfFirst { it.needSelected }
            if (index >= 0) {
                adapter.clickTag(index)
                scrollToCurrent(index)
            }
        }
    }

    /**
     * The adapters are built and a tab is selected before any bind, so the first showData call has
     * a selection to work with.
     */
    init {
        binding.tvTitle.setText(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
        binding.recyclerView.gridLayoutManager(
            500, 0
        )
        adapter =
            QjWeatherIndexAdapter(this)
        binding.recyclerView.setAdapter(adapter)
        binding.rvTab.gridLayoutManager(4)
        tabAdapter =
            QjWeatherIndexTabAdapter(this)
        binding.rvTab.setAdapter(tabAdapter)
        tabAdapter.clickTag(0)
        // Each time the list comes to rest, one statistic event is sent, named after the current
        // tab.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val weatherDetailEventType =
                        when (tabAdapter.selectSingle?.tabType) {
                            TabType.HUMIDITY -> StringDecoder.decode(byteArrayOf(),byteArrayOf())
                            TabType.WIND -> StringDecoder.decode(byteArrayOf(),byteArrayOf())
                            TabType.PRESSURE -> StringDecoder.decode(byteArrayOf(),byteArrayOf())
                            TabType.AIR_QUALITY -> StringDecoder.decode(byteArrayOf(),byteArrayOf())
                            else -> StringDecoder.decode(byteArrayOf(),byteArrayOf())
                        }
                    QjStatisticHelper.weatherindex25hClick(weatherDetailEventType)
                }

            }
        })
    }

    /**
     * Both adapters report clicks here; only btnTab views are handled, with the tab index read
     * from the R.id.position tag.
     */
    override fun onClick(v: View) {
        Tracker.onClick(v)

        when (v.id) {
            R.id.btnTab -> {
                val position = v.getTag(R.id.position) as Int?
                if (null == position) {
                    throw NullPointerException(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
                }
                // Clicking the tab that is already selected does nothing: no redraw and no event.
                if (tabAdapter.getSelectIndex() != position) {
                    tabAdapter.clickTag(position)
                    showData()
                    val weatherDetailEventType =
                        when (tabAdapter.selectSingle?.tabType) {
                            TabType.HUMIDITY -> StringDecoder.decode(byteArrayOf(),byteArrayOf())
                            TabType.WIND -> StringDecoder.decode(byteArrayOf(),byteArrayOf())
                            TabType.PRESSURE -> StringDecoder.decode(byteArrayOf(),byteArrayOf())
                            TabType.AIR_QUALITY -> StringDecoder.decode(byteArrayOf(),byteArrayOf())
                            else -> StringDecoder.decode(byteArrayOf(),byteArrayOf())
                        }
                    QjStatisticHelper.weatherindex25hClick(weatherDetailEventType)
                }
            }
        }
    }

    /**
     * A null bean is ignored. Without payloads this is a full bind, which records a show event and
     * rebuilds everything; with payloads, only a HOUR_24 entry triggers a rebuild.
     */
    override fun bindData(bean: QjH24WeatherIndexBean?, payloads: List<Any>?) {
        if (null == bean) return
        if ((payloads == null) || payloads.isEmpty()) {
            //全量绑定
            QjStatisticHelper.weatherindex25hShow()
            show24Hour(bean)
            return
        }
        //增量绑定
        try {
            for (type in payloads) {
                // A payload that is not a DetailType throws ClassCastException, which the catch
                // below absorbs, and the remaining payloads are skipped.
                when (type as DetailType) {
                    DetailType.HOUR_24 -> {
                        // Each HOUR_24 payload rebuilds all four lists, so duplicate payloads
                        // repeat the same work.
                        show24Hour(bean)
                    }

                    else -> {}
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

}
