/*
 * Shows the weather-list row in the search list. Every bind records a show statistic and fills the
 * container with a fresh view from QjWeatherListService; the bean is not read.
 */
package com.component.modifycity.holders

import com.comm.common_res.holder.CommItemHolder
import com.component.modifycity.bean.QjWeatherListItemBean
import com.component.modifycity.databinding.QjLayoutItemSearchWeatherListBinding
import com.component.statistic.helper.QjWeatherListStatisticHelper
import com.service.weatherlist.QjWeatherListService

import unnamed.ServiceLocator

class QjWeatherListHolder(var binding: QjLayoutItemSearchWeatherListBinding) : CommItemHolder<QjWeatherListItemBean>(binding.root) {

  /**
   * Neither the bean nor the payloads are checked, so even a partial or null bind logs a show and
   * rebuilds the view.
   */
  override fun bindData(bean: QjWeatherListItemBean?, payloads: List<Any>?) {
    /**
     * 统计
     */
    QjWeatherListStatisticHelper.weatherlistShow()

    // Clearing first keeps a recycled holder from adding a second list view.
    binding.container.removeAllViews()
    var weatherListView = ServiceLocator.getInstance().get(com.service.weatherlist.QjWeatherListService::class.java).createView(context)
    if (weatherListView != null) {
      binding.container.addView(weatherListView)
    }
  }
}
