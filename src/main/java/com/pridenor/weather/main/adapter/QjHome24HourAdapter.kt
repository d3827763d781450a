/*
 * Binds each hourly forecast entry to one row of an hourly strip, using the row's position and
 * tomorrowIndex to decide the divider, the tomorrow marker, the first-row time label and which
 * day's min/max pair applies. The caller supplies the list and the four temperature extremes
 * through the constructor or the mutable properties. convert reads them each time a row is bound,
 * so changing them only affects rows bound afterwards. Tapping a row reports a click event
 * carrying the time text the row shows.
 */
package com.pridenor.weather.main.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.component.statistic.helper.QjStatisticHelper
import com.ideal.element.R
import com.pridenor.weather.main.bean.QjHours72Bean

import java.util.ArrayList

import unnamed.StringDecoder
import unnamed.WeatherUtils
import unnamed.setTrackedClickListener

/**
 * tomorrowIndex is the position of the first hour of the next day. Positions below it compare
 * against todayMin/todayMax, and positions at or above it against tomorrowMin/tomorrowMax, so the
 * default of 0 makes every row use the tomorrow pair.
 */
class QjHome24HourAdapter(
    var hour24Data: ArrayList<QjHours72Bean.HoursEntity>? = null,
    var todayMin: Int = 0,
    var todayMax: Int = 0,
    var tomorrowMin: Int = 0,
    var tomorrowMax: Int = 0,
    var tomorrowIndex: Int = 0,
) : BaseQuickAdapter<QjHours72Bean.HoursEntity, BaseViewHolder>(R.layout.item_home_24_hour, hour24Data) {

    override fun convert(helper: BaseViewHolder, item: QjHours72Bean.HoursEntity) {
        val layoutPosition = helper.layoutPosition
        // The divider appears on every row except 0 and tomorrowIndex, and llTomorrow only on the
        // tomorrowIndex row; with tomorrowIndex 5, row 5 shows the tomorrow marker instead of a
        // divider.
        helper.setGone(R.id.vLine, layoutPosition != 0 && layoutPosition != tomorrowIndex)
            .setGone(R.id.llTomorrow, layoutPosition == tomorrowIndex)
            .setText(R.id.tvWind, item.windSpeedDirect)
            .setText(R.id.tvWindPower, item.windSpeed)
            .setText(R.id.tvWeather, item.skyConDesc)
            .setImageDrawable(R.id.ivWeather, item.skyconDrawable)
        val tvTime = helper.getView<TextView>(R.id.tvTime)
        // Both branches set the typeface, so a recycled holder that last showed bold row 0 does
        // not keep the bold style on a later row.
        if (layoutPosition == 0) {
            tvTime.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            tvTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        } else {
            tvTime.text = item.time
            tvTime.setTypeface(Typeface.DEFAULT)
        }

        val tvTemp = helper.getView<TextView>(R.id.tvTemp)
        val tvTempMm = helper.getView<TextView>(R.id.tvTempMm)

        val temperValue = item.temperValue
        // With tomorrowIndex 5, todayMax 26 and tomorrowMax 24, a 26 at row 3 gets the max badge,
        // while a 26 at row 7 is compared with tomorrow's pair and shows plain. Every hour equal
        // to an extreme is badged, so ties badge several rows, and min is tested first when min
        // equals max.
        if (layoutPosition < tomorrowIndex) {
            if (temperValue == todayMin) {
                tvTemp.visibility = View.GONE
                tvTempMm.visibility = View.VISIBLE
                tvTempMm.setBackgroundResource(R.mipmap.icon_home_24_hour_temp_min)
            } else if (temperValue == todayMax) {
                tvTemp.visibility = View.GONE
                tvTempMm.visibility = View.VISIBLE
                tvTempMm.setBackgroundResource(R.mipmap.icon_home_24_hour_temp_max)
            } else {
                tvTemp.visibility = View.VISIBLE
                tvTempMm.visibility = View.GONE
            }
        } else {
            if (temperValue == tomorrowMin) {
                tvTemp.visibility = View.GONE
                tvTempMm.visibility = View.VISIBLE
                tvTempMm.setBackgroundResource(R.mipmap.icon_home_24_hour_temp_min)
            } else if (temperValue == tomorrowMax) {
                tvTemp.visibility = View.GONE
                tvTempMm.visibility = View.VISIBLE
                tvTempMm.setBackgroundResource(R.mipmap.icon_home_24_hour_temp_max)
            } else {
                tvTemp.visibility = View.VISIBLE
                tvTempMm.visibility = View.GONE
            }
        }
        // Both views get text whatever their visibility, so switching which one is shown needs no
        // extra binding.
        tvTemp.text = temperValue.toString()
        tvTempMm.text = "$temperValue${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"

        WeatherUtils.setWeatherAnimation(
            helper.getView<LottieAnimationView>(R.id.lottieBg),
            item.skycon
        )
        // tvTime.text is read when the tap happens, so the event carries what the row shows,
        // including row 0's fixed label.
        helper.getView<View>(R.id.rlRoot).setTrackedClickListener {
            Tracker.onClick(it)
            QjStatisticHelper.hour24Click(StringDecoder.decode(byteArrayOf(), byteArrayOf()), tvTime.text.toString(), null)
        }
    }
}
