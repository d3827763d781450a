/*
 * Shows a 45-day forecast block: a summary panel with the day and night weather of one chosen day,
 * and above the indicator a ViewPager2 of up to four calendar pages of 14 cells each. Construction
 * inflates the layout, wires the pager adapter and a slider indicator, then calls refreshData.
 * refreshData trims the list so it starts at the beginning of today's week, fills the panel from
 * today's entry, splits the days into pages and resizes the indicator. The four page fragments are
 * created once and afterwards reused through their own refreshData. The view registers itself on
 * the default EventBus: a QjCalendarSelectEvent stores the chosen cell in calendarBeanTs and
 * redraws the panel for that day, while clicks on the panel and a pager settling after a swipe
 * send statistic events.
 */
package com.module.fortyfivedays.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.comm.common_res.entity.D45WeatherX
import com.comm.widget.viewpager2.CustomerViewPager2
import com.component.statistic.QjPageId
import com.component.statistic.helper.QjStatisticHelper
import com.ideal.element.R
import com.module.fortyfivedays.databinding.QjItemFortyfiveDaysNewBinding
import com.module.fortyfivedays.mvp.entity.QjCalendarSelectEvent
import com.module.fortyfivedays.mvp.entity.TsCalendarItemEmptyEntity
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderCalendarBean
import com.module.fortyfivedays.mvp.ui.fragment.XtCalendarSelectFragmentNew
import com.module.fortyfivedays.mvp.ui.fragment.adapter.QjCalendarPagerAdapterNew
import com.zhpan.indicator.IndicatorView

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

import unnamed.CalendarCache
import unnamed.ClickGuard
import unnamed.CountLimiter
import unnamed.DateUtils6
import unnamed.MarginHelper.MarginInsets
import unnamed.ScreenUtils
import unnamed.StringDecoder
import unnamed.WeatherManager
import unnamed.WeatherUtils2
import com.zhpan.indicator.option.IndicatorOptions

/**
 * mContext is later cast to FragmentActivity, so the view can only be built from a
 * FragmentActivity context; data is replaced on every refreshData call and may become a trimmed
 * view of the list passed in.
 */
class QjFortyFiveDaysItemViewNew(private val mContext: Context, private var data: MutableList<D45WeatherX>) : ConstraintLayout(mContext) {

    // Both indices are only set to -1 after initData() has run, as in the init block below
    private var today_week_index: Int

    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child; every UI access
     * goes through this binding.
     */
    private var bindingView: QjItemFortyfiveDaysNewBinding? = null
    /**
     * Holds the current day list plus the selected cell index and page; refreshData replaces it
     * with a fresh bean and getSelectEvent writes the selection into it.
     */
    private var calendarBeanTs: TsWeatherHolderCalendarBean? = null
    private var calendarPagerAdapter: QjCalendarPagerAdapterNew? = null
    private var mIndicatorView: IndicatorView? = null
    /**
     * Index of today's entry in the untrimmed list last passed to refreshData, not in the trimmed
     * data; refreshData treats -1 as "use the first entry".
     */
    private var today_index: Int
    /**
     * Page fragments for pages 0 to 3; each is created on first use and afterwards refilled in
     * place, so the adapter keeps receiving the same instances.
     */
    var fragment1: XtCalendarSelectFragmentNew? = null
    var fragment2: XtCalendarSelectFragmentNew? = null
    var fragment3: XtCalendarSelectFragmentNew? = null
    var fragment4: XtCalendarSelectFragmentNew? = null
    /**
     * Pages currently handed to the adapter; its size is the page count given to the indicator, so
     * it must be rebuilt before the indicator options are.
     */
    lateinit var assembleCalendar: ArrayList<XtCalendarSelectFragmentNew>

    /**
     * initData must run before the EventBus registration and the field resets because it builds
     * the binding, adapter and indicator that refreshData uses.
     */
    init {
        initData(mContext)
        EventBus.getDefault().register(this)
        today_week_index = -1
        today_index = -1
        assembleCalendar = ArrayList()
    }

    /**
     * Pads a calendar page with empty cells up to 14 items.
     */
    private fun addEmptyDataInList(mCalendarEntityList: ArrayList<MultiItemEntity>) {
        // Example: a last page with 6 days receives 8 empty entities, so every page renders a full
        // 14-cell grid.
        if (mCalendarEntityList.size < 14) {
            val emptyCount = 14 - mCalendarEntityList.size
            for (index in 1..emptyCount) {
                mCalendarEntityList.add(TsCalendarItemEmptyEntity())
            }
        }
    }

