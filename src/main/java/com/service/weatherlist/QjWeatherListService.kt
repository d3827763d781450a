package com.service.weatherlist

import android.content.Context
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.template.IProvider

interface QjWeatherListService : IProvider {
    /** The weather-ranking card shown in the home and search-weather lists, or null. */
    fun createView(context: Context?): ViewGroup?
}
