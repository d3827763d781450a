/*
 * Shows the home-feed surrounding-cities card. bindData collapses the root when the bean's list is
 * null or empty. Otherwise it makes the root visible, reports a show statistic, installs a click
 * listener, and fills the container with a view from QjSurroundingService. showZanView then shows
 * or hides the zan area, and the EventBus registration made in init routes UpdateZanViewEvent to
 * updateDianZanView on the main thread.
 */
package com.pridenor.weather.main.holder.item

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.event.UpdateZanViewEvent
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjPeripheryStatisticHelper
import com.ideal.element.R
import com.pridenor.weather.databinding.QjItemHomeSurroundingCityBinding
import com.pridenor.weather.main.bean.item.QjHomeSurroundingBean
import com.service.surrounding.QjSurroundingService
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.RemoteConfig
import unnamed.ScreenUtils
import unnamed.ServiceLocator
import unnamed.UserSessionStore

/**
 * 首页周边城市
 */
class QjSurroundingCityItemHolder(
    private var binding: QjItemHomeSurroundingCityBinding

) : CommItemHolder<QjHomeSurroundingBean?>(binding.getRoot()) {


    init {
        EventBus.getDefault().register(this)
    }

    /**
     * Sets full width, zero height and zero margins along with GONE, so an empty item takes up no
     * space in the list.
     */
    override fun setHomeViewGone(view: View) {
        val marginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        marginLayoutParams.height = 0
        mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin)
        marginLayoutParams.setMargins(0, 0, 0, 0)
        view.layoutParams = marginLayoutParams
        view.visibility = View.GONE
    }

    /**
     * Undoes setHomeViewGone: height goes back to wrap-content and the bottom margin becomes
     * common_ad_horizontal_margin truncated to whole pixels (15.6px gives 15). Returns the same
     * params object it applied.
     */
    override fun setHomeViewVisible(viewGroup: ViewGroup): ViewGroup.LayoutParams {
        val marginLayoutParams = viewGroup.getLayoutParams() as ViewGroup.MarginLayoutParams
        marginLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        marginLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        marginLayoutParams.setMargins(
            0,
            0,
            0,
            mContext.resources.getDimension(R.dimen.common_ad_horizontal_margin)
                .toInt()
        )
        viewGroup.layoutParams = marginLayoutParams
        viewGroup.visibility = View.VISIBLE
        return marginLayoutParams
    }

    private fun showZanView() {
        val layoutParams =
            binding.container.getLayoutParams() as ViewGroup.MarginLayoutParams
        // Uses the same remote-switch and session rule as the video card, but the container's
        // bottom margin is 0dp when the zan area is shown and 15dp when it is hidden.
        if (RemoteConfig.isAodkOn() && UserSessionStore
                .instance
                ?.getSession() != null
        ) {
            binding.bottom.setVisibility(View.VISIBLE)
            binding.zanContainer.setVisibility(View.VISIBLE)
            layoutParams.bottomMargin = ScreenUtils.DpConverter.dpToPx(mContext, 0f)
            binding.container.setLayoutParams(layoutParams)
            setDianZanView()
        } else {
            binding.bottom.setVisibility(View.GONE)
            binding.zanContainer.setVisibility(View.GONE)
            layoutParams.bottomMargin = ScreenUtils.DpConverter.dpToPx(mContext, 15f)
            binding.container.setLayoutParams(layoutParams)
        }
    }

    /**
     * 是否被点赞
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun updateDianZanView(event: UpdateZanViewEvent) {
        // Ignores events that carry this holder's own hashCode string and refreshes the zan view
        // for any other id.
        if (!TextUtils.equals(hashCode().toString(), event.getHashCode())) {
            setDianZanView()
        }
    }

    override fun bindData(dataBean: QjHomeSurroundingBean?, payloads: List<Any?>?) {
        super.bindData(dataBean, payloads)

        // A null bean, a null list and an empty list all collapse the card. The early return skips
        // the statistic, the click listener and the zan area, and the container is not cleared on
        // this path.
        if (dataBean?.surroundingList == null || dataBean.surroundingList!!
                .size == 0
        ) {
            //无数据
            setHomeViewGone(binding.rootView)
            return
        }

        //加载数据
        setHomeViewVisible(binding.rootView)

        QjPeripheryStatisticHelper.peripheryShow()
        // Each bind replaces the previous listener. A click is passed to Tracker first and then
        // reported as a periphery click.
        binding.rootView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Tracker.onClick(v)
                QjPeripheryStatisticHelper.peripheryClick()
            }
        })
        // Cleared before the new view is added, so rebinding does not stack views. The holder's
        // hashCode string is passed as the id that updateDianZanView compares against.
        binding.container.removeAllViews()
        val group =
            ServiceLocator.getInstance().getService<QjSurroundingService>(
                QjSurroundingService::class.java
            ).createSurroundingView(
                getContext(), this.hashCode().toString(), dataBean.surroundingList
            )
        // If the service returns no view, the container stays empty.
        if (null != group) {
            binding.container.addView(group)
        }
        showZanView()
        clock()
    }

    private fun clock() {}

    private fun setDianZanView() {}


}
