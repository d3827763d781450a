/*
 * Shows a nearby-places row in the search list. A null bean, or one whose data list is empty,
 * collapses the row. Otherwise the row is shown, a show statistic is recorded, a click statistic
 * is wired, and the container is refilled with a view built by QjSurroundingService from the
 * bean's data.
 */
package com.component.modifycity.holders

import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.component.modifycity.bean.QjNearByItemBean
import com.component.modifycity.databinding.QjLayoutItemSearchNearbyBinding
import com.component.statistic.helper.QjPeripheryStatisticHelper
import com.service.surrounding.QjSurroundingService

import unnamed.ServiceLocator

class QjNearbyHolder(val binding: QjLayoutItemSearchNearbyBinding) : CommItemHolder<QjNearByItemBean>(binding.root) {

  override fun bindData(bean: QjNearByItemBean?, payloads: List<Any>?) {
    // Both the null and the empty case return before any statistic or click listener is set.
    if (bean == null || bean.data == null || bean.data.size == 0) {
      setHomeViewGone(binding.rootView)
      return
    }

    setHomeViewVisible(binding.rootView)

    /**
     * 统计
     */
    QjPeripheryStatisticHelper.peripheryShow()

    binding.rootView.setOnClickListener {
      Tracker.onClick(it)
      /**
       * 统计
       */
      QjPeripheryStatisticHelper.peripheryClick()
    }

    // Old children are cleared first, so rebinding a recycled holder swaps the view instead of
    // stacking a second one.
    binding.container.removeAllViews()
    val go4NearByView = ServiceLocator.getInstance().get(QjSurroundingService::class.java).createSurroundingView(context, hashCode().toString() + "", bean.data)
    // A null result from the service leaves the container empty while the row stays visible.
    if (go4NearByView != null) {
      binding.container.addView(go4NearByView)
    }
  }
}
