/*
 * Renders a calendar grid of MultiItemEntity cells. Type 0 entries get an empty-cell layout. Type
 * 1 entries are D45WeatherX days, each showing a date label, a weather icon, status text and a
 * selected or normal background. The date label comes from dataHelper.textCache when present.
 * Otherwise setCalendarText asks CalendarHelper.loadFestival about the day, and
 * FestivalTextCallback writes the chosen label to the view and into the cache, so later binds of
 * that date skip the lookup.
 */
package com.module.fortyfivedays.mvp.ui.fragment

import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.comm.common_res.entity.D45WeatherX
import com.ideal.element.R
import java.util.Date
import unnamed.CalendarDataHelper
import unnamed.CalendarHelper

class CalendarAdapter(
    data: List<MultiItemEntity>
) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    /**
     * Holds textCache, keyed by the day's date in milliseconds; FestivalTextCallback fills it
     * through this property.
     */
    val dataHelper: CalendarDataHelper = CalendarDataHelper.getInstance()

    init {
        addItemType(0, R.layout.qj_item_calendar_empty)
        addItemType(1, R.layout.qj_item_calendar_days)
    }


    /**
     * Any exception thrown while starting the lookup is printed and swallowed, and the view keeps
     * whatever text it already had.
     */
    private fun setCalendarText(date: Long, titleView: TextView, defaultDate: String) {
        try {
            CalendarHelper.loadFestival(
                mContext,
                Date(date),
                FestivalTextCallback(titleView, this, date, defaultDate)
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Type 0 cells bind nothing because their layout is static. For a type 1 day, both the
     * background and the selected state are set from bean.selected on every bind, so a recycled
     * holder never keeps another day's highlight.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            1 -> {
                val bean = item as D45WeatherX
                if (dataHelper.textCache.containsKey(bean.date)) {
                    helper.setText(R.id.text_date, dataHelper.textCache[bean.date])//缓存
                } else {
                    setCalendarText(
                        bean.date,
                        helper.getView<TextView>(R.id.text_date),
                        bean.getDateDesc(D45WeatherX.TYPE_DATE_FORMAT_CALENDAR)
                    )
                }

                helper.setImageDrawable(R.id.image_icon_weather, bean.getSkyconAll(mContext))
                helper.setText(R.id.text_weather_status, bean.getWeatherAllStatus())

                if (bean.selected) {
                    helper.setBackgroundRes(
                        R.id.layout_item_calendar,
                        R.drawable.qj_bg_forty_item_calendar_selected
                    )
                    helper.getView<LinearLayout>(R.id.layout_item_calendar).isSelected = true
                } else {
                    helper.setBackgroundRes(
                        R.id.layout_item_calendar,
                        R.drawable.qj_bg_forty_item_calendar_normal
                    )
                    helper.getView<LinearLayout>(R.id.layout_item_calendar).isSelected = false
                }
            }
        }
    }
}
