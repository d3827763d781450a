/*
 * Shows one page of calendar cells in a seven-column grid backed by CalendarAdapter, built from
 * the arguments that newInstance packs. Tapping a day clears every selected flag, marks that day,
 * redraws the grid and posts a QjCalendarSelectEvent on EventBus. Every registered page receives
 * that event, and pages that are not resumed drop their own selection, so only the page in front
 * keeps a highlighted day. Registration happens in onViewCreated before initData and is undone in
 * onDestroyView.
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
import com.module.fortyfivedays.databinding.QjItemFortyFiveDaysCalendarBinding
import com.module.fortyfivedays.mvp.entity.QjCalendarSelectEvent
import com.module.fortyfivedays.widget.QjSpaceItemDecoration
import java.util.Date
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import unnamed.DateUtils2
import unnamed.StringDecoder

class CalendarSelectFragment : Fragment() {

    /**
     * 日历item适配器
     */
    var calendarAdapter: CalendarAdapter? = null
    /**
     * Index of this page, sent with each selection event.
     */
    private var currentPage = 0
    /**
     * True between onResume and onPause; getSelectEvent clears state only while this is false.
     */
    private var isPageVisible = false
    /**
     * Position in list of the selected day, or -1 when none is selected.
     */
    private var currentSelectPosition = -1
    var list: ArrayList<MultiItemEntity> = ArrayList()

    companion object {
        // Arguments must be set this way, because initData throws when the list argument cannot be
        // read.
        fun newInstance(
            list: java.util.ArrayList<MultiItemEntity>,
            index: Int, currentPage: Int
        ): CalendarSelectFragment {
            val bundle = Bundle()
            bundle.putSerializable(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                list
            )
            bundle.putInt(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                index
            )
            bundle.putInt(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                currentPage
            )
            val fragment = CalendarSelectFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    fun initData(rootView: View) {
        // Bundle.getInt returns 0 for a missing key, so the 0 and -1 fallbacks apply only when
        // arguments itself is null.
        currentPage = arguments?.getInt(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ) ?: 0

        currentSelectPosition = arguments?.getInt(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ) ?: -1

        // A null arguments bundle or a missing list ends here in a NullPointerException.
        list = arguments?.getSerializable(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ) as ArrayList<MultiItemEntity>?
            ?: throw NullPointerException(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )

        val mRvCalendar = rootView.findViewById<RecyclerView>(R.id.calendar_recycler_view)
        mRvCalendar?.layoutManager = GridLayoutManager(context, 7)
        mRvCalendar?.addItemDecoration(QjSpaceItemDecoration(7))

        calendarAdapter = CalendarAdapter(list)
        mRvCalendar?.adapter = calendarAdapter

        // The initial selection is applied only to a type 1 entry; a placeholder at that index
        // leaves nothing selected, although currentSelectPosition keeps the index.
        if (currentSelectPosition >= 0) {
            val entity = list[currentSelectPosition]
            if (entity.itemType == 1) {
                (entity as D45WeatherX).selected = true
            }
        }

        calendarAdapter?.setOnItemClickListener { adapter, view, position ->

            // 选中日期
            resetStatus()
            if (list[position] is D45WeatherX) {
                currentSelectPosition = position
                val entity = list[currentSelectPosition] as D45WeatherX
                entity.selected = true
                // The whole data set is redrawn because resetStatus may have cleared a flag
                // anywhere in the list.
                adapter.notifyDataSetChanged()

                EventBus.getDefault()
                    .post(QjCalendarSelectEvent(entity, currentSelectPosition, currentPage))

                // The statistic receives the position as text and the day as formatted by
                // DateUtils2.
                QjStatisticHelper.dateClick("" + position, DateUtils2.DateFormatter.formatDate(Date(entity.date)))
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val databinding = QjItemFortyFiveDaysCalendarBinding.inflate(inflater)
        return databinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops this page from receiving selection events after its view is gone.
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        Tracker.onPause(this)
        super.onPause()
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

    @Subscriber
    fun getSelectEvent(eventXt: QjCalendarSelectEvent) {
        // Example: page 0 is resumed and posts a selection. Page 1 is paused with
        // currentSelectPosition 5, so it clears entry 5's flag, resets the position to -1 and
        // redraws, while page 0 keeps its new selection. The event's own fields are not read.
        if (!isPageVisible) {
            // 重置状态
            if (currentSelectPosition >= 0) {
                val entity = list[currentSelectPosition]
                (entity as? D45WeatherX)?.apply {
                    this.selected = false
                    currentSelectPosition = -1
                    calendarAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Clears the selected flag on every day in the list without redrawing; the click handler
     * notifies the adapter afterwards.
     */
    fun resetStatus() {
        for (item in list) {
            (item as? D45WeatherX)?.apply {
                this.selected = false
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        Tracker.onHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden)

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        Tracker.setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser)

    }


}
