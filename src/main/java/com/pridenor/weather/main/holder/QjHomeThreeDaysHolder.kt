/*
 * Shows the home page's daily weather as a horizontal list of cards inside one recycler item, and
 * opens the per-day detail page for a tapped card. The holder builds its adapter once and attaches
 * it with a horizontal layout manager at construction. bindData only hands the adapter new data
 * when the bean's refresh flag is set, then clears the flag.
 */
package com.pridenor.weather.main.holder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjStatisticHelper
import com.pridenor.weather.databinding.QjItemThreeDaysWeatherBinding
import com.pridenor.weather.main.adapter.QjHomeThreeDaysAdapter
import com.pridenor.weather.main.bean.item.QjDaysThreeItemBean
import unnamed.AppConfig
import unnamed.PageNavigator
import unnamed.StringDecoder

/**
 * 首页三日天气放置view
 */
class QjHomeThreeDaysHolder(private val binding: QjItemThreeDaysWeatherBinding) :
    CommItemHolder<QjDaysThreeItemBean>(binding.root) {


    /**
     * Lazy creation first runs in init, so one adapter instance serves the holder for its whole
     * life and each bind only replaces its data.
     */
    private val threeDaysAdapter by lazy {
        QjHomeThreeDaysAdapter(
            { dayItem, position ->
                PageNavigator.launchEverydayDetail(
                    context,
                    AppConfig.instance.locale,
                    AppConfig.instance.timezone,
                    dayItem.getDateStr()
                )

                // Position is the tapped card's index; indexes 0, 1 and 2 each send a home click
                // statistic, and any other index sends none.
                when (position) {
                    0 -> {
                        QjStatisticHelper.homeClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }

                    1 -> {
                        QjStatisticHelper.homeClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }

                    2 -> {
                        QjStatisticHelper.homeClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                }
            }
        )
    }

    init {
        binding.innerRecyclerView.apply {
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = threeDaysAdapter
        }

    }

    override fun bindData(bean: QjDaysThreeItemBean?, payloads: List<Any?>?) {
        bean?.let {
            // A false refresh flag means this bean was already shown, so rebinding it changes
            // nothing.
            if (it.refresh) {
                // A null or empty day list hides the whole root view instead of showing an empty
                // row.
                if (it.threeDays == null || it.threeDays!!.isEmpty()) {
                    setHomeViewGone(binding.homeRootView)
                } else {
                    setHomeViewVisible(binding.homeRootView)
                    threeDaysAdapter.setNewData(it.threeDays!!)
                }
                it.refresh = false
            }
        }

    }
}