    /**
     * Splits the days into up to four pages of 14 cells; the first page starts with
     * empty cells so the first day lands on its week column.
     */
    private fun assembleCalendar(
        data: MutableList<D45WeatherX>?,
        currentSelectIndex: Int,
        currentSelectPage: Int
    ): ArrayList<XtCalendarSelectFragmentNew> {
        // Clears the selected-cell list of the CalendarCache singleton before the pages are
        // rebuilt, so no selection from the previous data survives.
        CalendarCache.getInstance().selectList.clear()
        var list_fragments = ArrayList<XtCalendarSelectFragmentNew>()
        if (data.isNullOrEmpty()) return list_fragments

        var dataItem = data[0]
        var weatherList = ArrayList<MultiItemEntity>()
        var offset = 0

        // The first day's week index is the number of blank cells placed in front of it, so it
        // lands in its weekday column.
        if (dataItem.getWeekIndex() > 0) {
            val maxOffset = dataItem.getWeekIndex()
            while (offset++ < maxOffset) {
                weatherList.add(TsCalendarItemEmptyEntity())
            }
        }

        // Example with week index 3: three blanks plus days 0 to 10 fill page 0, page 1 takes days
        // 11 to 24, page 2 takes days 25 to 38, and page 3 takes day 39 onward.
        var maxTime = 14L - dataItem.getWeekIndex()

        val firstPage = data.getSubListItem(0, maxTime.toInt())
        if (firstPage.isEmpty()) return list_fragments
        weatherList.addAll(firstPage)

        // On the first page the current week day is selected unless another cell was chosen
        var select = -1;
        // A saved selection on page 0 wins; with no saved selection (negative index), page 0
        // highlights today_week_index, while pages 1 to 3 stay unselected unless the saved page
        // matches.
        if (currentSelectPage == 0 && currentSelectIndex >= 0) {
            select = currentSelectIndex
        } else if (currentSelectPage == 0) {
            select = today_week_index
        }

        // Reusing the existing fragment and calling refreshData keeps the instance the adapter
        // already holds; only the first call creates it.
        fragment1 = if (fragment1 == null) {
            XtCalendarSelectFragmentNew.newInstance(weatherList, select, 0)
        } else {
            fragment1?.refreshData(weatherList, select, 0)
            fragment1
        }
        fragment1!!.let {
            list_fragments.add(it)

            var weatherList1 = ArrayList<MultiItemEntity>()
            maxTime = 28L - dataItem.getWeekIndex()
            weatherList1.addAll(data.getSubListItem(14 - dataItem.getWeekIndex(), maxTime.toInt()))
            // The method returns as soon as a page window is empty, so fewer days yield fewer
            // pages; padding is applied only to pages that have at least one day.
            if (weatherList1.isNullOrEmpty()) return list_fragments
            if (weatherList1.size < 14) {
                addEmptyDataInList(weatherList1)
            }
            var select1 = -1
            if (currentSelectPage == 1 && currentSelectIndex >= 0) {
                select1 = currentSelectIndex
            }

            fragment2 = if (fragment2 == null) {
                XtCalendarSelectFragmentNew.newInstance(weatherList1, select1, 1)
            } else {
                fragment2?.refreshData(weatherList1, select1, 1)
                fragment2
            }
            fragment2!!.let {
                list_fragments.add(it)

                var weatherList2 = ArrayList<MultiItemEntity>()
                maxTime = 42L - dataItem.getWeekIndex()
                weatherList2.addAll(data.getSubListItem(28 - dataItem.getWeekIndex(), maxTime.toInt()))
                if (weatherList2.isNullOrEmpty()) return list_fragments
                if (weatherList2.size < 14) {
                    addEmptyDataInList(weatherList2)
                }
                var select2 = -1
                if (currentSelectPage == 2 && currentSelectIndex >= 0) {
                    select2 = currentSelectIndex
                }

                fragment3 = if (fragment3 == null) {
                    XtCalendarSelectFragmentNew.newInstance(weatherList2, select2, 2)
                } else {
                    fragment3?.refreshData(weatherList2, select2, 2)
                    fragment3
                }
                fragment3!!.let {
                    list_fragments.add(it)

                    var weatherList3 = ArrayList<MultiItemEntity>()
                    maxTime = data.size.toLong()
                    // Unlike the earlier windows, the last page takes every remaining day up to
                    // data.size, so it holds more than 14 cells when the list runs past 56 minus
                    // the week index days.
                    weatherList3.addAll(data.getSubListItem(42 - dataItem.getWeekIndex(), maxTime.toInt()))
                    if (weatherList3.isNullOrEmpty()) return list_fragments
                    if (weatherList3.size < 14) {
                        addEmptyDataInList(weatherList3)
                    }
                    var select3 = -1
                    if (currentSelectPage == 3 && currentSelectIndex >= 0) {
                        select3 = currentSelectIndex
                    }

                    fragment4 = if (fragment4 == null) {
                        XtCalendarSelectFragmentNew.newInstance(weatherList3, select3, 3)
                    } else {
                        fragment4?.refreshData(weatherList3, select3, 3)
                        fragment4
                    }
                    fragment4!!.let {
                        list_fragments.add(it)
                    }
                }
            }
        }

        return list_fragments
    }

