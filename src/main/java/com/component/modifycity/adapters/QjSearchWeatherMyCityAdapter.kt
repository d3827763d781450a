/*
 * Binds each followed city to a list row: name, high and low temperature, day and night sky text
 * and icons, a description and a label chip whose text and colors follow the city's label type. An
 * edit mode, held in editState, swaps the detail button for a delete button. Detail, delete and
 * label clicks go out through the adapter's child-click callback. A cached current date decides
 * whether a row's weather block shows, and it is refreshed each time data is submitted, including
 * when editState changes.
 */
package com.component.modifycity.adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.component.modifycity.utils.getShowName
import com.ideal.element.R
import com.service.dbcitys.entity.AttentionCityEntity
import unnamed.DateUtils2
import unnamed.StringDecoder
import unnamed.WeatherUtils2
import unnamed.getColor
import unnamed.getDrawable
import unnamed.setPadding

class QjSearchWeatherMyCityAdapter(dataList: List<AttentionCityEntity>?) : BaseQuickAdapter<AttentionCityEntity, BaseViewHolder>(
        R.layout.qj_item_search_weather_my_city, dataList) {

    /**
     * Only 1 means edit mode; any other value renders rows normally. Assigning it resubmits the
     * current list, so every visible row rebinds with the new mode.
     */
    var editState: Int = 0
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            setNewData(data)
        }

    /**
     * Compared with each item's weatherInfoYYYYMMDD in convert. Because it is refreshed only in
     * setNewData, a list left open past midnight keeps the old day until data is resubmitted.
     */
    var currentDateYYYYMMDD: String = DateUtils2.instance.getCurrentDateYYYYMMDD()

    override fun setNewData(data: MutableList<AttentionCityEntity>?) {
        currentDateYYYYMMDD = DateUtils2.instance.getCurrentDateYYYYMMDD()
        super.setNewData(data)
    }

    /**
     * Updates the first row whose areaCode matches, copying the sky condition and both
     * temperatures, then rebinds only that row. Later rows with the same areaCode are left
     * unchanged. With an empty list or no match, position stays -1 and nothing is notified.
     */
    fun updateItemData(currentCityData: AttentionCityEntity) {
        if (mData == null) {
            return
        }
        var position = -1
        for (index in 0..(mData.size - 1)) {
            val tempData = mData[index]
            if (tempData != null && currentCityData.areaCode == tempData.areaCode) {
                mData[index].skyCondition = currentCityData.skyCondition
                position = index
                break
            }
        }
        if (position >= 0) {
            if (position < mData.size) {
                mData[position]?.apply {
                    this.lowestTemperature = currentCityData.lowestTemperature
                    this.highestTemperature = currentCityData.highestTemperature
                    this.skyCondition = currentCityData.skyCondition
                }
            }
            notifyItemChanged(position)
        }
    }

    override fun convert(helper: BaseViewHolder, item: AttentionCityEntity) {
        val position = helper.layoutPosition
        val isEditState = editState == 1
        // Visibility rules: tvDetail shows only outside edit mode and tvDelete only inside it.
        // rlWeather shows only when the item's weather date equals currentDateYYYYMMDD, so data
        // dated yesterday hides it.
        helper.setText(R.id.tvAttentionCityName, getShowName(item))
                .setText(R.id.tvTempMax, "${item.highestTemperature}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}")
                .setText(R.id.tvTempMin, "${item.lowestTemperature}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}")
                .setText(R.id.tvWeatherDay, WeatherUtils2.translateWeather(item.skyDay))
                .setText(R.id.tvWeatherNight, WeatherUtils2.translateWeather(item.skyNight))
                .setImageDrawable(R.id.ivWeatherDay, WeatherUtils2.getWeatherBgDrawable(mContext, item.skyDay, false))
                .setImageDrawable(R.id.ivWeatherNight, WeatherUtils2.getWeatherBgDrawable(mContext, item.skyNight, true))
                .setText(R.id.tvDesc, item.desc)
                .addOnClickListener(R.id.tvDetail)
                .setGone(R.id.tvDetail, !isEditState)
                .addOnClickListener(R.id.tvDelete)
                .addOnClickListener(R.id.tvLabel)
                .setGone(R.id.tvDelete, isEditState)
                .setGone(R.id.rlWeather, currentDateYYYYMMDD == item.weatherInfoYYYYMMDD)
        val tvLabel = helper.getView<TextView>(R.id.tvLabel)
        // The label type id picks the chip text and background color; any id other than the four
        // named types falls through to the white background.
        when (item.labelType) {
            AttentionCityEntity.LabelType.HOME.id -> {
                tvLabel.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                tvLabel.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            }
            AttentionCityEntity.LabelType.COMPANY.id -> {
                tvLabel.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                tvLabel.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            }
            AttentionCityEntity.LabelType.FAMILY.id -> {
                tvLabel.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                tvLabel.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            }
            AttentionCityEntity.LabelType.TRIP.id -> {
                tvLabel.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                tvLabel.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            }
            else -> {
                tvLabel.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                tvLabel.setBackgroundColor(getColor(mContext, R.color.white))
            }
        }
        // Only NOT_FILLED gets the black arrow and the theme text color; every other label type
        // gets a white arrow and white text.
        val isNotFilled = item.labelType == AttentionCityEntity.LabelType.NOT_FILLED.id
        tvLabel.setCompoundDrawablesWithIntrinsicBounds(null, null,
                getDrawable(mContext,
                        if (isNotFilled) R.mipmap.icon_search_weather_my_city_arrows_black else R.mipmap.icon_search_weather_my_city_arrows),
                null)
        tvLabel.setTextColor(getColor(mContext, if (isNotFilled) R.color.app_theme_text_first_level else R.color.white))

        val rlRoot = helper.getView<View>(R.id.rlRoot)
        // Padding is reapplied on every bind, so a recycled row always ends up with the same 12dp
        // padding.
        rlRoot.setPadding(mContext.resources.getDimensionPixelSize(R.dimen.dp_12))
    }
}
