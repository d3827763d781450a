/*
 * Fills a fixed row of four tabs at construction, in the order HUMIDITY, WIND, PRESSURE,
 * AIR_QUALITY, so each tab's position equals its TabType ordinal. Each bind sets the tab's text,
 * the selected state that SelectAdapter passes in, the position tag and the listener.
 */
package com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.adapter.SelectAdapter
import com.ideal.element.R
import com.pridenor.weather.business.weatherdetail.bean.QjWeatherIndexTab
import unnamed.StringDecoder

/**
 * Tabs of a weather index card (humidity, wind, pressure, air quality); a click goes to [listener]
 * with the tab's position in the view's R.id.position tag.
 */
class QjWeatherIndexTabAdapter(val listener: View.OnClickListener? = null) :
    SelectAdapter<QjWeatherIndexTab, BaseViewHolder>(R.layout.item_weather_index_tab) {

    enum class TabType { HUMIDITY, WIND, PRESSURE, AIR_QUALITY }

    init {
        setNewData(
            arrayListOf(
                QjWeatherIndexTab(StringDecoder.decode(byteArrayOf(), byteArrayOf()), TabType.HUMIDITY),
                QjWeatherIndexTab(StringDecoder.decode(byteArrayOf(), byteArrayOf()), TabType.WIND),
                QjWeatherIndexTab(StringDecoder.decode(byteArrayOf(), byteArrayOf()), TabType.PRESSURE),
                QjWeatherIndexTab(StringDecoder.decode(byteArrayOf(), byteArrayOf()), TabType.AIR_QUALITY)
            )
        )
    }

    override fun convert(helper: BaseViewHolder, item: QjWeatherIndexTab, isSelect: Boolean) {
        helper.setText(R.id.btnTab, item.text)
        val tab = helper.getView<View>(R.id.btnTab)
        tab.isSelected = isSelect
        // The tag is rewritten on every bind, so it follows the holder's current layout position.
        tab.setTag(R.id.position, helper.layoutPosition)
        // With a null listener the tab has no click handler.
        tab.setOnClickListener(listener)
    }
}
