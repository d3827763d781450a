/*
 * Supplies weather chart fragments built from water, temperature, wind and humidity image sets,
 * and opens the full graphic screen. Only getOrCreateFragment and openGraphicActivity are
 * abstract; every other member forwards to one of them.
 */
package com.service.graphic

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import com.comm.common_res.entity.MinutelyShowerImages

interface QjWeatherGraphicService : IProvider {

    fun getOrCreateFragment(
        hashCode: String,
        waterEntity: MinutelyShowerImages?,
        tempEntity: MinutelyShowerImages,
        windEntity: MinutelyShowerImages,
        humidityEntity: MinutelyShowerImages,
        desc: String?,
        onItemClick: (onMenuClick: () -> Unit) -> Unit
    ): Fragment

    fun openGraphicActivity(context: Context, checked: String)

    /**
     * Accepts a null click handler and substitutes a lambda that ignores its menu callback,
     * because getOrCreateFragment needs a non-null one. The water set may be null in both methods.
     */
    fun createWeatherChartFragment(
        hashCode: String,
        waterEntity: MinutelyShowerImages?,
        tempEntity: MinutelyShowerImages,
        windEntity: MinutelyShowerImages,
        humidityEntity: MinutelyShowerImages,
        desc: String?,
        onItemClick: ((onMenuClick: () -> Unit) -> Unit)?
    ): Fragment = getOrCreateFragment(hashCode, waterEntity, tempEntity, windEntity, humidityEntity, desc, onItemClick ?: {})

    /**
     * openDetail, openRainPage and openWeatherGraphic all open the same screen with the same
     * checked value.
     */
    fun openDetail(context: Context, checked: String) = openGraphicActivity(context, checked)

    fun openRainPage(context: Context, checked: String) = openGraphicActivity(context, checked)

    fun openWeatherGraphic(context: Context, checked: String) = openGraphicActivity(context, checked)
}
