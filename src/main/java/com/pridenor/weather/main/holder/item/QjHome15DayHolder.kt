/*
 * Renders the home page's 15-day block: a trend summary that opens a forty-five-day page, a
 * horizontal list of copied daily items, and a bottom area. The bottom area shows only when a
 * remote switch is on and a session exists. The holder registers on the default EventBus when
 * built and receives UpdateZanViewEvent on the main thread. A bind with no payloads redraws all
 * three parts, while a bind with payloads only walks them. Every bind ends in clock().
 */
package com.pridenor.weather.main.holder.item

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.event.UpdateZanViewEvent
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.utils.preloadLinearLayoutManager
import com.component.statistic.QjPageId
import com.component.statistic.helper.QjStatisticHelper
import com.pridenor.weather.databinding.QjLayoutItemHome15DayBinding
import com.pridenor.weather.main.adapter.QjHome15DayAdapter
import com.pridenor.weather.main.adapter.QjMultiTypeAdapter
import com.pridenor.weather.main.bean.item.QjHome15DayBean
import com.service.fortyfive.FortyFiveDaysService
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.CountLimiter
import unnamed.FragmentCallback
import unnamed.RemoteConfig
import unnamed.ScreenUtils
import unnamed.ServiceLocator
import unnamed.UserSessionStore
import unnamed.setTrackedClickListener
import unnamed.StringDecoder

class QjHome15DayHolder(
    val binding: QjLayoutItemHome15DayBinding,
    val fragment: Fragment,
    val callback: FragmentCallback
) : CommItemHolder<QjHome15DayBean>(binding.root, fragment) {

    init {
        // Registration lets updateDianZanView receive events while the bus holds this holder.
        EventBus.getDefault().register(this)

        binding.rv15Day.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the idle state is counted, so a drag that settles into a fling is reported
                // once, when scrolling stops.
                if (newState==RecyclerView.SCROLL_STATE_IDLE) {
                    QjStatisticHelper.nearbydayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    // The limiter is keyed by the current page id and a decoded key, and its count
                    // is sent as the slide statistic.
                    CountLimiter.recordAndNotify(QjPageId.getInstance().pageId, StringDecoder.decode(byteArrayOf(), byteArrayOf())){ hasOccurred, count ->
                        QjStatisticHelper.nearbydaySlide(count.toString())
                    }
                }
            }
        })
    }

    override fun bindData(bean: QjHome15DayBean?, payloads: MutableList<Any>?) {
        if (bean == null) {
            return
        }

        // A null or empty payload list means a full bind. Any payload that is not an ItemType
        // throws ClassCastException, which the catch prints and swallows, so clock() still runs.
        if (payloads.isNullOrEmpty()) {
            //曝光
            QjStatisticHelper.nearbydayShow()
            showHourFocus(bean)
            show24Hour(bean)
            showZanView()

        } else {
            try {
                for (itemType in payloads) {
                    itemType as QjMultiTypeAdapter.ItemType
                    when (itemType) {
                        else -> {}
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        clock()
    }

    /**
     * 15天数据
     */
    private fun show24Hour(bean: QjHome15DayBean) {
        // A null or empty list hides the row and skips building an adapter.
        if (bean.day15List.isNullOrEmpty()) {
            binding.rv15Day.visibility = View.GONE
            return
        } else {
            binding.rv15Day.visibility = View.VISIBLE
        }

        // Each day is cloned, and null clones are dropped, so the adapter works on copies. For
        // example, 15 days with one failed clone give 14 cards.
        val dayItems = ArrayList<D45WeatherX>()
        bean.day15List?.forEachIndexed { index, dayItem ->
            (dayItem.cloneOrNull()).let { if (it != null) dayItems.add(it) }
        }

        binding.rv15Day.preloadLinearLayoutManager(500, RecyclerView.HORIZONTAL)

        // Each full bind builds a new adapter that replaces the previous one, and clickTag(0) is
        // applied after it is attached.
        val adapter = QjHome15DayAdapter(dayItems)
        binding.rv15Day.adapter = adapter
        adapter.clickTag(0)
    }

    /**
     * 展示 降雨和气温趋势
     */
    private fun showHourFocus(bean: QjHome15DayBean) {
        val d15DayRainTrend = bean.day15RainTrend
        val d15DayTempTrend = bean.day15TempTrend
        // Both trends are required; if either is missing, the area is hidden and no click listener
        // is set on it here.
        if (d15DayTempTrend == null || d15DayRainTrend == null) {
            binding.clTrend.visibility = View.GONE
            return
        } else {
            binding.clTrend.visibility = View.VISIBLE
        }

        // Rain text is the dayInfos count, or 0 when that list is null, plus a decoded suffix.
        // With 4 entries it starts with "4".
        binding.tvRainTrend.text =
            "${d15DayRainTrend?.dayInfos?.size ?: 0}" + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.tvTempTrend.text =
            "${d15DayTempTrend.heatDays}" + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "${d15DayTempTrend.coolDays}" + StringDecoder.decode(byteArrayOf(), byteArrayOf())

        binding.clTrend.setTrackedClickListener({
            QjStatisticHelper.nearbydayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            turnToFortyFiveDaysPage(mContext)
        })
    }

    private fun setDianZanView() {

    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun updateDianZanView(event: UpdateZanViewEvent) {
        // An event carrying this holder's own hashCode string is ignored, and every other instance
        // refreshes its view.
        if (TextUtils.equals("" + hashCode(), event.getHashCode()).not()) {
            setDianZanView()
        }
    }

    private fun showZanView() {
        // Missing layout params throw NullPointerException, and the cast below requires
        // MarginLayoutParams.
        val layoutParams = binding.rl15Day.layoutParams
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val layoutParams1 =
            layoutParams as ViewGroup.MarginLayoutParams
        // When this case fails, both views are hidden and the list gets a 12dp bottom margin; when
        // it holds, the margin is 0dp.
        if (RemoteConfig.isAodkOn() && UserSessionStore.instance?.getSession() != null) {
            binding.bottom.visibility = View.VISIBLE
            binding.zanContainer.visibility = View.VISIBLE
            layoutParams1.bottomMargin =
                ScreenUtils.dpToPx(mContext, 0f)
            // Assigning the params back is what applies the changed margin to the view.
            binding.rl15Day.layoutParams = layoutParams1
            setDianZanView()
        } else {
            binding.zanContainer.visibility = View.GONE
            binding.bottom.visibility = View.GONE
            layoutParams1.bottomMargin =
                ScreenUtils.dpToPx(mContext, 12f)
            binding.rl15Day.layoutParams = layoutParams1
        }
    }

    private fun turnToFortyFiveDaysPage(context: Context) {
        val pageService = ServiceLocator.getInstance()
            .getService(FortyFiveDaysService::class.java)
        // If the locator returns no service, nothing opens, and the click has only sent its
        // statistic.
        pageService?.openActivity(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private fun clock() {

    }
}
