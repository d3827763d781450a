/*
 * Binds one 45-day temperature item. It finds the highest and lowest daily average temperature,
 * turns them into four evenly spaced axis labels, hands the day list to the chart and fills in two
 * tip texts. The scroll view is linked to the chart once at construction, so each later bind only
 * updates data.
 */
package com.module.fortyfivedays.mvp.holder

import com.comm.common_res.entity.D45RainDayInfo
import com.comm.common_res.holder.CommItemHolder
import com.module.fortyfivedays.databinding.QjFortyfiveHolderItemTemperatureBinding
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderTemperatureBean
import unnamed.NumberFormatter
import unnamed.StringDecoder

class QjWeatherTemperatureHolder(rootView: QjFortyfiveHolderItemTemperatureBinding) :
    CommItemHolder<TsWeatherHolderTemperatureBean>(rootView.root) {

    private val bindingView = rootView

    init {
        // Linking happens here rather than in bindData, so it is done once per holder instead of
        // on every rebind.
        rootView.scrollView.setTodayChartView(rootView.chartview)
    }

    /**
     * 获取数据中的最大和最小的温度值
     */
    private fun getMaxAndMinTemperature(
        temps: List<D45RainDayInfo>
    ): Array<Float> {
        // Precondition: the list must not be empty, or temps[0] throws; bindData checks this
        // first. Seeding max and min with the first day's value keeps the forEach comparisons
        // correct.
        val first = temps[0]
        var max = first.temp?.avg ?: 0f
        var min = first.temp?.avg ?: 0f
        temps.forEach {
            // 没有温度的日期按 0 计算
            val temp = it.temp?.avg ?: 0f
            if (temp > max) {
                max = temp
            }
            if (temp < min) {
                min = temp
            }
        }
        // Order is max then min, and bindData reads them by index 0 and 1.
        return arrayOf(max, min)
    }


    /**
     * 绑定数据
     */
    override fun bindData(beanTs: TsWeatherHolderTemperatureBean?, payloads: List<Any>?) {
        // This is null when the bean, its dataBean or its dayInfos is null.
        val temps = beanTs?.dataBean?.dayInfos
        if (beanTs != null) {
            val dataBean = beanTs.dataBean
            // With no day data, the labels and chart keep their old content, but the tips below
            // are still set.
            if (!temps.isNullOrEmpty()) {
                val maxAndMin = getMaxAndMinTemperature(temps)
                val max = maxAndMin[0]
                val min = maxAndMin[1]

                val temperatureTop =
                    NumberFormatter.format(max) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // The two middle labels split the range into thirds. For example, max 30 and min
                // 12 give (60+12)/3 = 24 and (24+30)/3 = 18.
                val temperatureRecommendTop =
                    NumberFormatter.format((max * 2 + min) / 3) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val temperatureRecommend =
                    NumberFormatter.format((min * 2 + max) / 3) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val temperatureBottom =
                    NumberFormatter.format(min) + StringDecoder.decode(byteArrayOf(), byteArrayOf())

                bindingView.textFirst.text = temperatureTop
                bindingView.textSecond.text = temperatureRecommendTop
                bindingView.textThird.text = temperatureRecommend
                bindingView.textFourth.text = temperatureBottom

                bindingView.chartview.setTempDay(temps)
                // Asks the chart to measure and lay out again for the new day list.
                bindingView.chartview.requestLayout()
            }
            bindingView.temperatureIndexItemHighDesc.text = dataBean.heatTip
            bindingView.temperatureIndexItemDesc.text = dataBean.coolTip
        }
    }

}
