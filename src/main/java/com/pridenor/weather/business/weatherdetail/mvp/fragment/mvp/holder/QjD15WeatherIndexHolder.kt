/*
 * Draws a 15-day weather index card with four tabs: humidity, wind, pressure and air quality. A
 * full bind runs show15Day, which rebuilds one list per tab from day15List and then calls
 * showData. showData shows the list for the selected tab, sets the background, shows the wind
 * image only on the wind tab, and swaps to the empty view when the list has no entries. Tab clicks
 * in onClick change the selection and call showData again without rebuilding the lists. Tab
 * switches and scroll stops both report the current tab to QjStatisticHelper.
 */
package com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.holder

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.utils.gridLayoutManager
import com.comm.common_sdk.utils.preloadLinearLayoutManager
import com.component.statistic.helper.QjStatisticHelper
import com.ideal.element.R
import com.pridenor.weather.business.weatherdetail.bean.QjD15WeatherIndexBean
import com.pridenor.weather.business.weatherdetail.bean.QjWeatherIndexBean
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherIndexAdapter
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherIndexTabAdapter
import com.pridenor.weather.databinding.QjLayoutItemH24WeatherIndexBinding
import unnamed.AirQualityUtils
import unnamed.StringDecoder
import unnamed.WeatherUtils2
import unnamed.WeatherUtils3
import unnamed.WeatherUtils
import kotlin.comparisons.naturalOrder
import kotlin.comparisons.nullsFirst
import kotlin.comparisons.nullsLast

/**
 * 15日天气指标
 *
 */
