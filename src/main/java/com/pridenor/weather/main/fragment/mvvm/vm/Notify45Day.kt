/*
 * When the bean has a day45List and an activity is given, this asks ViewPreloader to preload one
 * view per list entry for the area.
 */
package com.pridenor.weather.main.fragment.mvvm.vm

import android.app.Activity
import com.pridenor.weather.main.bean.item.QjDays45ItemBean
import unnamed.ViewPreloader

suspend fun QjWeatherModel.Notify45Day(bean: QjDays45ItemBean?, activity: Activity?, areaCode: String) {
        if (bean?.day45List != null) {
            // 预加载视图
            activity?.let {
                ViewPreloader.getInstance(it).preloadViews(bean!!.day45List.size, areaCode);
            }
        }
}
