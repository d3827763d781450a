/*
 * Binds one hourly forecast entry into a cell of a 24-hour strip: it sizes the cell, builds an
 * hour-range label, shows sky, temperature and wind, and highlights the cell when selected. A
 * click logs a statistic with the shown label, then passes index to mCallback, so both should be
 * set before the user taps.
 */
package com.pridenor.weather.main.holder.item

import android.text.TextUtils
import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.QjPageId
import com.component.statistic.helper.QjStatisticHelper
import com.ideal.element.R
import com.pridenor.weather.databinding.QjViewItemHomeHour24Binding
import com.pridenor.weather.main.bean.QjHourBean
import com.pridenor.weather.main.bean.QjHours72Bean
import unnamed.DateUtils2
import unnamed.DisplayUtils
import unnamed.ItemClickCallback
import unnamed.ScreenUtils
import unnamed.StringDecoder
import unnamed.NumberUtils

class QjHomeHour24Holder(binding: QjViewItemHomeHour24Binding) :
    CommItemHolder<QjHourBean>(binding.root) {

    private val itemBinding: QjViewItemHomeHour24Binding = binding
    var mCallback: ItemClickCallback? = null
    /**
     * Stays -1 until the owner assigns a position, and that value is what a click reports.
     */
    var index: Int = -1

    /**
     * Takes a two-character hour such as "14" and returns a range label; with a plain hour like
     * "14", nextHour is 15 and the result is "14-15".
     */
    fun dealTimeArea(currentTime: String): String {
        var nextHour = NumberUtils.parseInt(currentTime) + 1
        // Wraps midnight: "23" gives 24, which becomes 0 and selects the suffix branch below
        // instead of "-0".
        if (nextHour >= 24) {
            nextHour = 0
        }
        return if (currentTime.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            if (nextHour == 10) {
                "${currentTime}-${nextHour}"
            } else {
                "${currentTime}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${nextHour}"
            }
        } else {
            if (nextHour == 0) {
                "${currentTime}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
            } else {
                "${currentTime}-${nextHour}"
            }
        }
    }

    fun setCallback(callback: ItemClickCallback?) {
        mCallback = callback
    }

    /**
     * Hides the divider line so the final cell in the strip has none.
     */
    fun setLastView() {
        itemBinding.lineView.visibility = View.GONE
    }

    override fun bindData(bean: QjHourBean, payloads: List<Any?>) {
        super.bindData(bean, payloads)
        val layoutParams = itemBinding.rootView.layoutParams
        // five items share the screen width minus 50dp
        val bound = (DisplayUtils.getScreenWidth(mContext) - ScreenUtils.dpToPx(mContext, 50f)) / 5
        layoutParams.width = bound
        val mEntity = bean.hoursEntity

        // The background choice below runs only in the else branch, so a cell with a short or
        // empty time keeps whatever background it already had.
        if (TextUtils.isEmpty(mEntity.time) || mEntity.time.length < 2) {
            itemBinding.textDate.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            // For this one time value, the hour is taken from the entry's date string instead of
            // its time field.
            if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == mEntity.time) {
                val simpleDateFormat = DateUtils2.DateFormatter.formatTime(
                    DateUtils2.DateFormatter.parseDate(
                        mEntity.date ?: ""
                    )
                )
                itemBinding.textDate.text = dealTimeArea(simpleDateFormat!!.substring(0, 2))
            } else {
                itemBinding.textDate.text = dealTimeArea(mEntity.time.substring(0, 2))
            }
            if (bean.isSelect) {
                itemBinding.rootView.setBackgroundResource(R.drawable.qj_bg_home_hours)
            } else {
                itemBinding.rootView.setBackgroundColor(context.resources.getColor(R.color.transparent))
            }
        }

        itemBinding.textWeatherStatus.text = mEntity.skyConDesc
        val tmpValue = mEntity.getTemperValue()
        itemBinding.textTemperature.text = tmpValue.toString() + ""
        itemBinding.textWind.text = mEntity.windSpeedDirect
        itemBinding.textWindLevel.text = mEntity.windSpeed
        itemBinding.rootView.setOnClickListener { view ->
            Tracker.onClick(view)
            // Exceptions from logging or the callback are only printed, so a failing tap never
            // crashes the list.
            try {
                QjStatisticHelper.hour24Click(
                    QjPageId.getInstance().pageId,
                    itemBinding.textDate.text.toString(),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                mCallback?.onItemClick(index)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
