/*
 * Implements QjWeatherListService for ARouter lookup at /weatherlist/service; init does nothing,
 * and createView returns a new QjWeatherListItemView, or null when the context is null.
 */
package com.module.weatherlist.delegate

import android.content.Context
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.weatherlist.widget.QjWeatherListItemView
import com.service.weatherlist.QjWeatherListService

@Route(path = "/weatherlist/service")
class QjServiceDelegate : QjWeatherListService {

    override fun init(context: Context?) {
    }

    override fun createView(context: Context?): ViewGroup? {
        return context?.let { QjWeatherListItemView(it) }
    }
}
