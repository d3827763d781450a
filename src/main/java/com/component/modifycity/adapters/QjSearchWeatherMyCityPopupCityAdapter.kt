/*
 * Binds followed cities into a popup list, using the same display name as the main city list. Each
 * row's divider shows only when it is not the last row. Taps go to the shared listener, which
 * reads the row's bind-time position from the R.id.position tag.
 */
package com.component.modifycity.adapters

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.component.modifycity.utils.getShowName
import com.ideal.element.R
import com.service.dbcitys.entity.AttentionCityEntity

class QjSearchWeatherMyCityPopupCityAdapter(var listener: View.OnClickListener? = null) : BaseQuickAdapter<AttentionCityEntity, BaseViewHolder>(R.layout.qj_item_popup_search_weather_city) {

    override fun convert(helper: BaseViewHolder, item: AttentionCityEntity) {
        val layoutPosition = helper.layoutPosition
        helper.setGone(R.id.vLine, layoutPosition != data.size - 1)
        val tvCity = helper.getView<TextView>(R.id.tvCity)
        tvCity.setOnClickListener(listener)
        tvCity.setTag(R.id.position, layoutPosition)
        tvCity.text = getShowName(item)
    }
}