class QjD15WeatherIndexHolder(val binding: QjLayoutItemH24WeatherIndexBinding, val fragment: Fragment) : CommItemHolder<QjD15WeatherIndexBean>(binding.root,fragment),
    View.OnClickListener {
    /**
     * One-shot flag for scrollToCurrent. Once set, later rebinds of this holder never auto-scroll
     * again, because nothing resets it.
     */
    var hasScroll = false

    init {
        binding.tvTitle.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Adapter for the day-by-day list. showData fills it with the list for the selected tab.
     */
    val adapter: QjWeatherIndexAdapter

    /**
     * Adapter for the tab grid. Its selection decides which of the four lists showData shows and
     * which key the statistics calls send.
     */
    val tabAdapter: QjWeatherIndexTabAdapter

    /**
     * Both adapters must be assigned here because they are non-null vals. The data lists are
     * declared after this block and are initialised only later, so no code in this block may touch
     * them.
     */
    init {
        binding.recyclerView.preloadLinearLayoutManager(500, 0)
        adapter = QjWeatherIndexAdapter(this)
        binding.recyclerView.adapter = adapter
        // Four columns, one per TabType, so all tabs fit on one row.
        binding.rvTab.gridLayoutManager(spanCount = 4)
        tabAdapter = QjWeatherIndexTabAdapter(this)
        binding.rvTab.adapter = tabAdapter
        // Sets the first tab as the starting selection before any data arrives. showData then has
        // a tab to read on the first bind.
        tabAdapter.clickTag(0)

        // Reports only when a scroll comes to rest (SCROLL_STATE_IDLE), so one swipe produces one
        // event rather than one per frame.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The else branch covers a null selection, which getSelectSingle can return.
                    val key = when (tabAdapter.getSelectSingle()?.tabType) {
                        QjWeatherIndexTabAdapter.TabType.HUMIDITY -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        QjWeatherIndexTabAdapter.TabType.WIND -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        QjWeatherIndexTabAdapter.TabType.PRESSURE -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        QjWeatherIndexTabAdapter.TabType.AIR_QUALITY -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                    QjStatisticHelper.weatherindex15dayClick(key)
                }
            }
        })
    }



    /**
     * These four lists are cleared and refilled by show15Day and read by showData. All entries in
     * one list share the same min and max values.
     */
    val humidityData = ArrayList<QjWeatherIndexBean>()
    val windData = ArrayList<QjWeatherIndexBean>()
    val pressureData = ArrayList<QjWeatherIndexBean>()
    val airQualityData = ArrayList<QjWeatherIndexBean>()


    /**
     * Rebuilds all four lists, not only the visible one, so later tab switches need no
     * recomputation. A metric is skipped for a day when that day's value is null.
     */
    private fun show15Day(data: QjD15WeatherIndexBean) {
        data.day15List.apply {
            humidityData.clear()
            windData.clear()
            pressureData.clear()
            airQualityData.clear()

            // With an empty day15List, all four lists stay empty and showData shows the empty
            // view.
            if (isNotEmpty()) {
                // nullsLast for the minimum and nullsFirst for the maximum keep nulls from winning
                // either side. For example, humidity values 60, null and 80 give a minimum of 60
                // and a maximum of 80. If every day is null, both results are null and no humidity
                // entries are added.
                val minHumidity = minOfWithOrNull(nullsLast(naturalOrder<Float>())) { it.getHumidityFloat() }
                val maxHumidity = maxOfWithOrNull(nullsFirst(naturalOrder<Float>())) { it.getHumidityFloat() }
                val minWindSpeed = minOfWithOrNull(nullsLast(naturalOrder<Float>())) { it.getWindSpeed()?.toFloat() }
                val maxWindSpeed = maxOfWithOrNull(nullsFirst(naturalOrder<Float>())) { it.getWindSpeed()?.toFloat() }
                val minPressure = minOfWithOrNull(nullsLast(naturalOrder<Float>())) { it.getPressureInt()?.toFloat() }
                val maxPressure = maxOfWithOrNull(nullsFirst(naturalOrder<Float>())) { it.getPressureInt()?.toFloat() }
                val minAqi = minOfWithOrNull(nullsLast(naturalOrder<Float>())) { it.getAqiFloat() }
                val maxAqi = maxOfWithOrNull(nullsFirst(naturalOrder<Float>())) { it.getAqiFloat() }
                forEach {
                    val today = it.isToday()
                    val date = it.getDateDesc()
                    val humidity: Float? = it.getHumidityFloat()
                    if (humidity != null && minHumidity != null && maxHumidity != null) {
                        // Exact float equality with the extremes picks the highlight colour. Ties
                        // all highlight: two days both at 80 when 80 is the maximum both get
                        // R.color.humidity_highlight.
                        val humidityBarColor = mContext.getColor(if (humidity == minHumidity || humidity == maxHumidity) R.color.humidity_highlight else R.color.humidity)
                        val humidityTextColor = mContext.getColor(if (humidity == minHumidity || humidity == maxHumidity) R.color.humidity_text_highlight else R.color.humidity_text)
                        humidityData.add(
                            QjWeatherIndexBean(
                                minObjectValue = minHumidity,
                                maxObjectValue = maxHumidity,
                                objectValue = humidity,
                                objectBarColor = humidityBarColor,
                                objectValueDesc = "${humidity.toInt()}%",
                                objectValueColor = humidityTextColor,
                                statusDesc = WeatherUtils.getLevelDescription(humidity),
                                statusDescColor = humidityTextColor,
                                date = date,
                                isToday = today
                            )
                        )
                    }
                    val windSpeed: Float? = it.getWindSpeed()?.toFloat()
                    // Wind entries set no objectBarColor, only text colour. The direction text is
                    // used both as the status label and as the source for the day icon.
                    if (windSpeed != null && minWindSpeed != null && maxWindSpeed != null) {
                        val windColor = mContext.getColor(if (windSpeed == minWindSpeed || windSpeed == maxWindSpeed) R.color.windSpeed_text_highlight else R.color.windSpeed_text)
                        windData.add(
                            QjWeatherIndexBean(
                                minObjectValue = minWindSpeed,
                                maxObjectValue = maxWindSpeed,
                                objectValue = windSpeed,
                                objectValueDesc = "${windSpeed.toInt()}",
                                objectValueColor = windColor,
                                statusDesc = it.getWindDirection(),
                                statusDescColor = windColor,
                                date = date,
                                dateIcon = WeatherUtils2.getWindIcon(it.getWindDirection()),
                                isToday = today
                            )
                        )
                    }

                    // getPressureInt is widened to Float so it can share the float comparator. The
                    // shown value is truncated back with toInt.
                    val pressure: Float? = it.getPressureInt()?.toFloat()
                    if (pressure != null && minPressure != null && maxPressure != null) {
                        val pressureBarColor = mContext.getColor(if (pressure == minPressure || pressure == maxPressure) R.color.pressure_highlight else R.color.pressure)
                        val pressureTextColor = mContext.getColor(if (pressure == minPressure || pressure == maxPressure) R.color.pressure_text_highlight else R.color.pressure_text)
                        pressureData.add(
                            QjWeatherIndexBean(
                                minObjectValue = minPressure,
                                maxObjectValue = maxPressure,
                                objectValue = pressure,
                                objectBarColor = pressureBarColor,
                                objectValueDesc = pressure.toInt().toString(),
                                objectValueColor = pressureTextColor,
                                objectValueUnit = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                objectValueUnitColor = pressureTextColor,
                                date = date,
                                isToday = today
                            )
                        )
                    }

                    val aqi: Float? = it.getAqiFloat()
                    if (aqi != null && minAqi != null && maxAqi != null) {
                        // The bar colour follows getAqiValue through WeatherUtils2, not the
                        // min/max highlight. Only the text colour marks the extremes.
                        val aqiBarColor = mContext.getColor(WeatherUtils2.getAqiTextColor(it.getAqiValue()))
                        val aqiColor = mContext.getColor(if (aqi == minAqi || aqi == maxAqi) R.color.air_quality_text_highlight else R.color.air_quality_text)
                        airQualityData.add(
                            QjWeatherIndexBean(
                                minObjectValue = minAqi,
                                maxObjectValue = maxAqi,
                                objectValue = aqi,
                                objectBarColor = aqiBarColor,
                                objectValueDesc = aqi.toInt().toString(),
                                objectValueColor = aqiColor,
                                statusDesc = WeatherUtils3.getAirQualityLabel(it.getAqiValue().toDouble()),
                                statusDescColor = aqiColor,
                                date = date,
                                isToday = today
                            )
                        )
                    }
                }
            }
        }
        // Called even when nothing was added, so the view switches to the empty state instead of
        // keeping the previous day's data.
        showData()
    }


    /**
     * Aligns the target item with the start edge of the list through a smooth scroll. The call
     * does nothing if the RecyclerView has no layout manager.
     */
    private fun scrollToCurrent(position: Int) {
        // Only the first call that finds a needSelected entry scrolls. Tab switches after that
        // keep whatever position the user left.
        if(hasScroll){
            return
        }
        hasScroll = true
        // 目标项滚动到起始位置
        val scroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(mContext) {
            override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
        }
        scroller.targetPosition = position
        binding.recyclerView.layoutManager?.startSmoothScroll(scroller)
    }

    /**
     * A null bean leaves the views unchanged.
     */
    override fun bindData(t: QjD15WeatherIndexBean?, payloads: MutableList<Any>?) {
        if (t == null) return
        // An empty or null payload list means a full bind. That records a show event and rebuilds
        // everything. Partial payload binds log nothing and redraw nothing.
        if (payloads.isNullOrEmpty()) {
            QjStatisticHelper.weatherindex15dayShow()
            show15Day(t)
        } else {
            // Each payload is cast to WeatherDetailType, and both branches are empty. A payload of
            // another type throws ClassCastException, which is caught and printed here, so the
            // views stay unchanged.
            try {
                for (payload in payloads) {
                    when (payload as QjWeatherDetailTypeAdapter.WeatherDetailType) {
                        QjWeatherDetailTypeAdapter.WeatherDetailType.normal -> {

                        }

                        else -> {

                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns without touching any view when no tab is selected. The when blocks below cover all
     * four TabType values, so each one needs its own case.
     */
    private fun showData() {
        val selectWeatherIndex =tabAdapter.getSelectSingle() ?: return
        binding.ivBg.setImageResource(
            when (selectWeatherIndex.tabType) {
                QjWeatherIndexTabAdapter.TabType.HUMIDITY -> {
                    R.mipmap.bg_h24_weather_index1
                }
                QjWeatherIndexTabAdapter.TabType.WIND -> {
                    R.mipmap.bg_h24_weather_index2
                }
                QjWeatherIndexTabAdapter.TabType.PRESSURE -> {
                    R.mipmap.bg_h24_weather_index3
                }
                QjWeatherIndexTabAdapter.TabType.AIR_QUALITY -> {
                    R.mipmap.bg_h24_weather_index4

                }

            }
        )
        // The wind image shows only on the wind tab and is hidden for the other three.
        binding.ivWind.isVisible = selectWeatherIndex.tabType == QjWeatherIndexTabAdapter.TabType.WIND
        val data = when(selectWeatherIndex.tabType){
            QjWeatherIndexTabAdapter.TabType.HUMIDITY -> {
                humidityData
            }
            QjWeatherIndexTabAdapter.TabType.WIND -> {
                windData
            }
            QjWeatherIndexTabAdapter.TabType.PRESSURE -> {
                pressureData
            }
            QjWeatherIndexTabAdapter.TabType.AIR_QUALITY -> {
                airQualityData
            }
        }
        // The RecyclerView and the empty view are toggled as a pair so exactly one of them shows.
        if(data.isNotEmpty()){
            binding.recyclerView.isVisible = true
            binding.emptyView.isVisible = false
            adapter.setNewData(data)

            // Finds the first entry whose needSelected is true, if any. A result of -1 means no
            // entry is marked, so nothing is selected or scrolled to.
            val index = data.indexOfFirst {
                it.needSelected
            }
            if(index>=0){
                adapter.clickTag(index)
                scrollToCurrent(index)
            }
        } else {
            binding.recyclerView.isVisible = false
            binding.emptyView.isVisible = true
        }
    }

    /**
     * Handles the tab buttons only. Any other view id is ignored.
     */
    override fun onClick(v: View) {
        when(v.id) {
            R.id.btnTab -> {
                // Expects the tab adapter to store the tab index as an Int under R.id.position. A
                // missing or non-Int tag throws here, because this cast is not caught.
                val newIndex = v.getTag(R.id.position) as Int
                // Clicking the tab that is already selected does nothing, so it records no
                // statistic and does not re-run showData.
                if(tabAdapter.getSelectIndex() != newIndex){
                    tabAdapter.clickTag(newIndex)
                    showData()
                    // The key is read after clickTag, so it names the newly selected tab.
                    val key =  when (tabAdapter.getSelectSingle()?.tabType) {
                        QjWeatherIndexTabAdapter.TabType.HUMIDITY -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        QjWeatherIndexTabAdapter.TabType.WIND -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        QjWeatherIndexTabAdapter.TabType.PRESSURE -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        QjWeatherIndexTabAdapter.TabType.AIR_QUALITY -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                    QjStatisticHelper.weatherindex15dayClick(key)
                }
            }
        }
    }


}
