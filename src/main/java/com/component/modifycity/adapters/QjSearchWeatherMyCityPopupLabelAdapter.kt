/*
 * Binds label choices into a popup list, turning each item's label type into description text and
 * an icon. Unlike the city adapters, the click tag holds the whole item under R.id.pojo, so the
 * listener gets the chosen label directly rather than a position. The divider shows on every row
 * but the last.
 */
package com.component.modifycity.adapters

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ideal.element.R
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.editcity.bean.QjSearchWeatherMyCityPopupLabelPojo
import unnamed.StringDecoder

class QjSearchWeatherMyCityPopupLabelAdapter() : BaseQuickAdapter<QjSearchWeatherMyCityPopupLabelPojo, BaseViewHolder>(R.layout.qj_item_popup_search_weather_label) {
    /**
     * Read during convert, so it must be set before rows bind; rows that are already bound keep
     * the listener they were given.
     */
    var listener: View.OnClickListener? = null

    override fun convert(helper: BaseViewHolder, item: QjSearchWeatherMyCityPopupLabelPojo) {
        val position = helper.layoutPosition
        helper.setGone(R.id.vLine, position != data.size - 1)
                .setText(R.id.tvDesc, when (item.labelType) {
                    AttentionCityEntity.LabelType.HOME -> {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                    AttentionCityEntity.LabelType.COMPANY -> {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                    AttentionCityEntity.LabelType.FAMILY -> {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                    AttentionCityEntity.LabelType.TRIP -> {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                    else -> {
                        ""
                    }
                })
                .setImageResource(R.id.icon, when (item.labelType) {
                    AttentionCityEntity.LabelType.COMPANY -> {
                        R.mipmap.icon_search_weather_my_label_popup_company
                    }
                    AttentionCityEntity.LabelType.FAMILY -> {
                        R.mipmap.icon_search_weather_my_label_popup_family
                    }
                    AttentionCityEntity.LabelType.TRIP -> {
                        R.mipmap.icon_search_weather_my_label_popup_trip
                    }
                    else -> {
                        R.mipmap.icon_search_weather_my_label_popup_home
                    }
                })

        helper.getView<View>(R.id.vLabelRoot).run {
            setOnClickListener(listener)
            setTag(R.id.pojo, item)
        }

    }
}
