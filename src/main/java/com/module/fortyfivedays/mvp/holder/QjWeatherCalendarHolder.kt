/*
 * Shows a 45-day weather calendar as one list item. It splits the day list into up to four
 * two-week pages of CalendarSelectFragment in a ViewPager2 with a slider indicator, and fills a
 * detail area with one day's weather. bindData builds the pages from the bound
 * TsWeatherHolderCalendarBean, keeps that bean, shows the first day's details, then rebuilds the
 * indicator, whose page count is read from the pages just built. Page swipes and
 * QjCalendarSelectEvent messages write the selected page and position back into the kept bean, so
 * a later bind restores them. Detail clicks go through WeatherDayClickListener.
 */
package com.module.fortyfivedays.mvp.holder

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjStatisticHelper
import com.ideal.element.R
import com.module.fortyfivedays.databinding.QjFortyfiveHolderItemCalendarBinding
import com.module.fortyfivedays.mvp.entity.QjCalendarSelectEvent
import com.module.fortyfivedays.mvp.entity.TsCalendarItemEmptyEntity
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderCalendarBean
import com.module.fortyfivedays.mvp.ui.fragment.CalendarSelectFragment
import com.module.fortyfivedays.mvp.ui.fragment.adapter.QjCalendarPagerAdapter
import com.zhpan.indicator.IndicatorView
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import java.util.Date
import unnamed.ClickGuard
import unnamed.DateUtils2
import unnamed.MarginConfig
import unnamed.ScreenUtils
import unnamed.StringDecoder
import unnamed.WeatherBackgroundMapper
import unnamed.WeatherInfo
import unnamed.WeatherManager
import com.zhpan.indicator.option.IndicatorOptions

/**
 * 描述 日历条目Holder
 */
