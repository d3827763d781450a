/*
 * Holds one weather payload that Gson fills from the response keys named in @SerializedName,
 * mixing ready objects such as alerts, real-time data and living indexes with raw encoded strings.
 * Each computed property decodes one raw string on every read, through ResponseDecoder.decode or
 * StringCodec2.decoder, then parses the result with JsonParser2.parser or Gson. Nothing is cached,
 * so repeated reads repeat the decode and parse. Empty input, and most parse failures, yield null,
 * with the stack trace printed. Parcelling carries none of the fields.
 */
package com.pridenor.weather.main.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log

import com.comm.common_res.entity.ChartAssembleBean
import com.comm.common_res.entity.D45RainTrend
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.Day3Compare
import com.comm.common_res.entity.DayCollectCity
import com.comm.common_res.entity.MinutelyShowerImages
import com.comm.common_res.entity.TsGraphicBean
import com.comm.common_res.entity.WeatherDescBean
import com.comm.common_res.entity.WeatherReminderInfo
import com.comm.common_res.entity.weather.WaterEntity
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.pridenor.weather.business.airquality.bean.QjRealAqiBean
import com.pridenor.weather.business.typhoon.mvp.entitynew.QjTyphoonSingleNew
import com.pridenor.weather.entitys.QjHourRainTrendBean
import com.pridenor.weather.entitys.QjRealTimeWeatherBean
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity
import com.pridenor.weather.main.banner.QjLivingEntity

import java.lang.reflect.Type

import unnamed.WeatherDataParser
import unnamed.ResponseDecoder
import unnamed.StringDecoder
import unnamed.StringCodec2
import unnamed.JsonParser2

/**
 * 天气数据相关bean
 */
class QjWeatherBean : Parcelable {

    //天气预警消息
    @SerializedName("alert")
    @JvmField
    var alertInfo: java.util.ArrayList<QjWarnWeatherPushEntity>? = null

    @SerializedName("hour_focus_v2")
    var hourFocus: QjHourFocusBean? = null

    //实时天气信息
    @JvmField
    var realTime: QjRealTimeWeatherBean? = null

    //实时空气质量信息
    @SerializedName("real_aqi")
    var realAqiBean: QjRealAqiBean? = null

    //24小时天气
    @SerializedName("h24_weather")
    @JvmField
    var seventyTwoHours: java.util.ArrayList<QjHours72Bean.HoursEntity>? = null

    //订阅城市列表 day_collect_city
    @SerializedName("day_collect_city")
    var attention: java.util.ArrayList<DayCollectCity>? = null

    //小时降雨强度
    @SerializedName("hour_rain_trend")
    var hourRainTrend: QjHourRainTrendBean? = null

    //天气提醒
    @SerializedName("weather_day_pop")
    var weatherReminder: WeatherReminderInfo? = null

    //气象提示字段
    @SerializedName("weather_day_index_desc")
    var weatherDesc: WeatherDescBean? = null

    //生活指数bean
    @SerializedName("living_list")
    @JvmField
    var living: java.util.ArrayList<QjLivingEntity>? = null


    //分钟降雨 原始
    @SerializedName("minutes_rain")
    var minutesRain: String? = null

    //分钟降雨 图片
    @SerializedName("minutes_img")
    var minutesImage: String? = null

    //台风 原始
    @SerializedName("typhoon_v3")
    var typhoon: String? = null

    //15天降雨趋势 原始
    @SerializedName("d15_rain_trend")
    var days15RainTrend: String? = null

    //15天气温趋势 原始
    @SerializedName("d15_temp_trend")
    var days15TempTrend: String? = null

    //45天降雨趋势 原始
    @SerializedName("d45_rain_trend")
    var days45RainTrend: String? = null

    //45天气温趋势 原始
    @SerializedName("d45_temp_trend")
    var days45TempTrend: String? = null
    // 45天预报 原始
    @SerializedName("d45_weather")
    var weatherData: String? = null

    //三天对比 原始
    @SerializedName("day3_compare")
    var day3CompareData: String? = null

    //未来小时天气 原始
    var threeHundredSixtyHours: SeventyTwoHoursBean? = null
    //气象地图 原始
    @SerializedName("weather_map_caiyun")
    var weatherMap: String? = null