    /**
     * Fills both halves of the summary panel from one day: the shared relative-date title, maximum
     * temperature for day, minimum for night, translated sky text and a drawable chosen from the
     * day or night sky value.
     */
    private fun assembleWeatherData(weatherDayInfo: D45WeatherX) {
        val title = DateUtils6.formatRelativeDate(weatherDayInfo.date)
        bindingView?.let {
            it?.dayTitle?.text = title + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            it?.dayTemp?.text = weatherDayInfo.getMaxTemp().toString() + ""
            it?.dayDesc?.text = WeatherUtils2.translateWeather(weatherDayInfo.skycon?.day)
            it?.dayIcon?.setImageDrawable(
                WeatherUtils2.getWeatherBgDrawable(
                    mContext,
                    weatherDayInfo.skycon?.day,
                    false
                )
            )
            it.nightTitle?.text = title + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            it.nightTemp?.text = weatherDayInfo.getMinTemp().toString() + ""
            it.nightDesc?.text = WeatherUtils2.translateWeather(weatherDayInfo.skycon?.night)
            it.nightIcon?.setImageDrawable(
                WeatherUtils2.getWeatherBgDrawable(
                    mContext,
                    weatherDayInfo.skycon?.night,
                    true
                )
            )
            // A new listener bound to this day replaces the previous one, so a click always
            // reports the day currently shown.
            it.bottomView?.setOnClickListener(DayClickListener(weatherDayInfo))
        }
    }

    /**
     * Clamps the window to the list: a start at or past the end gives an empty list, and an end
     * past the size is cut to the size. Example with 45 days: (39, 45) gives 6 days and (42, 56)
     * gives 3. The result is a subList view of the receiver.
     */
    private fun List<D45WeatherX>.getSubListItem(
        startTime: Int,
        endTime: Int
    ): List<D45WeatherX> {
        return if (startTime >= this.size) {
            mutableListOf()
        } else {
            (this).subList(
                startTime,
                if (endTime > this.size) this.size else endTime
            )
        }
    }

    /**
     * Builds the view once: inflates the binding, installs the pager adapter and callback, adds a
     * fresh IndicatorView to layoutIndicator, then loads the initial data.
     */
    private fun initData(context: Context) {
        bindingView =
            QjItemFortyfiveDaysNewBinding.inflate(LayoutInflater.from(context), this, true)

        // Throws ClassCastException if the context is not a FragmentActivity, because the adapter
        // is built from that activity.
        calendarPagerAdapter = QjCalendarPagerAdapterNew(mContext as FragmentActivity)
        bindingView?.viewPager?.let { calendarPagerAdapter?.let { it1 -> it.adapter = it1 } }
        // With at most four pages, a limit of 4 on each side keeps every page fragment attached
        // once it has been created.
        bindingView?.viewPager?.offscreenPageLimit = 4
        // The callback drives both the indicator animation and the swipe statistics.
        bindingView?.viewPager?.registerOnPageChangeCallback(PageChangeListener())

        mIndicatorView = IndicatorView(mContext)
        // A newly built view has no parent, so the indicator is always added here after
        // layoutIndicator is emptied.
        if (mIndicatorView!!.parent == null) {
            bindingView?.layoutIndicator?.removeAllViews()
            bindingView?.layoutIndicator?.addView(mIndicatorView)
            // The layout params come from layoutIndicator on addView; the cast two lines below
            // also requires that parent to produce RelativeLayout.LayoutParams.
            val lp = mIndicatorView?.layoutParams as ViewGroup.MarginLayoutParams?
            val margin = MarginInsets(
                0,
                0,
                ScreenUtils.DpConverter.dp2px(mContext, 8.0f),
                ScreenUtils.DpConverter.dp2px(mContext, 8.0f)
            )
            lp?.setMargins(margin.left, margin.top, margin.right, margin.bottom)
            (mIndicatorView?.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL)
        }
        // Runs last because refreshData dereferences mIndicatorView with !! and pushes pages into
        // calendarPagerAdapter, both created above.
        refreshData(data)
    }

