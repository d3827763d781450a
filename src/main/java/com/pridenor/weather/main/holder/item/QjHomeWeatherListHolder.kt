/*
 * Hosts a weather-list view supplied by QjWeatherListService and an optional bottom area below it.
 * On each bind, the container is emptied and refilled with a freshly created service view. The
 * bottom area and the container margin are then set from a remote flag and the presence of a user
 * session. The holder registers with EventBus at construction so it also hears UpdateZanViewEvent
 * from other holders.
 */
package com.pridenor.weather.main.holder.item

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.comm.common_res.entity.event.UpdateZanViewEvent
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjWeatherListStatisticHelper
import com.pridenor.weather.databinding.QjItemHomeWeatherListBinding
import com.pridenor.weather.main.bean.item.QjHomeWeatherListBean
import com.service.weatherlist.QjWeatherListService
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.ScreenUtils.DpConverter
import unnamed.RemoteConfig
import unnamed.ServiceLocator
import unnamed.UserSessionStore

/**
 * 天气列表
 * */
class QjHomeWeatherListHolder(private var binding: QjItemHomeWeatherListBinding) : CommItemHolder<QjHomeWeatherListBean>(
    binding.root
) {

    init {
        EventBus.getDefault().register(this)
    }

    override fun bindData(bean: QjHomeWeatherListBean?, payloads: List<Any>?) {
        super.bindData(bean, payloads)
        QjWeatherListStatisticHelper.weatherlistShow()
        // Clearing first keeps rebinds from stacking service views; if createView returns null,
        // the container stays empty.
        binding.container.removeAllViews()
        val qjWeatherListService = ServiceLocator.getInstance()
                .getService<QjWeatherListService>(QjWeatherListService::class.java)
        val weatherListView: ViewGroup? = qjWeatherListService.createView(context)
        if (weatherListView != null) {
            binding.container.addView(weatherListView)
        }
        showZanView()

        clock()
    }

    private fun clock() {

    }
    private fun showZanView() {
        val layoutParams = binding.container.layoutParams as ViewGroup.MarginLayoutParams
        // The area is shown only when the remote flag is on and a session exists. The container
        // then keeps a 12 dp bottom margin instead of 15 dp.
        if (RemoteConfig.isAodkOn() && UserSessionStore.instance?.getSession() != null) { // 有数据时，我才显示该区域
            binding.bottom.visibility = View.VISIBLE
            binding.zanContainer.visibility = View.VISIBLE
            layoutParams.bottomMargin = DpConverter.toPx(mContext, 12f)
            binding.container.layoutParams = layoutParams

            setDianZanView()
        } else {
            binding.bottom.visibility = View.GONE
            binding.zanContainer.visibility = View.GONE
            layoutParams.bottomMargin = DpConverter.toPx(mContext, 15f)
            binding.container.layoutParams = layoutParams
        }
    }


    private fun setDianZanView() {

    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun updateDianZanView(bean: UpdateZanViewEvent) {
        // 本Holder自己发出的事件不处理
        if (TextUtils.equals(hashCode().toString() + "", bean.hashCode)) {
            return
        }
        setDianZanView()
    }
}
