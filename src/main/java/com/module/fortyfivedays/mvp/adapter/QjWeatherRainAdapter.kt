/*
 * Renders a horizontal strip of rain-forecast days from the qj_item_list_rain_horizontal layout,
 * one cell per D45RainDayInfo. convert sizes each cell, fills the date, icon, description and
 * temperature range, and sets the divider and left margin by position. A tap finishes the host
 * activity and reports the day to WeatherManager.
 */
package com.module.fortyfivedays.mvp.adapter

import android.app.Activity
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.entity.D45RainDayInfo
import com.ideal.element.R

import java.util.Date

import unnamed.AppContextHolder
import unnamed.ClickGuard
import unnamed.DateUtils2
import unnamed.ScreenUtils
import unnamed.StringDecoder
import unnamed.WeatherManager

class QjWeatherRainAdapter(data: MutableList<D45RainDayInfo>) : BaseQuickAdapter<D45RainDayInfo, com.chad.library.adapter.base.BaseViewHolder>(
    R.layout.qj_item_list_rain_horizontal, data
){

    override fun convert(helper: com.chad.library.adapter.base.BaseViewHolder?,item: D45RainDayInfo?) {
        if (item == null){
            return
        }
        // Width example: on a 1080 px screen where 25 dp is 75 px, (1080 - 75) / 5.5 = 182.7,
        // truncated to 182 px per cell.
        val dp = ScreenUtils.dpToPx(AppContextHolder.context, 25f)
        //单个条目的宽度
        val itemWidth = ((ScreenUtils.screenWidth(AppContextHolder.context) - dp) / 5.5F)
            .toInt()
        helper?.getView<RelativeLayout>(R.id.layout_container)
            ?.layoutParams = RecyclerView.LayoutParams(itemWidth, RecyclerView.LayoutParams.WRAP_CONTENT)

        //日期
        helper?.setText(R.id.text_date, DateUtils2.formatDate(Date(item.date)))
        //天气icon
        helper?.setImageDrawable(R.id.image_icon_weather, item.skycon?.getSkycon(mContext)
            ?: mContext.getDrawable(R.mipmap.static_unknow))
        //天气描述
        helper?.setText(R.id.text_weather_status, item.skycon?.getWeatherDesc())
        //温度区间
        helper?.setText(R.id.text_temperature, item.getTempScope())
        // Only the last cell hides its divider; the others set it visible again because holders
        // are recycled.
        val isMineShowItem = helper?.bindingAdapterPosition == data.size - 1
        if (isMineShowItem) {
            helper?.setGone(R.id.view_divider, false)
        }else{
            helper?.setVisible(R.id.view_divider, true)
        }

        helper?.itemView?.setOnClickListener {
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            // Finishing is requested first; the day's timestamp is then reported as a string.
            if (mContext is Activity) {
                (mContext as Activity).finish()
            }
            WeatherManager.getInstance()
                .reportWeatherEvent(mContext, item.date.toString(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        }
        val params =
            helper?.getView<RelativeLayout>(R.id.layout_container)?.layoutParams as RecyclerView.LayoutParams
        //第一条左边距5dp，其它条的左边距都是0
        val isFirst = helper?.bindingAdapterPosition == 0
        if (isFirst) {
            // The first cell gets a 5 dp left margin and every other cell is reset to 0, since a
            // recycled holder can carry the first cell's margin.
            params.leftMargin = ScreenUtils.dpToPxOffset(helper!!
                    .getView<RelativeLayout>(R.id.layout_container)
                    .context, 5f)
        } else {
            params.leftMargin = 0
        }
        helper
            ?.getView<RelativeLayout>(R.id.layout_container)
            ?.layoutParams = params
    }

}
