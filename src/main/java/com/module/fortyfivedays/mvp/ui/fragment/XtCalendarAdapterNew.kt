/*
 * Binds calendar grid cells in the same way as CalendarAdapter. Type 1 D45WeatherX days are
 * labelled from a text cache or a festival lookup. It then sets a text color by whether the day is
 * past, shows a precipitation or rain tag, draws a weather image from the day's skycon and sets
 * the selected or normal background. It uses XtCalendarDataHelper's textCache and its own nested
 * FestivalTextCallback, which writes into this adapter's cache.
 */
package com.module.fortyfivedays.mvp.ui.fragment

import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.comm.common_res.entity.D45WeatherX
import com.ideal.element.R
import com.module.fortyfivedays.mvp.entity.QjFestivalBean
import java.util.Date
import unnamed.DateUtils3
import unnamed.FestivalCallback
import unnamed.CalendarHelper
import unnamed.StringDecoder
import unnamed.WeatherUtils2
import unnamed.XtCalendarDataHelper

class XtCalendarAdapterNew(data: List<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    /**
     * Its textCache is read in convert and filled by the nested FestivalTextCallback.
     */
    val dataHelper: XtCalendarDataHelper = XtCalendarDataHelper.getInstance()

    init {
        addItemType(0, R.layout.qj_item_calendar_empty_new)
        addItemType(1, R.layout.qj_item_calendar_days_new)
    }

    private fun setCalendarText(date: Long, titleView: TextView, defaultDate: String) {
        try {
            // Inside this class, FestivalTextCallback resolves to the nested class, which accepts
            // XtCalendarAdapterNew. Exceptions from starting the lookup are printed and dropped.
            CalendarHelper.loadFestival(
                mContext,
                Date(date),
                FestivalTextCallback(titleView, this, date, defaultDate)
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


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

                // Days before today get the third-level text color and all other days the
                // first-level one. Both branches set a color, so recycled holders never keep a
                // stale one.
                if (DateUtils3.isBeforeToday(bean.date)) {
                    helper.setTextColor(R.id.text_date, mContext.resources.getColor(R.color.app_theme_text_third_level))
                } else {
                    helper.setTextColor(R.id.text_date, mContext.resources.getColor(R.color.app_theme_text_first_level))
                }


                val textWater = helper.getView<TextView>(R.id.text_water)
                // Precipitation is tested before rain, so a skycon that matches both shows the
                // first text; weather matching neither hides the tag.
                if (WeatherUtils2.isPrecipitationWeather(bean.skycon?.all)) {
                    textWater.visibility = View.VISIBLE
                    textWater.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                } else if (WeatherUtils2.isRainWeather(bean.skycon?.all)) {
                    textWater.visibility = View.VISIBLE
                    textWater.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                } else {
                    textWater.visibility = View.GONE
                }

                // The image comes from WeatherUtils2 with false as its third argument, not from
                // the bean's own icon as in CalendarAdapter.
                helper.setImageDrawable(
                    R.id.image_icon_weather,
                    WeatherUtils2.getWeatherBgDrawable(mContext, bean.skycon?.all, false)
                )

                // Background and isSelected are set from bean.selected on every bind, here on a
                // RelativeLayout root.
                if (bean.selected) {
                    helper.setBackgroundRes(
                        R.id.layout_item_calendar,
                        R.drawable.qj_bg_forty_item_calendar_selected
                    )
                    helper.getView<RelativeLayout>(R.id.layout_item_calendar).isSelected = true
                } else {
                    helper.setBackgroundRes(
                        R.id.layout_item_calendar,
                        R.drawable.qj_bg_forty_item_calendar_normal
                    )
                    helper.getView<RelativeLayout>(R.id.layout_item_calendar).isSelected = false
                }
            }
        }
    }

    /**
     * Makes the same label choice as the top-level FestivalTextCallback (chuantong, then
     * solarTerm24, then defaultDate) but stores the result in this adapter's XtCalendarDataHelper
     * cache.
     */
    class FestivalTextCallback(
        private val titleView: TextView,
        private val adapter: XtCalendarAdapterNew,
        private val date: Long,
        private val defaultDate: String
    ) :
        FestivalCallback<QjFestivalBean> {
        override fun onSuccess(festivalBean: QjFestivalBean?) {
            val text = if (!TextUtils.isEmpty(festivalBean?.chuantong)) {
                festivalBean?.chuantong
            } else {
                if (!TextUtils.isEmpty(festivalBean?.solarTerm24)) {
                    festivalBean?.solarTerm24
                } else null
            }
            // An empty or null choice falls back to defaultDate, so the !! below is reached only
            // when text is non-empty.
            if (TextUtils.isEmpty(text)) {
                titleView.text = defaultDate
                adapter.dataHelper.textCache[date] = defaultDate
            } else {
                titleView.text = text
                adapter.dataHelper.textCache[date] = text!!
            }
        }
    }
}
