/*
 * Binds a home-feed item that shows a three-day forecast grid, a yesterday/tomorrow comparison
 * text and a like/dislike area. The like area is shown only when a remote switch is on and a user
 * is logged in. bindData is the entry point. A full bind (no payloads) reports an exposure
 * statistic, fills the comparison texts, builds the grid and then sizes the forecast box for the
 * like area. A payload bind only walks the payloads. The holder registers on the EventBus when it
 * is built, so it can refresh the like area when an UpdateZanViewEvent is posted.
 */
package com.pridenor.weather.main.holder.item

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.event.UpdateZanViewEvent
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.utils.gridLayoutManager
import com.component.statistic.helper.QjStatisticHelper
import com.pridenor.weather.databinding.QjLayoutItemHome3DayBinding
import com.pridenor.weather.main.adapter.QjHome3DayAdapter
import com.pridenor.weather.main.adapter.QjMultiTypeAdapter
import com.pridenor.weather.main.bean.item.QjHome3DayBean
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.RemoteConfig
import unnamed.AppConfig
import unnamed.FragmentCallback
import unnamed.ScreenUtils
import unnamed.StringDecoder
import unnamed.UserSessionStore
import unnamed.setTrackedClickListener

class QjHome3DayHolder(val binding: QjLayoutItemHome3DayBinding, val fragment: Fragment, val callback: FragmentCallback) : CommItemHolder<QjHome3DayBean>(binding.getRoot(), fragment) {

    init {
        // Registering here lets updateDianZanView receive UpdateZanViewEvent posts for as long as
        // this holder instance stays registered.
        EventBus.getDefault().register(this@QjHome3DayHolder)
    }

    private fun show3Hour(itemBean: QjHome3DayBean) {
        var day3WeatherBeanList: List<D45WeatherX>? = itemBean.day3List
        // A null list and an empty list both hide the whole section, and no adapter is created.
        if (day3WeatherBeanList == null || day3WeatherBeanList.isEmpty()) {
            binding.rl3Day.visibility = View.GONE
        } else {
            binding.rl3Day.visibility = View.VISIBLE
            var cloned: ArrayList<D45WeatherX> =
                ArrayList()
            // The adapter gets the results of cloneOrNull instead of the bean's own list, and null
            // results are dropped, so the grid can show fewer days than day3List holds.
            for (bean in day3WeatherBeanList) {
                val clone: D45WeatherX? = bean.cloneOrNull()
                if (clone != null) {
                    cloned.add(clone)
                }
            }
            //3天天气
            val adapter = QjHome3DayAdapter(cloned)
            // Three columns, so three days fill one row.
            binding.rv3Day.gridLayoutManager(3)
            binding.rv3Day.adapter = adapter
        }
    }


    /**
     * 昨天、明天天气对比
     */
    private fun showWeatherTrend(itemBean: QjHome3DayBean) {
        val weatherCompare = itemBean.day3Compare
        // A null day3Compare sets both texts to null, which leaves the TextViews empty.
        binding.tvTextLeft.text = weatherCompare?.yesterday
        binding.tvTextRight.text = weatherCompare?.tomorrow
        // Each full bind sets a new listener, which replaces the one from the previous bind.
        binding.clTop.setTrackedClickListener { view ->
            Tracker.onClick(view)
            QjStatisticHelper.contrastClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    private fun showZanView() {
        //修改3天预报的高度
        val topLayoutParam = binding.rl3Day.layoutParams as ViewGroup.MarginLayoutParams
        // Both checks must pass to show the like area; if either fails, control falls through to
        // the hidden branch below.
        if (RemoteConfig.isAodkOn()) {
            if (UserSessionStore.instance?.currentUser() != null) {
                //显示赞
                binding.bottom.visibility = View.VISIBLE
                binding.zanContainer.visibility = View.VISIBLE
                // With the like area shown, the forecast box wraps its content. When hidden, it
                // gets a fixed 552dp converted to pixels.
                topLayoutParam.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.rl3Day.layoutParams = topLayoutParam

                //刷新赞、踩
                setDianZanView()
                // Returning here skips the hiding code below.
                return
            }
        }
        //隐藏赞
        binding.zanContainer.visibility = View.GONE
        binding.bottom.visibility = View.GONE
        topLayoutParam.height = ScreenUtils.DpConverter.toPx(mContext, 552f)
        binding.rl3Day.layoutParams = topLayoutParam
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun updateDianZanView(event: UpdateZanViewEvent) {
        //事件来源于自身时不更新
        if (!TextUtils.equals(hashCode().toString() + "", event.hashCode)) {
            setDianZanView()
        }
    }

    private fun setDianZanView() {
    }

    override fun bindData(itemBean: QjHome3DayBean?, payloads: MutableList<Any?>?) {
        if (itemBean == null) return
        // A null or empty payload list means a full rebind; anything else is treated as a partial
        // update.
        if (payloads == null || payloads.isEmpty()) {
            QjStatisticHelper.contrastShow()
            showWeatherTrend(itemBean)
            show3Hour(itemBean)
            showZanView()
        } else {
            // Each payload is cast to ItemType. A payload of any other type throws, the exception
            // is printed, and the remaining payloads are not visited.
            try {
                for (index in 0 until payloads.size) {
                    val type = payloads[index] as QjMultiTypeAdapter.ItemType
                    when (type) {
                        else -> {}
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Runs after both full and partial binds.
        clock()
    }

    private fun clock() {
    }
}