    /**
     * 得到整体聚合天气图数据
     */
    val weatherChartData: ChartAssembleBean?
        get() {
            // Parsed first, and independent of weatherMap, so the minute-rain images can ride
            // along as the fourth slot of the chart bean.
            var seningImageBean: MinutelyShowerImages? = null
            if (!TextUtils.isEmpty(minutesImage)) {
                val seningStr = minutesImage?.let { ResponseDecoder.decode(it) }
                if (!TextUtils.isEmpty(seningStr)) {
                    try {
                        seningImageBean =
                            JsonParser2.parser.fromJson(seningStr, MinutelyShowerImages::class.java)
                    } catch (e: Exception) {
                        // A parse failure leaves seningImageBean null, and the chart is still
                        // built from weatherMap.
                        e.printStackTrace()
                    }
                }
            }
            // Without map data no chart is produced, even when the minute images parsed
            // successfully.
            if (TextUtils.isEmpty(weatherMap)) {
                return null
            }

            if (!TextUtils.isEmpty(weatherMap)) {
                // The first three slots start as empty MinutelyShowerImages whose image lists are
                // filled below; the fourth slot is the parsed minute-image bean and may be null.
                val bean =
                    ChartAssembleBean(
                        MinutelyShowerImages(),
                        MinutelyShowerImages(),
                        MinutelyShowerImages(),
                        seningImageBean,
                    )
                // The map string is decoded with ResponseDecoder, the same decoder used for
                // minutesImage.
                val str2: String? = weatherMap?.let { ResponseDecoder.decode(it) }
                // Writes the decoded map string to the warning log after a tag and prefix produced
                // by StringDecoder.
                Log.w(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + str2
                )
                if (!TextUtils.isEmpty(str2)) {
                    // A fresh Gson instance parses this payload instead of the shared
                    // JsonParser2.parser.
                    val gson = Gson()
                    try {
                        val item = gson.fromJson(str2, TsGraphicBean::class.java)
                        // The wind list size is only an initial capacity for all three lists;
                        // longer humidity or temperature lists simply grow them.
                        val num = item.windList.size
                        bean.humidityEntity.images = ArrayList(num)
                        bean.tempEntity.images = ArrayList(num)
                        bean.windEntity.images = ArrayList(num)
                        // Each list entry becomes one ImagesBean that shares the bounds lat1,
                        // lat2, lng1 and lng2 of item and keeps its own url, so a windList of 3
                        // entries gives windEntity.images 3 beans with identical bounds.
                        for (py in item.windList) {
                            bean.windEntity.images.add(assembleBean(item, py.url))
                        }
                        for (py in item.rh2mList) {
                            bean.humidityEntity.images.add(assembleBean(item, py.url))
                        }
                        for (py in item.t2mList) {
                            bean.tempEntity.images.add(assembleBean(item, py.url))
                        }
                    } catch (e: Exception) {
                        // When any step throws, for example on a missing list, the bean is still
                        // returned with whatever images were added before the failure.
                        e.printStackTrace()
                    }
                    return bean
                }
            }
            // Reached only when the decoded map string is empty.
            return null
        }

    private fun assembleBean(
        bean: TsGraphicBean,
        url: String
    ): MinutelyShowerImages.ImagesBean {
        val assembleBean = MinutelyShowerImages.ImagesBean()
        assembleBean.lat1 = bean.lat1.toDouble()
        assembleBean.lat2 = bean.lat2.toDouble()
        assembleBean.lng1 = bean.lng1.toDouble()
        assembleBean.lng2 = bean.lng2.toDouble()
        assembleBean.url = url
        return assembleBean
    }


