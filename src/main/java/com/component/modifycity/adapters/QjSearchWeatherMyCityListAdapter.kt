/*
 * Binds area search results to rows that show only the area name. Every row's name view shares the
 * one listener passed in. Each also carries its bind-time layout position under R.id.position, so
 * the listener can tell which row was tapped.
 */
package com.component.modifycity.adapters

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.component.modifycity.entitys.QjAreaInfoResponseEntity
import com.ideal.element.R
import unnamed.setTrackedClickListener

class QjSearchWeatherMyCityListAdapter(var listener: View.OnClickListener)
    : BaseQuickAdapter<QjAreaInfoResponseEntity, BaseViewHolder>(R.layout.qj_item_search_weather_add_city_list) {

    override fun convert(helper: BaseViewHolder, item: QjAreaInfoResponseEntity) {
        val position = helper.layoutPosition
        val tvItemAreaName = helper.getView<TextView>(R.id.tvItemAreaName)
        tvItemAreaName.text = item.areaName
        tvItemAreaName.setTag(R.id.position, position)
        tvItemAreaName.run {
            tvItemAreaName.setTrackedClickListener(listener)
        }
    }
}
