/*
 * Builds a video item from a WeatherBean for the city returned by
 * AttentionCityManager.getCurrentCity. It copies the area code, city name and real-time data,
 * attaches alerts only when the list is non-empty, and keeps the sixteen-day entries for today and
 * the entry right after today. It returns null when there is no current city or its area code is
 * empty.
 */
package unnamed

import android.text.TextUtils
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.weather.Days16Bean
import com.comm.common_res.entity.weather.WarnWeatherPushEntity
import com.comm.common_res.entity.weather.WeatherBean
import com.pridenor.main.modules.desktoptools.voice.bean.QjVideoTodayItemBean
import java.util.ArrayList

class VideoTodayMapper {

    companion object Companion {
        @JvmStatic
        fun getAlertInfo(data: WeatherBean): ArrayList<WarnWeatherPushEntity>? {
            // Null and empty lists both map to null, so callers see either null or a non-empty
            // list.
            if (data.alertInfo == null) return null

            if (data.alertInfo.isEmpty()) {
                return null
            }

            return data.alertInfo
        }

        @JvmStatic
        fun buildVideoToday(data: WeatherBean): QjVideoTodayItemBean? {
            val cityEntity = AttentionCityManager.getInstance().getCurrentCity()

            if (cityEntity == null || TextUtils.isEmpty(cityEntity.areaCode)) return null

            val videoTodayItem = QjVideoTodayItemBean()

            videoTodayItem.areaCode = cityEntity.areaCode

            val realTime = data.realTime
            // If the bean returns null here, the non-null declaration fails at this assignment.
            val sixteenDay: Days16Bean = data.sixteenDay

            if (realTime != null) {
                realTime.setIsLoactionCity(cityEntity.isPositionCity)
                videoTodayItem.cityName = cityEntity.cityName
                videoTodayItem.realTime = realTime
            }

            // An empty alert list still enters this branch and sets warnList to null.
            if (data.alertInfo != null) {
                videoTodayItem.warnList = getAlertInfo(data)
            }

            val today45DayItemBeanList = ArrayList<D45WeatherX>()

            if (sixteenDay.days.size > 0) {
                // Collects today and the day right after it
                var index = -1
                for (i in 0 until sixteenDay.days.size) {
                    val daysInfoBean = sixteenDay.days[i]
                    // Null entries and entries with a zero date are skipped; if the entry right
                    // after today is skipped, no next day is added.
                    if (daysInfoBean == null || daysInfoBean.date == 0L) continue

                    if (DateUtils4.instance.isSameDay(System.currentTimeMillis(), daysInfoBean.date)) {
                        today45DayItemBeanList.add(daysInfoBean)
                        index = i
                    }

                    // The check index + 1 == i matches only the entry right after the latest match
                    // for today. For example, with today at index 3 the list gets days[3] and then
                    // days[4].
                    if (index >= 0 && index + 1 == i) {
                        today45DayItemBeanList.add(daysInfoBean)
                    }
                }
            }

            videoTodayItem.day2List = today45DayItemBeanList
            // The hourly rain trend is copied from the bean unchanged.
            videoTodayItem.hourRainTrendBean = data.hourRainTrend

            return videoTodayItem
        }
    }


}
