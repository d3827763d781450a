/*
 * Supplies views for a 45-day forecast and opens its screen from a source string.
 */
package com.service.fortyfive

import android.content.Context
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.template.IProvider
import com.comm.common_res.entity.D45WeatherX
import unnamed.TempRange

/**
 * 45天天气
 */
interface FortyFiveDaysService : IProvider {

    fun getOrCreateView(context: Context, hashCode: String, data: MutableList<D45WeatherX>): ViewGroup?

    fun openActivity(context: Context, source: String)

    /**
     * Unlike getOrCreateView, this returns a non-null ViewGroup, built from a temperature range
     * and two ad position strings.
     */
    fun createWeatherView(
        context: Context,
        topWeatherBean: TempRange,
        videoAdPosition: String,
        interactionAdPosition: String,
        source: String,
    ): ViewGroup
}