class QjWeatherCalendarHolder(itemCalendarBinding: QjFortyfiveHolderItemCalendarBinding) :
    CommItemHolder<TsWeatherHolderCalendarBean>(itemCalendarBinding.root) {
    /**
     * Kept so the detail views and the pager can be reached outside the constructor.
     */
    private val calendarBinding = itemCalendarBinding

    /**
     * Null until initIndicator runs; the indicator helpers read it with !! and assume that call
     * has happened.
     */
    internal var mIndicatorView: IndicatorView? = null

    /**
     * Pages from the last build; getOptions reads its size as the indicator page count, so the
     * pages must be built before the indicator.
     */
    var assembleCalendar:ArrayList<CalendarSelectFragment> = ArrayList()

    /**
     * 当前绑定的日历数据
     */
    private var calendarBeanTs: TsWeatherHolderCalendarBean? = null

    /**
     * Registers the holder so EventBus can deliver QjCalendarSelectEvent to getSelectEvent.
     */
    init {
        EventBus.getDefault().register(this)
    }

    /**
     * 填充 45 天日历数据
     */
    private fun assembleCalendar(
        dataList: List<D45WeatherX>?,
        currentSelectIndex: Int,
        currentSelectPage: Int
    ): ArrayList<CalendarSelectFragment> {
        // The method can return early after any page, so the result holds zero to four pages; it
        // is empty for null or empty data.
        val list = ArrayList<CalendarSelectFragment>()
        if (dataList == null || dataList.isEmpty()) {
            return list
        }
        // The first day's getWeekIndex sets how many empty cells come before it, which shifts
        // where every later page starts.
        val firstDayBean = dataList[0]
        // 第一页
        val calendarItemBeanList1: ArrayList<MultiItemEntity> = ArrayList<MultiItemEntity>()
        // 获取第一天位于星期几，在前面插入空数据补全周
        val weekIndex = firstDayBean.getWeekIndex()
        // Leading padding puts the first day in its weekday column; with weekIndex 3, cells 0 to 2
        // are empty and day 0 sits in cell 3.
        if (weekIndex > 0) {
            for (i in 0 until weekIndex) {
                calendarItemBeanList1.add(
                    TsCalendarItemEmptyEntity()
                )
            }
        }
        // 第一页两周数据的结束索引
        val endIndex1 = 14 - weekIndex
        // Each page holds 14 cells, so the first page takes 14 - weekIndex days. With weekIndex 3
        // it takes days 0 to 10, page 2 takes days 11 to 24, page 3 takes 25 to 38 and page 4
        // takes 39 onward.
        var calendarBeans1: List<D45WeatherX> = ArrayList<D45WeatherX>()
        calendarBeans1 = if (dataList.size > 0) {
            // getSubListItem clamps the end to the list size, so short data gives a short first
            // page instead of an exception.
            getSubListItem(dataList, 0, endIndex1)
        } else {
            ArrayList<D45WeatherX>(calendarBeans1)
        }
        // With no days for the first page, no page is built at all.
        if (calendarBeans1.isEmpty()) {
            return list
        }
        // Unlike the later pages, the first page gets no trailing empty cells.
        calendarItemBeanList1.addAll(calendarBeans1)
        var selectPosition = -1
        // Selection indexes are cell positions, padding included. On page 0 with no selection
        // (negative index), cell weekIndex, the first real day, is selected.
        if (currentSelectPage == 0) {
            if (currentSelectIndex >= 0) {
                selectPosition = currentSelectIndex
            } else {
                // 未选中时默认选中第一天
                selectPosition = weekIndex
            }
        }
        // Arguments are the cells, the selected cell or -1, and the page number used by the
        // fragment.
        val firstFragment: CalendarSelectFragment =
            CalendarSelectFragment.newInstance(calendarItemBeanList1,selectPosition, 0)
        list.add(firstFragment)
        // 第二页，两周
        val calendarItemBeanList2: ArrayList<MultiItemEntity> = ArrayList<MultiItemEntity>()
        var calendarBeans2: List<D45WeatherX> = ArrayList()
        // Page 2 starts where page 1 ended and spans the next 14 days.
        val endIndex2 = 28 - weekIndex
        // If page 1 used up all the days, no page 2 is built and only one page is returned.
        calendarBeans2 = if (endIndex1 >= dataList.size) {
            ArrayList<D45WeatherX>()
        } else {
            getSubListItem(dataList, endIndex1, endIndex2)
        }
        if (calendarBeans2.isEmpty()) {
            return list
        }
        calendarItemBeanList2.addAll(calendarBeans2)
        // Pads a short page to 14 cells so every page keeps the same two-week grid.
        if (calendarItemBeanList2.size < 14) {
            addEmptyDataInList(calendarItemBeanList2)
        }
        var selectPosition2 = -1
        // Pages after the first have no default selection; they stay at -1 unless they are the
        // selected page.
        if (currentSelectPage == 1) {
            if (currentSelectIndex >= 0) {
                selectPosition2 = currentSelectIndex
            }
        }
        val secondFragment =
            CalendarSelectFragment.newInstance(calendarItemBeanList2, selectPosition2, 1)
        list.add(secondFragment)

        // 第三页，两周
        val calendarItemBeanList3: ArrayList<MultiItemEntity> = ArrayList<MultiItemEntity>()
        var calendarBeans3: List<D45WeatherX> = ArrayList()
        // Page 3 covers the third 14-cell block, from 28 - weekIndex up to 42 - weekIndex days.
        val endIndex3 = 42 - weekIndex
        calendarBeans3 = if (endIndex2 >= dataList.size) {
            ArrayList<D45WeatherX>()
        } else {
            getSubListItem(dataList, endIndex2, endIndex3)
        }
        if (calendarBeans3.isEmpty()) {
            return list
        }
        calendarItemBeanList3.addAll(calendarBeans3)
        if (calendarItemBeanList3.size < 14) {
            addEmptyDataInList(calendarItemBeanList3)
        }
        var selectPosition3 = -1
        if (currentSelectPage == 2) {
            if (currentSelectIndex >= 0) {
                selectPosition3 = currentSelectIndex
            }
        }
        val thirdFragment =
            CalendarSelectFragment.newInstance(calendarItemBeanList3, selectPosition3, 2)
        list.add(thirdFragment)
        // 第四页，剩余的天数
        val calendarItemBeanList4: ArrayList<MultiItemEntity> = ArrayList<MultiItemEntity>()
        var calendarBeans4: List<D45WeatherX>
        val dataSize: Int = dataList.size
        // The last page takes every remaining day with no upper limit, so more days than fit would
        // give more than 14 cells; padding only adds cells.
        calendarBeans4 = if (endIndex3 >= dataList.size) {
            ArrayList<D45WeatherX>()
        } else {
            // Example with 45 days and weekIndex 3: days 39 to 44 (6 days), then 8 empty cells.
            getSubListItem(dataList, endIndex3, dataSize)
        }
        if (calendarBeans4.isEmpty()) {
            return list
        }
        calendarItemBeanList4.addAll(calendarBeans4)
        if (calendarItemBeanList4.size < 14) {
            addEmptyDataInList(calendarItemBeanList4)
        }
        var selectPosition4 = -1
        if (currentSelectPage == 3) {
            if (currentSelectIndex >= 0) {
                selectPosition4 = currentSelectIndex
            }
        }
        val fourFragment: CalendarSelectFragment =
            CalendarSelectFragment.newInstance(calendarItemBeanList4, selectPosition4, 3)
        list.add(fourFragment)
        return list
    }

    /**
     * 数据不够 14 个的，需要补充空数据插入到记录中
     */
    private fun addEmptyDataInList(list4: MutableList<MultiItemEntity>) {
        // Adds 14 - size empty cells; a list already holding 14 or more is left unchanged.
        val fourDataSize = list4.size
        if (fourDataSize < 14) {
            val i1 = 14 - fourDataSize
            for (i2 in 1..i1) {
                // 需要补空
                list4.add(TsCalendarItemEmptyEntity())
            }
        }
    }

    /**
     * 截取子集
     */
    private fun getSubListItem(
        dataList: List<D45WeatherX>,
        startPosition: Int,
        endPosition: Int
    ): List<D45WeatherX> {
        // A start at or past the end gives an empty list; otherwise the result is a subList view
        // over dataList with its end clamped to the size.
        if (startPosition >= dataList.size) {
            return ArrayList<D45WeatherX>()
        }
        return dataList.subList(
            startPosition,
            if (endPosition > dataList.size) dataList.size else endPosition
        )
    }

    private fun initIndicatorGravity() {
        // The cast needs layoutIndicator to be a RelativeLayout, whose addView gives the indicator
        // RelativeLayout params; that is why this runs after addView.
        val layoutParams = mIndicatorView!!.layoutParams as RelativeLayout.LayoutParams
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
    }

    private fun initIndicatorSliderMargin() {
        // Sets 8dp right and bottom margins; the safe cast and call skip the step when there are
        // no params.
        val margins = mIndicatorView?.layoutParams as ViewGroup.MarginLayoutParams?
        val margin = ScreenUtils.DpConverter.dpToPx(mContext, 8f)
        val bottomMargin = ScreenUtils.DpConverter.dpToPx(mContext, 8f)
        val margins2: MarginConfig.Margins = MarginConfig.Margins(0, 0, margin, bottomMargin)
        margins?.setMargins(margins2.left, margins2.top, margins2.right, margins2.bottom)

    }

    /**
     * Slider widths and gap come from dimension resources, with a 4dp height and translucent-white
     * and white colours for normal and selected slides.
     */
    private fun getOptions(): IndicatorOptions {
        val sliderWidth: Int =
            mContext.resources.getDimension(R.dimen.xt_forty_five_banner_normal_indicator_width)
                .toInt()
        val checkWidth: Int =
            mContext.resources.getDimension(R.dimen.xt_forty_five_banner_selected_indicator_width)
                .toInt()
        val mSliderGap: Int =
            mContext.resources.getDimension(R.dimen.xt_forty_five_banner_indicator_space).toInt()
        val options = IndicatorOptions()
        options.setIndicatorStyle(4)
        // 设置宽度
        options.setSliderWidth(sliderWidth, checkWidth)
        options.setSliderHeight(ScreenUtils.DpConverter.dpToPx(mContext, 4f))
        options.setSlideMode(4)
        // 设置颜色
        options.setSliderColor(
            mContext.resources.getColor(R.color.whitle_30),
            mContext.resources.getColor(R.color.white)
        )
        // 设置间距
        options.setSliderGap(mSliderGap)
        // Page count comes from the last built pages, so an empty build gives an indicator with no
        // pages.
        options.setPageSize(assembleCalendar.size)

        return options
    }

    /**
     * Does the same pager setup as bindData, but does not store the bean, fill the detail area or
     * build the indicator.
     */
    private fun initCalendar(any: TsWeatherHolderCalendarBean) {
        val adapter =
            QjCalendarPagerAdapter(mContext as FragmentActivity)
        // dataList 如果不是按周来，则需要自己补齐
        val dataList = any.dataList
        val currentSelectIndex = any.currentSelectIndex
        val currentSelectPage = any.currentSelectPage
        val list: ArrayList<CalendarSelectFragment> = assembleCalendar(
            dataList, currentSelectIndex, currentSelectPage
        )
        assembleCalendar = list
        adapter.setList(assembleCalendar)
        calendarBinding.calendarSelectPager.setAdapter(adapter)
        // A limit of 4 keeps all built pages alive, since there are at most four.
        calendarBinding.calendarSelectPager.setOffscreenPageLimit(4)
        calendarBinding.calendarSelectPager.registerOnPageChangeCallback(CalendarPageChangeListener(this))
        // Restores the stored page; the selected cell inside it was already passed to that page's
        // fragment.
        calendarBinding.calendarSelectPager.setCurrentItem(any.currentSelectPage)
    }

    class CalendarPageChangeListener(
        calendarHolder: QjWeatherCalendarHolder
    ) : OnPageChangeCallback() {
        /**
         * Holds the holder so swipes can update the bean it stores.
         */
        private val mHolder: QjWeatherCalendarHolder?

        init {
            mHolder = calendarHolder
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Saving the page on the stored bean lets the next bind of the same bean reopen that
            // page; swipes before any bind change nothing.
            if (mHolder != null && mHolder.calendarBeanTs!= null) {
                mHolder.calendarBeanTs!!.currentSelectPage = position
            }
        }
    }

    /**
     * Fills the detail area for one day and points the detail button at that day.
     */
    private fun assembleWeatherData(weatherDayInfo: D45WeatherX) {
        calendarBinding.ivLeftTips.text =
            weatherDayInfo.getDateDesc() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        calendarBinding.tvTempMax.text = weatherDayInfo.getMaxTemp().toString() + ""
        calendarBinding.tvTempMin.text = weatherDayInfo.getMinTemp().toString() + ""
        calendarBinding.tvWeatherDay.text = weatherDayInfo.getDaySkyStatusDesc()
        calendarBinding.ivRightTips.text =
            weatherDayInfo.getDateDesc() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        calendarBinding.tvWeatherNight.text = weatherDayInfo.getNightSkyStatusDesc()
        calendarBinding.ivWeatherDay.setImageDrawable(weatherDayInfo.getSkycon(mContext))
        calendarBinding.ivWeatherNight.setImageDrawable(weatherDayInfo.getNightSkycon(mContext))
        calendarBinding.textTopWindLevel.text = weatherDayInfo.getWindValue()
        calendarBinding.textDirectionWind.text = weatherDayInfo.getWindDirection()
        calendarBinding.textTopHumidity.text = weatherDayInfo.getHumidityValue()
        val pressureX = weatherDayInfo.pressure
        // When pressure is null, the pressure text and unit visibility keep whatever the previous
        // day set.
        if (pressureX != null) {
            calendarBinding.textTopPressure.text = pressureX.getPressure()
            if (TextUtils.equals(
                    calendarBinding.textTopPressure.text.toString(),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            ) {
                // 到时隐藏 hpa
                calendarBinding.textPressureUnit.visibility = View.GONE
            } else {
                calendarBinding.textPressureUnit.visibility = View.VISIBLE
            }
        }
        // A new listener per call ties the button to the day shown now.
        calendarBinding.textGoToDetail.setOnClickListener(WeatherDayClickListener(weatherDayInfo,this))
    }

    private fun initIndicator() {
        // A new IndicatorView is made on every call, so its parent is null and the container is
        // cleared before it is added.
        mIndicatorView = IndicatorView(mContext)
        if (mIndicatorView!!.parent == null) {
            calendarBinding.layoutIndicator.removeAllViews()
            calendarBinding.layoutIndicator.addView(mIndicatorView)
            initIndicatorGravity()
            initIndicatorSliderMargin()
        }
        // Refresh attribute
        mIndicatorView!!.setIndicatorOptions(getOptions())
        // Options are set before notifyDataChanged so the redraw uses the current page count and
        // styles.
        mIndicatorView!!.notifyDataChanged()
    }

    class WeatherDayClickListener(
            val weather: D45WeatherX,val holder: QjWeatherCalendarHolder
    ) : View.OnClickListener {

        /**
         * Steps run in order: click tracking, fast-click guard, statistic event with the formatted
         * day date, finishing the host if it is an Activity, then reporting the day through
         * WeatherManager.
         */
        override fun onClick(v: View) {
            Tracker.onClick(v)
            // A fast repeat click stops here, after tracking but before the statistic, finish and
            // report.
            if (ClickGuard.isFastClick()) return
            QjStatisticHelper.clickEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                "",
                DateUtils2.DateFormatter.format(Date(weather.date))
            )
            if (holder.mContext is Activity) {
                (holder.mContext as Activity).finish()
            }
            WeatherManager.getInstance().reportWeatherEvent(
                holder.mContext,
                weather.date.toString(),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }

    /**
     * Builds the pager and detail area only for non-null data, but the indicator is rebuilt in
     * every case, using the page count from the last build.
     */
    override fun bindData(data: TsWeatherHolderCalendarBean?, payloads: List<Any>?) {
        if (data != null) {
            calendarBeanTs = data
            val adapter = QjCalendarPagerAdapter((mContext as FragmentActivity))
            // dataList 如果不是按周来，则需要自己补齐
            val dataList = data.dataList

            val currentSelectIndex = data.currentSelectIndex
            val currentSelectPage = data.currentSelectPage
            val list: ArrayList<CalendarSelectFragment> = assembleCalendar(
                dataList, currentSelectIndex, currentSelectPage
            )
            assembleCalendar = list
            adapter.setList(assembleCalendar)
            calendarBinding.calendarSelectPager.setAdapter(adapter)
            calendarBinding.calendarSelectPager.setOffscreenPageLimit(4)
            // Each bind registers another page-change callback on the same pager.
            calendarBinding.calendarSelectPager.registerOnPageChangeCallback(
                CalendarPageChangeListener(this)
            )
            calendarBinding.calendarSelectPager.setCurrentItem(data.currentSelectPage)
            // The detail area shows the first day of the list, not the stored selected day.
            if (dataList != null && !dataList.isEmpty()) {
                val weatherDayInfo = dataList[0]
                if (weatherDayInfo != null) {
                    assembleWeatherData(weatherDayInfo)
                }
            }
        }

        initIndicator()
    }

    /**
     * EventBus calls this for each posted QjCalendarSelectEvent while the holder is registered,
     * whether or not it has been bound.
     */
    @Subscriber
    fun getSelectEvent(eventXt: QjCalendarSelectEvent) {
        // Storing page and position on the bean lets a rebind reselect the same cell on the same
        // page.
        if (calendarBeanTs != null) {
            calendarBeanTs!!.currentSelectPage = eventXt.currentPage
            calendarBeanTs!!.currentSelectIndex = eventXt.selectPosition
        }
        // The detail area is filled from the event's day, as assembleWeatherData does, without
        // needing the day list.
        val weatherDayInfo = eventXt.weatherX
        calendarBinding.ivLeftTips.text =
            weatherDayInfo.getDateDesc() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        calendarBinding.tvTempMax.text = weatherDayInfo.getMaxTemp().toString() + ""
        calendarBinding.tvTempMin.text = weatherDayInfo.getMinTemp().toString() + ""
        calendarBinding.tvWeatherDay.text = weatherDayInfo.getDaySkyStatusDesc()
        calendarBinding.ivRightTips.text =
            weatherDayInfo.getDateDesc() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        calendarBinding.tvWeatherNight.text = weatherDayInfo.getNightSkyStatusDesc()
        calendarBinding.ivWeatherDay.setImageDrawable(weatherDayInfo.getSkycon(mContext))
        calendarBinding.ivWeatherNight.setImageDrawable(weatherDayInfo.getNightSkycon(mContext))
        calendarBinding.textTopWindLevel.text = weatherDayInfo.getWindValue()
        calendarBinding.textDirectionWind.text = weatherDayInfo.getWindDirection()
        calendarBinding.textTopHumidity.text = weatherDayInfo.getHumidityValue()
        val pressureX = weatherDayInfo.pressure
        if (pressureX != null) {
            calendarBinding.textTopPressure.text = pressureX.getPressure()
            if (TextUtils.equals(
                    calendarBinding.textTopPressure.text.toString(),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            ) {
                // 到时隐藏 hpa
                calendarBinding.textPressureUnit.visibility = View.GONE
            } else {
                calendarBinding.textPressureUnit.visibility = View.VISIBLE
            }
        }
        // The lambda makes a listener for the event's day and passes it the clicked view, so
        // behaviour matches the button set in assembleWeatherData.
        calendarBinding.textGoToDetail.setOnClickListener {
            WeatherDayClickListener(weatherDayInfo,this).onClick(it)
        }
    }

    /**
     * For today, the background comes from WeatherManager's current weather when it exists, and
     * otherwise from the day's own day sky and night flag; any other day uses its day sky in
     * daytime mode.
     */
    fun setBackground(weatherX: D45WeatherX) {
        if (weatherX.isToday()) {
            val weatherInfo: WeatherInfo? = WeatherManager.getInstance().getWeatherInfo()
            if (weatherInfo != null) {
                calendarBinding.calendarSelectRoot.setBackgroundResource(
                    WeatherBackgroundMapper.getWeatherBackground(
                        weatherInfo.skycon, weatherInfo.isNight
                    )
                )
            } else {
                calendarBinding.calendarSelectRoot.setBackgroundResource(
                    WeatherBackgroundMapper.getWeatherBackground(
                        weatherX.skycon?.day, weatherX.isNight()
                    )
                )
            }
        } else {
            calendarBinding.calendarSelectRoot.setBackgroundResource(
                WeatherBackgroundMapper.getWeatherBackground(weatherX.skycon?.day, false)
            )
        }
    }
}