    /**
     * Decodes minutesImage and parses it as MinutelyShowerImages; unlike weatherChartData, the
     * decoded string is not checked for emptiness before parsing.
     */
    val minutesImagesInfo: MinutelyShowerImages?
        get() {
            if (!TextUtils.isEmpty(minutesImage)) {
                val seningStr = minutesImage?.let { ResponseDecoder.decode(it) }
                try {
                    return JsonParser2.parser.fromJson(seningStr, MinutelyShowerImages::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return null
        }

    /**
     * Decodes minutesRain with ResponseDecoder and parses it as WaterEntity, returning null when
     * the field is empty or parsing throws.
     */
    val minutesRainInfo: WaterEntity?
        get() {
            if (!TextUtils.isEmpty(minutesRain)) {
                val seningStr = minutesRain?.let { ResponseDecoder.decode(it) }
                try {
                    return JsonParser2.parser.fromJson(seningStr, WaterEntity::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return null
        }


    /**
     * Each of the four trend properties, rain as well as temperature and 15-day as well as 45-day,
     * parses into the same D45RainTrend type.
     */
    val days15RainTrendInfo: D45RainTrend?
        get() {
            if (!TextUtils.isEmpty(days15RainTrend)) {
                val newD45Info = days15RainTrend?.let { ResponseDecoder.decode(it) }
                try {
                    return JsonParser2.parser.fromJson(newD45Info, D45RainTrend::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return null
        }

    /**
     * Same decode-and-parse path as days15RainTrendInfo, applied to the 45-day rain string.
     */
    val days45RainTrendInfo: D45RainTrend?
        get() {
            if (!TextUtils.isEmpty(days45RainTrend)) {
                val newD45Info = days45RainTrend?.let { ResponseDecoder.decode(it) }
                try {
                    return JsonParser2.parser.fromJson(newD45Info, D45RainTrend::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return null
        }

    /**
     * Temperature trend data is parsed as D45RainTrend, the same type as the rain trends.
     */
    val days15TempTrendInfo: D45RainTrend?
        get() {
            if (!TextUtils.isEmpty(days15TempTrend)) {
                val newD45Info = days15TempTrend?.let { ResponseDecoder.decode(it) }
                try {
                    return JsonParser2.parser.fromJson(newD45Info, D45RainTrend::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return null
        }

    /**
     * Same path as the other trends, applied to the 45-day temperature string.
     */
    val days45TempTrendInfo: D45RainTrend?
        get() {
            if (!TextUtils.isEmpty(days45TempTrend)) {
                val newD45Info = days45TempTrend?.let { ResponseDecoder.decode(it) }
                try {
                    return JsonParser2.parser.fromJson(newD45Info, D45RainTrend::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return null
        }

    /**
     * This property and day3Compare decode with StringCodec2.decoder instead of ResponseDecoder.
     */
    val d45Weather: List<D45WeatherX>?
        get() {
            if (!TextUtils.isEmpty(weatherData)) {
                val seningStr =
                    weatherData?.let { unnamed.StringCodec2.decoder.decode(it) }
                if (!TextUtils.isEmpty(seningStr)) {
                    // A TypeToken is needed because a class literal cannot carry the List element
                    // type, and without one Gson would not produce D45WeatherX elements.
                    val type: Type = object : TypeToken<List<D45WeatherX>>() {}.type
                    try {
                        return JsonParser2.parser.fromJson(
                            seningStr,
                            type
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            return null
        }

    /**
     * Follows the same StringCodec2 path as d45Weather, but targets a single Day3Compare object.
     */
    val day3Compare: Day3Compare?
        get() {
            if (!TextUtils.isEmpty(day3CompareData)) {
                val seningStr =
                    day3CompareData?.let {
                        unnamed.StringCodec2.decoder.decode(
                            it
                        )
                    }
                if (!TextUtils.isEmpty(seningStr)) {
                    val type: Type = object : TypeToken<Day3Compare>() {}.type
                    try {
                        return JsonParser2.parser.fromJson(
                            seningStr,
                            type
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            return null
        }


    /**
     * Decodes the typhoon string and lets WeatherDataParser split it into a list, of which only
     * the first entry is exposed. There is no try block here, so exceptions from decoding or
     * parsing reach the caller.
     */
    val typhoonInfo: QjTyphoonSingleNew?
        get() {
            val newTyphoon = typhoon?.let {
                unnamed.WeatherDataParser.parseTyphoons(
                    unnamed.StringCodec2.decoder.decode(
                        it
                    )
                )
            }
            // A null field or an empty parsed list both give null.
            return if (newTyphoon == null || newTyphoon.isEmpty()) {
                null
            } else {
                newTyphoon[0]
            }
        }

    data class SeventyTwoHoursBean(
        var areaCode: String?,
        var content: String?,
    ) : Parcelable {

        /**
         * Replaces the data-class toString with labels built by StringDecoder around areaCode and
         * content.
         */
        override fun toString(): String {
            return unnamed.StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            ) + areaCode + unnamed.StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            ) + content + ")"
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order, areaCode then content, must match the read order in createFromParcel,
         * or the two values swap.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(areaCode)
            dest.writeString(content)
        }

        /**
         * Both strings are read back in the order they were written, and either may be null.
         */
        companion object CREATOR : Parcelable.Creator<SeventyTwoHoursBean> {
            override fun createFromParcel(parcel: Parcel): SeventyTwoHoursBean {
                return SeventyTwoHoursBean(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<SeventyTwoHoursBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the int 1 is written; no field of the bean goes into the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR :  Parcelable.Creator<QjWeatherBean> {
        /**
         * Consumes that single int and returns a new bean whose fields are all null, so an
         * unparcelled bean loses all its weather data.
         */
        override fun createFromParcel(parcel: Parcel): QjWeatherBean {
            parcel.readInt()
            return QjWeatherBean()
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<QjWeatherBean?> {
            return arrayOfNulls(size)
        }
    }
}
