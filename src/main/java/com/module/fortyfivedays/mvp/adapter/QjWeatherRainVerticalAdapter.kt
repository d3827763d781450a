/*
 * Binds each D45RainDayInfo row to the qj_item_list_rain_vertical layout, showing a formatted
 * date, a weather icon, a weather description and a temperature range. The divider is hidden only
 * on the last row. A tap that ClickGuard does not reject as too fast first finishes the host
 * Activity, if the context is one. It then passes the row's date as text to WeatherManager's
 * reportWeatherEvent.
 */
package com.module.fortyfivedays.mvp.adapter

import android.app.Activity
import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.entity.D45RainDayInfo
import com.comm.common_res.entity.Skycon
import com.ideal.element.R
import java.util.Date
import unnamed.ClickGuard
import unnamed.DateUtils2
import unnamed.StringDecoder
import unnamed.WeatherManager

class QjWeatherRainVerticalAdapter(data: MutableList<D45RainDayInfo>) :
    BaseQuickAdapter<D45RainDayInfo, BaseViewHolder>(R.layout.qj_item_list_rain_vertical, data) {

    override fun convert(helper: BaseViewHolder?, item: D45RainDayInfo?) {
        // A null item binds nothing, so a recycled view keeps whatever it showed before.
        if (item == null) {
            return
        }
        helper?.setText(R.id.text_date,
            DateUtils2.DateFormatter.format(Date(item.date!!)))
        // The static_unknow mipmap is shown when skycon is null or gives no drawable.
        helper?.setImageDrawable(R.id.image_icon_weather,
            item.skycon?.getSkycon(mContext) ?: mContext.getDrawable(R.mipmap.static_unknow))
        helper?.setText(R.id.text_weather_status, item.skycon?.getWeatherDesc())
        helper?.setText(R.id.text_temperature, item.getTempScope())
        val view = helper?.getView<View>(R.id.view_divider)
        // With 15 items, only position 14 hides the divider; the else branch restores VISIBLE, so
        // a recycled holder that was last before shows its divider again.
        if (helper != null && helper.getLayoutPosition() == data.size - 1) {
            view?.visibility = View.GONE
        } else {
            view?.visibility = View.VISIBLE
        }
        helper?.itemView?.setOnClickListener { v ->
            Tracker.onClick(v)
            // A fast repeated tap returns here, before finishing or reporting.
            if (ClickGuard.guard.isFastClick()) return@setOnClickListener
            if (mContext is Activity) {
                (mContext as Activity).finish()
            }
            WeatherManager.getInstance().reportWeatherEvent(mContext,
                item.date.toString(),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }
}