    /**
     * Replaces the indicator with a new IndicatorView, then applies the same margins and
     * horizontal centring that initData applies inline.
     */
    private fun initIndicator() {
        mIndicatorView = IndicatorView(mContext)
        if (mIndicatorView!!.parent == null) {
            bindingView?.layoutIndicator?.removeAllViews()
            bindingView?.layoutIndicator?.addView(mIndicatorView)
            initIndicatorSliderMargin()
            initIndicatorGravity()
        }
    }

    /**
     * Throws ClassCastException unless the indicator's parent supplies
     * RelativeLayout.LayoutParams.
     */
    private fun initIndicatorGravity() {
        (mIndicatorView?.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL)
    }

    /**
     * Applies the two 8 dp values from MarginInsets; when the layout params are null, setMargins
     * is skipped by the safe call.
     */
    private fun initIndicatorSliderMargin() {
        val lp = mIndicatorView?.layoutParams as ViewGroup.MarginLayoutParams?
        val margin = MarginInsets(
            0,
            0,
            ScreenUtils.DpConverter.dp2px(mContext, 8.0f),
            ScreenUtils.DpConverter.dp2px(mContext, 8.0f)
        )
        lp?.setMargins(margin.left, margin.top, margin.right, margin.bottom)
    }

    /**
     * Click handler for the summary panel, bound to one day so the report carries that day's date.
     */
    private inner class DayClickListener(private val weather: D45WeatherX) : View.OnClickListener {
        override fun onClick(view: View?) {
            // The tracker call comes before the guard, so every click is tracked even when
            // ClickGuard.isBlocked() ends the handler before the report and the statistic.
            Tracker.onClick(view)
            if (ClickGuard.isBlocked()) {
                return
            }

            WeatherManager.getInstance().reportWeatherEvent(
                mContext,
                weather.date.toString(),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            );
            QjStatisticHelper.day45Click(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * Feeds scroll progress to the indicator and sends statistics once a swipe settles.
     */
    private inner class PageChangeListener : CustomerViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)

            // 0: the pager came to rest after a swipe
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                QjStatisticHelper.day45Click(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                // The trailing lambda ignores both callback arguments, so only the recording side
                // of recordAndNotify has an effect.
                CountLimiter.recordAndNotify(
                    QjPageId.getInstance().pageId,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ) { _, _ -> }
            }
        }

        /**
         * Passing every scroll step through keeps the slider moving with the finger instead of
         * jumping when the page changes.
         */
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            mIndicatorView?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }
    }

    /**
     * Delivered by the EventBus this view registered with in init. Stores the tapped cell's
     * position and page in calendarBeanTs, which refreshCalendar reads, then redraws the panel for
     * the event's day.
     */
    @Subscriber
    fun getSelectEvent(eventXt: QjCalendarSelectEvent) {
        calendarBeanTs?.currentSelectIndex = eventXt.selectPosition
        calendarBeanTs?.currentSelectPage = eventXt.currentPage
        var currentWeatherX = eventXt.weatherX
        val title = DateUtils6.formatRelativeDate(currentWeatherX.date)
        bindingView?.let {
            it?.dayTitle?.text = title + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            it?.dayTemp?.text = currentWeatherX.getMaxTemp().toString() + ""
            it?.dayDesc?.text = WeatherUtils2.translateWeather(currentWeatherX.skycon?.day)
            it?.dayIcon?.setImageDrawable(
                WeatherUtils2.getWeatherBgDrawable(
                    mContext,
                    currentWeatherX.skycon?.day,
                    false
                )
            )
            it.nightTitle?.text = title + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            it.nightTemp?.text = currentWeatherX.getMinTemp().toString() + ""
            it.nightDesc?.text = WeatherUtils2.translateWeather(currentWeatherX.skycon?.night)
            it.nightIcon?.setImageDrawable(
                WeatherUtils2.getWeatherBgDrawable(
                    mContext,
                    currentWeatherX.skycon?.night,
                    true
                )
            )
            // Rebinding the click listener makes later panel clicks report the day just selected.
            it.bottomView?.setOnClickListener(DayClickListener(currentWeatherX))
        }
    }

    // Page indicator options: slider sizes, radius, colours, gap and page count
    private fun getOptions(): IndicatorOptions {
        val TS_DIMENS_2 = mContext.getResources()
            .getDimension(R.dimen.xt_forty_five_banner_normal_indicator_width).toInt()
        val TS_DIMENS_3 = mContext.getResources()
            .getDimension(R.dimen.xt_forty_five_banner_selected_indicator_width).toInt()
        val TS_DIMENS_4 = mContext.getResources()
            .getDimension(R.dimen.xt_forty_five_banner_indicator_space).toInt()
        val options = IndicatorOptions()
        val normalWidth = TS_DIMENS_2
        val selectedWidth = TS_DIMENS_3
        val indicatorSpace = TS_DIMENS_4
        options.setIndicatorStyle(4)
        options.setSliderWidth(normalWidth, selectedWidth)
        options.setSliderHeight(ScreenUtils.DpConverter.dp2px(mContext, 4f))
        options.setSlideMode(4)
        options.setSliderColor(
            mContext.getResources().getColor(R.color.app_theme_text_white_color_40),
            mContext.getResources().getColor(R.color.app_theme_text_white_color)
        )
        options.setSliderGap(indicatorSpace)
        options.setPageSize(assembleCalendar.size)
        return options
    }

    /**
     * Builds a new adapter for the pager. Each call also registers one more PageChangeListener,
     * and every registered callback receives every page event.
     */
    private fun initCalendar() {
        calendarPagerAdapter = QjCalendarPagerAdapterNew(mContext as FragmentActivity)
        bindingView?.viewPager?.let { calendarPagerAdapter?.let { it1 -> it.adapter = it1 } }
        bindingView?.viewPager?.offscreenPageLimit = 4
        bindingView?.viewPager?.registerOnPageChangeCallback(PageChangeListener())
    }


    /**
     * Rebuilds the pages from a saved bean, keeping its stored cell selection, then pushes them to
     * the adapter and scrolls to the saved page.
     */
    private fun refreshCalendar(beanTs: TsWeatherHolderCalendarBean) {
        val data = beanTs.dataList
        var currentSelectIndex = beanTs.currentSelectIndex
        var currentSelectPage = beanTs.currentSelectPage

        CalendarCache.getInstance().selectList.clear()
        var list_fragments = ArrayList<XtCalendarSelectFragmentNew>()
        run assemble@{
            // A null or empty list skips assembly, leaving an empty page list that is still handed
            // to the adapter below.
            if (data.isNullOrEmpty()) return@assemble

            var dataItem = data[0]
            var weatherList = ArrayList<MultiItemEntity>()
            var offset = 0

            if (dataItem.getWeekIndex() > 0) {
                val maxOffset = dataItem.getWeekIndex()
                while (offset++ < maxOffset) {
                    weatherList.add(TsCalendarItemEmptyEntity())
                }
            }

            var maxTime = 14L - dataItem.getWeekIndex()

            val firstPage = data.getSubListItem(0, maxTime.toInt())
            if (firstPage.isEmpty()) return@assemble
            weatherList.addAll(firstPage)

            var select = -1;
            if (currentSelectPage == 0 && currentSelectIndex >= 0) {
                select = currentSelectIndex
            } else if (currentSelectPage == 0) {
                select = today_week_index
            }

            fragment1 = if (fragment1 == null) {
                XtCalendarSelectFragmentNew.newInstance(weatherList, select, 0)
            } else {
                fragment1?.refreshData(weatherList, select, 0)
                fragment1
            }
            fragment1!!.let {
                list_fragments.add(it)

                var weatherList1 = ArrayList<MultiItemEntity>()
                maxTime = 28L - dataItem.getWeekIndex()
                weatherList1.addAll(data.getSubListItem(14 - dataItem.getWeekIndex(), maxTime.toInt()))
                if (weatherList1.isNullOrEmpty()) return@assemble
                if (weatherList1.size < 14) {
                    addEmptyDataInList(weatherList1)
                }
                var select1 = -1
                if (currentSelectPage == 1 && currentSelectIndex >= 0) {
                    select1 = currentSelectIndex
                }

                fragment2 = if (fragment2 == null) {
                    XtCalendarSelectFragmentNew.newInstance(weatherList1, select1, 1)
                } else {
                    fragment2?.refreshData(weatherList1, select1, 1)
                    fragment2
                }
                fragment2!!.let {
                    list_fragments.add(it)

                    var weatherList2 = ArrayList<MultiItemEntity>()
                    maxTime = 42L - dataItem.getWeekIndex()
                    weatherList2.addAll(data.getSubListItem(28 - dataItem.getWeekIndex(), maxTime.toInt()))
                    if (weatherList2.isNullOrEmpty()) return@assemble
                    if (weatherList2.size < 14) {
                        addEmptyDataInList(weatherList2)
                    }
                    var select2 = -1
                    if (currentSelectPage == 2 && currentSelectIndex >= 0) {
                        select2 = currentSelectIndex
                    }

                    fragment3 = if (fragment3 == null) {
                        XtCalendarSelectFragmentNew.newInstance(weatherList2, select2, 2)
                    } else {
                        fragment3?.refreshData(weatherList2, select2, 2)
                        fragment3
                    }
                    fragment3!!.let {
                        list_fragments.add(it)

                        var weatherList3 = ArrayList<MultiItemEntity>()
                        maxTime = data.size.toLong()
                        weatherList3.addAll(data.getSubListItem(42 - dataItem.getWeekIndex(), maxTime.toInt()))
                        if (weatherList3.isNullOrEmpty()) return@assemble
                        if (weatherList3.size < 14) {
                            addEmptyDataInList(weatherList3)
                        }
                        var select3 = -1
                        if (currentSelectPage == 3 && currentSelectIndex >= 0) {
                            select3 = currentSelectIndex
                        }

                        fragment4 = if (fragment4 == null) {
                            XtCalendarSelectFragmentNew.newInstance(weatherList3, select3, 3)
                        } else {
                            fragment4?.refreshData(weatherList3, select3, 3)
                            fragment4
                        }
                        fragment4!!.let {
                            list_fragments.add(it)
                        }
                    }
                }
            }
        }

        // The adapter gets the new list before notifyDataSetChanged, and currentItem is set only
        // afterwards so the target page already exists.
        assembleCalendar = list_fragments
        calendarPagerAdapter?.resetData(assembleCalendar)
        calendarPagerAdapter?.notifyDataSetChanged()
        bindingView?.viewPager?.currentItem = beanTs.currentSelectPage
    }



    /**
     * Rebuilds the indicator options from the dimension and colour resources and sets the page
     * count to the current number of calendar pages.
     */
    private fun refreshIndicator() {
        val indicatorView = mIndicatorView!!
        val TS_DIMENS_2 = mContext.getResources()
            .getDimension(R.dimen.xt_forty_five_banner_normal_indicator_width).toInt()
        val TS_DIMENS_3 = mContext.getResources()
            .getDimension(R.dimen.xt_forty_five_banner_selected_indicator_width).toInt()
        val TS_DIMENS_4 = mContext.getResources()
            .getDimension(R.dimen.xt_forty_five_banner_indicator_space).toInt()
        val optionsNew = IndicatorOptions()
        val normalWidth = TS_DIMENS_2
        val selectedWidth = TS_DIMENS_3
        val indicatorSpace = TS_DIMENS_4
        optionsNew.setIndicatorStyle(4)
        optionsNew.setSliderWidth(normalWidth, selectedWidth)
        optionsNew.setSliderHeight(ScreenUtils.DpConverter.dp2px(mContext, 4f))
        optionsNew.setSlideMode(4)
        optionsNew.setSliderColor(
            mContext.getResources().getColor(R.color.app_theme_text_white_color_40),
            mContext.getResources().getColor(R.color.app_theme_text_white_color)
        )
        optionsNew.setSliderGap(indicatorSpace)
        // Must follow the page rebuild; with zero pages the indicator is given a page size of 0.
        optionsNew.setPageSize(assembleCalendar!!.size)
        indicatorView.setIndicatorOptions(optionsNew)
        // setIndicatorOptions only stores the options; notifyDataChanged makes the indicator apply
        // them.
        mIndicatorView!!.notifyDataChanged()
    }

    /**
     * Finds today's entry and drops the days before the start of today's week.
     */
    private fun resetData() {
        for (index in data.indices) {
            // Only the first entry marked as today counts; if none matches, today_index keeps
            // whatever value it had before.
            if (data[index].isToday()) {
                today_index = index
                break
            }
        }
        // The range check protects the get below when today_index is -1 or left over from a longer
        // list.
        if (today_index < data.size && today_index >= 0) {
            val weekIndex = data[today_index].getWeekIndex()
            today_week_index = weekIndex
            if (today_index > weekIndex) {
                // data becomes a view of the list passed to refreshData, so later changes to that
                // list show up in data.
                data = data.subList(today_index - weekIndex, data.size)
            }
        }
    }

    fun getToday_index(): Int {
        return today_index
    }

    fun getToday_week_index(): Int {
        return today_week_index
    }

    /**
     * Replaces the data and rebuilds everything: trims to today's week, fills the panel, assembles
     * up to four pages, updates the pager and resizes the indicator.
     */
    fun refreshData(d45WeatherXs: MutableList<D45WeatherX>) {
        data = d45WeatherXs
        resetData()
        // Indexes the untrimmed argument, where today_index was found, rather than the trimmed
        // data. On an empty list with today_index of -1, get(0) throws IndexOutOfBoundsException.
        val currentWeather = if (today_index == -1) d45WeatherXs.get(0) else d45WeatherXs.get(today_index)
        currentWeather?.let {
            val title = DateUtils6.formatRelativeDate(currentWeather.date)
            bindingView?.dayTitle?.text = title + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            bindingView?.dayTemp?.text = currentWeather.getMaxTemp().toString() + ""
            bindingView?.dayDesc?.text = WeatherUtils2.translateWeather(currentWeather.skycon?.day)
            bindingView?.dayIcon?.setImageDrawable(
                WeatherUtils2.getWeatherBgDrawable(
                    mContext,
                    currentWeather.skycon?.day,
                    false
                )
            )
            bindingView?.nightTitle?.text = title + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            bindingView?.nightTemp?.text = currentWeather.getMinTemp().toString() + ""
            bindingView?.nightDesc?.text = WeatherUtils2.translateWeather(currentWeather.skycon?.night)
            bindingView?.nightIcon?.setImageDrawable(
                WeatherUtils2.getWeatherBgDrawable(
                    mContext,
                    currentWeather.skycon?.night,
                    true
                )
            )
            bindingView?.bottomView?.setOnClickListener(DayClickListener(currentWeather))
        }

        // A fresh bean replaces the previous one, so any selection stored by getSelectEvent is
        // dropped and the indices come from the bean's own defaults.
        val weatherHolderCalendarBeanTs = TsWeatherHolderCalendarBean(data)
        calendarBeanTs = weatherHolderCalendarBeanTs

        // This local data shadows the property and is the bean's list, built from the trimmed
        // data.
        val data = weatherHolderCalendarBeanTs?.dataList
        var currentSelectIndex = weatherHolderCalendarBeanTs.currentSelectIndex
        var currentSelectPage = weatherHolderCalendarBeanTs.currentSelectPage

        CalendarCache.getInstance().selectList.clear()
        var list_fragments = ArrayList<XtCalendarSelectFragmentNew>()
        // Assembly runs only for a non-empty list; return@assemble leaves the block early with the
        // pages collected so far.
        if (!data.isNullOrEmpty()) run assemble@{

            var dataItem = data[0]
            var weatherList = ArrayList<MultiItemEntity>()
            var offset = 0

            if (dataItem.getWeekIndex() > 0) {
                val maxOffset = dataItem.getWeekIndex()
                while (offset++ < maxOffset) {
                    weatherList.add(TsCalendarItemEmptyEntity())
                }
            }

            var maxTime = 14L - dataItem.getWeekIndex()

            val firstPage = data.getSubListItem(0, maxTime.toInt())
            if (firstPage.isEmpty()) return@assemble
            weatherList.addAll(firstPage)

            var select = -1;
            if (currentSelectPage == 0 && currentSelectIndex >= 0) {
                select = currentSelectIndex
            } else if (currentSelectPage == 0) {
                // today_week_index is used directly as the cell position on page 0, which includes
                // the leading blank cells.
                select = today_week_index
            }

            fragment1 = if (fragment1 == null) {
                XtCalendarSelectFragmentNew.newInstance(weatherList, select, 0)
            } else {
                fragment1?.refreshData(weatherList, select, 0)
                fragment1
            }
            fragment1!!.let {
                list_fragments.add(it)

                var weatherList1 = ArrayList<MultiItemEntity>()
                maxTime = 28L - dataItem.getWeekIndex()
                weatherList1.addAll(data.getSubListItem(14 - dataItem.getWeekIndex(), maxTime.toInt()))
                if (weatherList1.isNullOrEmpty()) return@assemble
                if (weatherList1.size < 14) {
                    addEmptyDataInList(weatherList1)
                }
                var select1 = -1
                if (currentSelectPage == 1 && currentSelectIndex >= 0) {
                    select1 = currentSelectIndex
                }

                fragment2 = if (fragment2 == null) {
                    XtCalendarSelectFragmentNew.newInstance(weatherList1, select1, 1)
                } else {
                    fragment2?.refreshData(weatherList1, select1, 1)
                    fragment2
                }
                fragment2!!.let {
                    list_fragments.add(it)

                    var weatherList2 = ArrayList<MultiItemEntity>()
                    maxTime = 42L - dataItem.getWeekIndex()
                    weatherList2.addAll(data.getSubListItem(28 - dataItem.getWeekIndex(), maxTime.toInt()))
                    if (weatherList2.isNullOrEmpty()) return@assemble
                    if (weatherList2.size < 14) {
                        addEmptyDataInList(weatherList2)
                    }
                    var select2 = -1
                    if (currentSelectPage == 2 && currentSelectIndex >= 0) {
                        select2 = currentSelectIndex
                    }

                    fragment3 = if (fragment3 == null) {
                        XtCalendarSelectFragmentNew.newInstance(weatherList2, select2, 2)
                    } else {
                        fragment3?.refreshData(weatherList2, select2, 2)
                        fragment3
                    }
                    fragment3!!.let {
                        list_fragments.add(it)

                        var weatherList3 = ArrayList<MultiItemEntity>()
                        maxTime = data.size.toLong()
                        weatherList3.addAll(data.getSubListItem(42 - dataItem.getWeekIndex(), maxTime.toInt()))
                        if (weatherList3.isNullOrEmpty()) return@assemble
                        if (weatherList3.size < 14) {
                            addEmptyDataInList(weatherList3)
                        }
                        var select3 = -1
                        if (currentSelectPage == 3 && currentSelectIndex >= 0) {
                            select3 = currentSelectIndex
                        }

                        fragment4 = if (fragment4 == null) {
                            XtCalendarSelectFragmentNew.newInstance(weatherList3, select3, 3)
                        } else {
                            fragment4?.refreshData(weatherList3, select3, 3)
                            fragment4
                        }
                        fragment4!!.let {
                            list_fragments.add(it)
                        }
                    }
                }
            }
        }

        assembleCalendar = list_fragments
        // The adapter receives the new pages and is notified before the pager moves to the bean's
        // saved page.
        calendarPagerAdapter?.resetData(list_fragments)
        calendarPagerAdapter?.notifyDataSetChanged()
        bindingView?.viewPager?.currentItem = weatherHolderCalendarBeanTs.currentSelectPage

        // The indicator is sized after assembleCalendar is reassigned above, so its page count
        // matches the pages just built.
        val indicatorView = mIndicatorView!!
        val TS_DIMENS_2 = mContext.getResources()
            .getDimension(R.dimen.xt_forty_five_banner_normal_indicator_width).toInt()
        val TS_DIMENS_3 = mContext.getResources()
            .getDimension(R.dimen.xt_forty_five_banner_selected_indicator_width).toInt()
        val TS_DIMENS_4 = mContext.getResources()
            .getDimension(R.dimen.xt_forty_five_banner_indicator_space).toInt()
        val optionsNew = IndicatorOptions()
        val normalWidth = TS_DIMENS_2
        val selectedWidth = TS_DIMENS_3
        val indicatorSpace = TS_DIMENS_4
        optionsNew.setIndicatorStyle(4)
        optionsNew.setSliderWidth(normalWidth, selectedWidth)
        optionsNew.setSliderHeight(ScreenUtils.DpConverter.dp2px(mContext, 4f))
        optionsNew.setSlideMode(4)
        optionsNew.setSliderColor(
            mContext.getResources().getColor(R.color.app_theme_text_white_color_40),
            mContext.getResources().getColor(R.color.app_theme_text_white_color)
        )
        optionsNew.setSliderGap(indicatorSpace)
        // With 14-cell pages the count is between 0 and 4 pages.
        optionsNew.setPageSize(assembleCalendar!!.size)

        indicatorView.setIndicatorOptions(optionsNew)
        mIndicatorView!!.notifyDataChanged()
    }

    /**
     * Read only by the next call that uses it; resetData overwrites it whenever an entry is marked
     * as today.
     */
    fun setToday_index(today_index: Int) {
        this.today_index = today_index
    }

    /**
     * Used as the highlighted cell of page 0 whenever no saved selection exists for that page.
     */
    fun setToday_week_index(today_week_index: Int) {
        this.today_week_index = today_week_index
    }

}
