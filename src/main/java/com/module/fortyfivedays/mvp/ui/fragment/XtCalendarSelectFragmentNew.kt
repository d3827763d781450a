/*
 * Shows one page of a seven-column calendar grid and keeps a single selected day across pages in
 * step through an event bus. newInstance packs the page number, the preselected position and the
 * item list into arguments, which initData reads after onViewCreated registers with the bus. A tap
 * clears every day's flag, marks the tapped day unless it is before today, and posts a select
 * event carrying the day, its position and the page. Each registered page receives that event, and
 * only pages that are not resumed drop their own selection. onDestroyView unregisters.
 */
package com.module.fortyfivedays.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.comm.common_res.entity.D45WeatherX
import com.component.statistic.helper.QjStatisticHelper
import com.ideal.element.R
import com.module.fortyfivedays.databinding.QjItemFortyFiveDaysCalendarNewBinding
import com.module.fortyfivedays.mvp.entity.QjCalendarSelectEvent
import com.module.fortyfivedays.widget.QjSpaceItemDecoration

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

import unnamed.DateUtils3
import unnamed.StringDecoder

/**
 * 日历ViewPager内ItemPager
 */
class XtCalendarSelectFragmentNew : Fragment() {
    var calendarAdapter: XtCalendarAdapterNew? = null
    private var currentPage = 0
    private var isPageVisible = false
    /**
     * -1 means no day is selected; each read of list at this index is guarded by a >= 0 check.
     */
    private var currentSelectPosition = -1 //当前选中的某一个item
    var list: ArrayList<MultiItemEntity> = ArrayList()

    /**
     * Runs for every posted select event, including ones this page posted itself; the posting page
     * is resumed, so it keeps its selection while paused pages clear theirs.
     */
    @Subscriber
    fun getSelectEvent(eventXt: QjCalendarSelectEvent) {
        if (!isPageVisible && currentSelectPosition >= 0) {
            // Only day items carry a selected flag; an item of another type leaves the position
            // unchanged.
            if (list[currentSelectPosition] is D45WeatherX) {
                (list[currentSelectPosition] as D45WeatherX).selected = false
                currentSelectPosition = -1
                calendarAdapter?.notifyDataSetChanged()
            }
        }
    }

    fun initData(view: View) {
        currentPage = arguments?.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: 0
        currentSelectPosition = arguments?.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: -1
        list = arguments?.getSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as ArrayList<MultiItemEntity>
        val recyclerView = view.findViewById<RecyclerView>(R.id.calendar_recycler_view)
        // Seven columns, one per weekday; the spacing decoration gets the same span count.
        recyclerView?.layoutManager = GridLayoutManager(context, 7)
        recyclerView?.addItemDecoration(QjSpaceItemDecoration(7))
        calendarAdapter = XtCalendarAdapterNew(list)
        recyclerView?.adapter = calendarAdapter
        // Preselection from the arguments, e.g. index 10 holding an item of type 1, marks that day
        // before the grid is first drawn.
        if (currentSelectPosition >= 0) {
            val itemType = list[currentSelectPosition].itemType
            // Only items of type 1 are cast to D45WeatherX and marked.
            if (itemType == 1) {
                (list[currentSelectPosition] as D45WeatherX).selected = true
            }
        }
        calendarAdapter?.setOnItemClickListener { adapter, view, position ->
            QjStatisticHelper.day45Click(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Clearing first keeps at most one selected day in this page's list, even when the tap
            // then returns early.
            resetStatus()
            if (list[position] is D45WeatherX) {
                // Days before today are ignored after the reset, so no event is posted for them.
                if (DateUtils3
                        .isBeforeToday((list[position] as D45WeatherX).date)
                ) {
                    return@setOnItemClickListener
                }
                currentSelectPosition = position
                (list[currentSelectPosition] as D45WeatherX).selected = true
                adapter.notifyDataSetChanged()
                // Other pages use this event to clear their own selection, and the event carries
                // the page so receivers can tell where it came from.
                EventBus.getDefault().post(
                    QjCalendarSelectEvent(
                        list[currentSelectPosition] as D45WeatherX,
                        currentSelectPosition, currentPage
                    )
                )
            }
        }
    }

    /**
     * Sets the selection and page from outside and hands the new list to the adapter; the default
     * index of -1 marks nothing.
     */
    fun refreshData(list: ArrayList<MultiItemEntity>, index: Int = -1, currentPage: Int) {
        currentSelectPosition = index
        if (currentSelectPosition >= 0) {
            val type = list[currentSelectPosition].itemType
            if (type == 1) {
                (list[currentSelectPosition] as D45WeatherX).selected = true
            }
        }
        this.currentPage = currentPage
        calendarAdapter?.replaceData(list)
    }

    /**
     * 重置选中状态
     */
    fun resetStatus() {
        for (i in list.indices) {
            if (list[i] is D45WeatherX) (list[i] as D45WeatherX).selected = false
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register in onViewCreated, so a destroyed view stops receiving select
        // events.
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        Tracker.onPause(this)
        super.onPause()
        // A paused page counts as not visible, so getSelectEvent clears its selection.
        isPageVisible = false
    }

    override fun onResume() {
        Tracker.onResume(this)
        super.onResume()
        isPageVisible = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        initData(view)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return QjItemFortyFiveDaysCalendarNewBinding.inflate(inflater).root
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        Tracker.setUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        Tracker.onHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    companion object {
        /**
         * Fragment arguments are restored when the fragment is recreated, so initData can always
         * read these three values back.
         */
        fun newInstance(
            list: ArrayList<MultiItemEntity>, index: Int, currentPage: Int
        ): XtCalendarSelectFragmentNew {
            val fragment = XtCalendarSelectFragmentNew()
            val bundle = Bundle()
            bundle.putSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), list)
            bundle.putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), index)
            bundle.putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), currentPage)
            fragment.arguments = bundle
            return fragment
        }
    }
}
