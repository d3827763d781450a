/*
 * Forwards a full set of home-screen card beans, including a required weather video bean, to
 * commonAddItemNotify in one call, adding no logic of its own. It differs from LoadWeatherData
 * only in its arguments: the chart holder and surrounding beans are passed through as given, and
 * the two trailing flags are true, false.
 */
package com.pridenor.weather.main.fragment.mvvm.vm

import com.pridenor.weather.main.bean.QjHomeWeatherVideoItemBean
import com.pridenor.weather.main.bean.item.QjDays45ItemBean
import com.pridenor.weather.main.bean.item.QjDaysThreeItemBean
import com.pridenor.weather.main.bean.item.QjHome15DayBean
import com.pridenor.weather.main.bean.item.QjHome24HourBean
import com.pridenor.weather.main.bean.item.QjHome3DayBean
import com.pridenor.weather.main.bean.item.QjHomeAirQualityBean
import com.pridenor.weather.main.bean.item.QjHomeItemBean
import com.pridenor.weather.main.bean.item.QjHomeSurroundingBean
import com.pridenor.weather.main.bean.item.QjLivingItemBean
import com.pridenor.weather.main.bean.item.QjWeatherChartHolderBean

suspend fun QjWeatherModel.PostAllItemsWithVideo(
    apiQjTodayBean: QjHomeItemBean, qjTodayOrDayBean: QjHome24HourBean,
    qjDays45Bean: QjDays45ItemBean, todayOrDayBean: QjHome3DayBean,
    apiQuery: QjHomeAirQualityBean,
    forecast15DayBean: QjHome15DayBean, todayOrDayThreeBean: QjDaysThreeItemBean,
    qjLifeSuggestionBean: QjLivingItemBean, apiWeatherBean: QjWeatherChartHolderBean?, 
    weatherVideo: QjHomeWeatherVideoItemBean, surroundingBean: QjHomeSurroundingBean?) {
    // The argument order must match commonAddItemNotify's parameters; the video bean sits in the
    // tenth position, where the loading path passes null.
    commonAddItemNotify(apiQjTodayBean, qjTodayOrDayBean, qjDays45Bean, todayOrDayBean,
        apiQuery, forecast15DayBean,
        todayOrDayThreeBean, qjLifeSuggestionBean, apiWeatherBean, weatherVideo, surroundingBean, true, false)
}
