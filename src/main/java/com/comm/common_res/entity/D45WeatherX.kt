/*
 * Holds one day's forecast and turns it into display values for a list adapter. The day is a date
 * in epoch milliseconds plus optional humidity, pressure, sky, temperature, wind, air-quality,
 * astronomy, UV, comfort and visibility parts. Most getters read one nullable part and fall back
 * to a decoded string, 0, null or "" when that part is missing. For the current day, the
 * temperature, night and sunrise/sunset getters also consult the WeatherManager singleton, and
 * temperature correction writes into the Temp object itself. Instances pass between components
 * through Parcel and can be copied with cloneOrNull.
 */
package com.comm.common_res.entity

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.ideal.element.R
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import kotlin.math.ceil
import kotlin.math.roundToInt
import unnamed.CalendarHelper
import unnamed.DateComparator
import unnamed.NumberFormatter
import unnamed.SelectableItem
import unnamed.StringDecoder
import unnamed.WeatherInfo
import unnamed.WeatherManager
import unnamed.WeatherUtils
import unnamed.WeatherUtils2

/**
 * date is in epoch milliseconds, as every Date(date) call reads it; a viewType of 0 means unset
 * and is turned into 1 by itemType.
 */
data class D45WeatherX(
        var date: Long,    
        var calendarData: String?,    // 日历中显示的日期
        val humidity: Humidity?,    // 湿度
        val pressure: Pressure?,    // 大气压
        val skycon: Skycon?,    // 天气状态
        val temp: Temp?,    // 气温
        val wind: Wind?,    // 风速
        val aqi: Aqi?,
        val astro: Astro?,    

        val ultraviolet: Ultraviolet?,
        val comfort: Comfort?,
        val visibility: Visiblility?,
        var viewType: Int = 0,
        override var selected: Boolean = false,
) : MultiItemEntity, Serializable, Parcelable, SelectableItem, Cloneable {

    /**
     * Object.clone makes a shallow copy, so a clone shares its Humidity, Temp, Skycon and other
     * part objects with the original. A temperature correction on one is therefore seen by both.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Gives callers a typed copy without a checked exception: a CloneNotSupportedException is
     * printed and turned into null.
     */
    fun cloneOrNull(): D45WeatherX? {
        return try {
            clone() as D45WeatherX
        } catch (e: CloneNotSupportedException) {
            e.printStackTrace()
            null
        }

    }

    fun getHumidityDesc(): String {
        return humidity?.target ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    fun getHumidityFloat(): Float? {
        return humidity?.avg
    }

    /**
     * A missing skycon passes null to WeatherUtils2.isKnownWeather, so the answer for that case is
     * whatever it returns for null.
     */
    fun getIsRainOr(): Boolean {
        return WeatherUtils2.isKnownWeather(skycon?.day)
    }

    /**
     * Reads values in the same sequence writeToParcel writes them: date, calendarData, the ten
     * parts, viewType, then the selected flag. Adding or reordering a field means changing both
     * sides and CREATOR.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString(),
            parcel.readParcelable(Humidity::class.java.classLoader),
            parcel.readParcelable(Pressure::class.java.classLoader),
            parcel.readParcelable(Skycon::class.java.classLoader),
            parcel.readParcelable(Temp::class.java.classLoader),
            parcel.readParcelable(Wind::class.java.classLoader),
            parcel.readParcelable(Aqi::class.java.classLoader),
            parcel.readParcelable(Astro::class.java.classLoader),
            parcel.readParcelable(Ultraviolet::class.java.classLoader),
            parcel.readParcelable(Comfort::class.java.classLoader),
            parcel.readParcelable(Visiblility::class.java.classLoader),
            parcel.readInt(),
            parcel.readByte() != 0.toByte()) {
    }

    /**
     * Reading itemType has a side effect: an unset viewType of 0 is stored as 1, so the adapter
     * never receives 0.
     */
    override val itemType: Int
        get() {
            if (viewType == 0) {
                viewType = 1
            }
            return viewType
        }

    fun getAqiFloat(): Float? {
        // The return inside run exits getAqiFloat itself. Averages below 1 are rounded up: 0.3
        // becomes 1.0, while 57.6 stays 57.6.
        aqi?.run {
            var temp = avg
            if (temp < 1) {
                temp = ceil(temp.toDouble()).toFloat()
            }
            return temp
        }
        return null
    }

    /**
     * Same rounding as getAqiFloat, then toInt truncates: 0.3 gives 1 and 57.6 gives 57. A missing
     * aqi gives 0.
     */
    fun getAqiValue(): Int {
        aqi?.run {
            var temp = avg
            if (temp < 1) {
                temp = ceil(temp.toDouble()).toFloat()
            }
            return temp.toInt()
        }
        return 0
    }

    fun getAvgTemp(): Int {
        // roundToInt rounds halves up, so an average of 21.5 gives 22; a missing temp gives 0.
        return temp?.avg?.roundToInt() ?: 0
    }

    override fun toString(): String {
        // Joins every field, each preceded by a decoded label, ending with viewType.
        return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$date${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$calendarData${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$humidity${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$pressure" +
                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$skycon${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$temp" +
                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$wind${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$aqi${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$astro${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$ultraviolet${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$comfort${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$visibility${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$viewType)"
    }

    /**
     * No file descriptors are written, so the flags value is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(date)
        parcel.writeString(calendarData)
        parcel.writeParcelable(humidity, flags)
        parcel.writeParcelable(pressure, flags)
        parcel.writeParcelable(skycon, flags)
        parcel.writeParcelable(temp, flags)
        parcel.writeParcelable(wind, flags)
        parcel.writeParcelable(aqi, flags)
        parcel.writeParcelable(astro, flags)
        parcel.writeParcelable(ultraviolet, flags)
        parcel.writeParcelable(comfort, flags)
        parcel.writeParcelable(visibility, flags)
        parcel.writeInt(viewType)
        // The selected flag is written as an int, 1 or 0.
        parcel.writeInt(if (selected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<D45WeatherX> = object : Parcelable.Creator<D45WeatherX> {
            override fun createFromParcel(parcel: Parcel): D45WeatherX {
                return D45WeatherX(
                        parcel.readLong(),
                        parcel.readString(),
                        parcel.readParcelable(D45WeatherX::class.java.classLoader),
                        parcel.readParcelable(D45WeatherX::class.java.classLoader),
                        parcel.readParcelable(D45WeatherX::class.java.classLoader),
                        parcel.readParcelable(D45WeatherX::class.java.classLoader),
                        parcel.readParcelable(D45WeatherX::class.java.classLoader),
                        parcel.readParcelable(D45WeatherX::class.java.classLoader),
                        parcel.readParcelable(D45WeatherX::class.java.classLoader),
                        parcel.readParcelable(D45WeatherX::class.java.classLoader),
                        parcel.readParcelable(D45WeatherX::class.java.classLoader),
                        parcel.readParcelable(D45WeatherX::class.java.classLoader),
                        parcel.readInt(),
                        parcel.readInt() != 0)
            }

            // Returns an array of nulls that Parcel fills when unparcelling arrays of this type.
            override fun newArray(size: Int): Array<D45WeatherX?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Format selectors read by getDateDesc; any other value falls through to the normal
         * format.
         */
        var TYPE_DATE_FORMAT_NORMAL = 1
        var TYPE_DATE_FORMAT_CALENDAR = 2
        var TYPE_DATE_FORMAT_WEEK = 3
    }

    /**
     * For today, the live temperature can widen the forecast range before it is read. With a
     * forecast of 18..25 and a live value of 27, max becomes 27. The elvis returns 0 only when
     * temp is null, because run yields Unit otherwise.
     */
    fun getMaxTemp(): Int {
        temp?.run {
            if (isToday()) {
                val realTemperature = WeatherManager.getInstance().realTemperature
                if (!TextUtils.isEmpty(realTemperature)) {
                    correctTemperature(realTemperature, this)
                }
            }
        } ?: return 0
        // temp cannot be null here, since the elvis above already returned when it was.
        return temp!!.max.roundToInt()
    }

    fun getMinTemp(): Int {
        temp?.run {
            if (isToday()) {
                val realTemperature = WeatherManager.getInstance().realTemperature
                if (!TextUtils.isEmpty(realTemperature)) {
                    correctTemperature(realTemperature, this)
                }
            }
        } ?: return 0
        return temp!!.min.roundToInt()
    }

    /**
     * Widens the given Temp in place so that it contains the live reading. A reading that cannot
     * be parsed throws, is printed and leaves the range unchanged. Repeating the call with the
     * same value changes nothing more.
     */
    private fun correctTemperature(realTemperature: String?, temperature: Temp) {
        if (!TextUtils.isEmpty(realTemperature)) {
            try {
                val realTemp = realTemperature?.toFloat()
                realTemp?.let {
                    if (it > temperature.max) {
                        temperature.max = it
                    }
                    if (it < temperature.min) {
                        temperature.min = it
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * The return inside run exits the method with the rounded average; a missing pressure gives
     * null.
     */
    fun getPressureInt(): Int? {
        pressure?.run {
            return avg.roundToInt()
        }

        return null
    }

    /**
     * Only today's entry asks WeatherManager; every other day reports false.
     */
    fun isNight(): Boolean {
        return if (isToday()) {
            WeatherManager.getInstance().isNight()
        } else {
            false
        }
    }

    /**
     * 月视图天气展示“月”
     */
    private fun getCurrentDateForCalendar(): String {
        // On the first day of a month the month number is shown instead of the day: 1 March gives
        // "3", 15 March gives "15". Calendar.MONTH is zero-based, hence the +1.
        val calendar = CalendarHelper.toCalendar(Date(date))
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        return if (day == 1) {
            (calendar.get(Calendar.MONTH) + 1).toString() + ""
        } else {
            day.toString()
        }
    }

    /**
     * 月视图天气展示“月”
     */
    fun getCurrentDateForMonth(): String {
        // Goes through getCurDate, so a date of 0 is formatted as the current moment without being
        // stored.
        return CalendarHelper.formatMonth(getCurDate())
    }

    /**
     * 周视图日期展示
     */
    private fun getCurrentDateForWeek(): String {
        // A date of 0 is replaced with the current time and written back into the field, so later
        // calls and equals see the new value.
        if (date == 0L) {
            date = System.currentTimeMillis()
        }
        return CalendarHelper.formatWeek(Date(date))
    }

    fun getCurrentDateForNormal(): String {
        if (date == 0L) {
            date = System.currentTimeMillis()
        }
        return CalendarHelper.formatNormal(Date(date))
    }

    fun getCurDate(): Date {
        // Unlike the format helpers, this substitutes now for 0 without changing the field.
        return if (date == 0L) Date() else Date(date)
    }

    fun isToday(): Boolean {
        return DateComparator.isSameDay(date, System.currentTimeMillis())
    }

    @JvmOverloads
    fun getSkyStatusDesc(skyCon: Skycon? = skycon): String? {
        // If either the day or night code is empty, only the other is described; equal codes are
        // described once. Otherwise both descriptions are concatenated, day first, so day A and
        // night B give desc(A) followed by desc(B).
        return if (skyCon == null) {
            ""
        } else {
            if (TextUtils.isEmpty(skyCon.day)) {
                skyCon.getWeatherDesc(skyCon.night)
            } else if (TextUtils.isEmpty(skyCon.night)) {
                skyCon.getWeatherDesc(skyCon.day)
            } else if (TextUtils.equals(skyCon.day, skyCon.night)) {
                skyCon.getWeatherDesc(skyCon.day)
            } else {
                skyCon.getWeatherDesc(skyCon.day) + "" + skyCon.getWeatherDesc(skyCon.night)
            }
        }
    }

    /**
     * A null context gives null. A missing skycon, or a null drawable from it, gives the
     * static_unknow placeholder instead.
     */
    fun getSkycon(context: Context?): Drawable? {
        if (context == null) {
            return null
        }
        return skycon?.run {
            val drawable = skycon?.getSkycon(context)
            if (drawable == null) {
                context.getDrawable(R.mipmap.static_unknow)
            } else {
                drawable
            }
        } ?: context.getDrawable(R.mipmap.static_unknow)
    }

    fun getSkyIcon(): Skycon? {
        return skycon
    }

    /**
     * Same fallback rules as getSkycon, using the night icon.
     */
    fun getNightSkycon(context: Context?): Drawable? {
        if (context == null) {
            return null
        }
        return skycon?.run {
            val drawable = skycon?.getNightSkycon(context)
            if (drawable == null) {
                context.getDrawable(R.mipmap.static_unknow)
            } else {
                drawable
            }
        } ?: context.getDrawable(R.mipmap.static_unknow)
    }

    @JvmOverloads
    fun getWeatherAllStatus(): String {
        return WeatherUtils2.translateWeather((skycon?.all))
    }

    /**
     * 当前天气状态描述
     */
    @JvmOverloads
    fun getWeatherStatus(isContainNight: Boolean = true): String? {
        // True combines the day and night codes through getSkyStatusDesc; false translates only
        // the day code.
        return if (isContainNight) {
            getSkyStatusDesc(skycon)
        } else {
            WeatherUtils2.translateWeather((skycon?.day))
        }
    }

    fun getWeather(): String {

        return WeatherUtils2.translateWeather((skycon?.day))
    }

    fun getWeatherNight(): String {

        return WeatherUtils2.translateWeather((skycon?.night))
    }

    @JvmOverloads
    fun getDaySkyStatusDesc(): String {
        // Gives "" both when skycon is missing and when its description is null.
        return skycon?.run {
            skycon?.getWeatherDesc(skycon?.day) ?: ""
        } ?: ""
    }

    @JvmOverloads
    fun getNightSkyStatusDesc(): String {
        return skycon?.run {
            skycon?.getWeatherDesc(skycon?.night) ?: ""
        } ?: ""
    }

    /**
     * Returns the raw day code, not a translated description.
     */
    fun getSkyDayValue(): String {
        return skycon?.run {
            skycon?.day
        } ?: ""
    }

    fun getSkyNightValue(): String {
        return skycon?.run {
            skycon?.night
        } ?: ""
    }

    /**
     * Same fallback rules as getSkycon, using the whole-day icon.
     */
    fun getSkyconAll(context: Context?): Drawable? {
        if (context == null) {
            return null
        }
        return skycon?.run {
            val drawable = skycon?.getSkyconAll(context)
            if (drawable == null) {
                context.getDrawable(R.mipmap.static_unknow)
            } else {
                drawable
            }
        } ?: context.getDrawable(R.mipmap.static_unknow)
    }

    fun getVisibleDesc(): String {
        return visibility?.target ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * day is read in kilometres. Zero or less gives the fallback string. Below 1 it is shown in
     * metres, truncated: 0.4567 gives "456". From 1 up, the value is printed with a decoded unit
     * suffix, so 5.0 gives "5.0" plus the suffix.
     */
    fun getVisibleDistanceValue(): String {
        var errorStr = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return visibility?.run {
            when {
                day <= 0 -> errorStr
                day < 1 -> {
                    //小于1km 显示 米数
                    (this.day * 1000).toInt().toString() + ""
                }
                else -> this.day.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        } ?: errorStr
    }

    fun getWeatherTips(): String {
        return comfort?.desc ?: ""
    }

    fun getAqiDesc(): String {
        // The label is based on the truncated, ceil-adjusted value from getAqiValue.
        return WeatherUtils2.getAqiLevelLabel(getAqiValue())
    }

    fun isAqiValidate(): Boolean {
        // Only a positive average counts; a missing aqi is treated as 0 and gives false.
        return if ((aqi?.avg ?: 0f) > 0) {
            true
        } else {
            false
        }
    }

    fun getTempScopeValue(): String {
        // Builds "min~max" from NumberFormatter output. For today, both bounds are read again
        // after correctTemperature may have widened them. A missing temp gives "".
        return temp?.run {
            var min = temp?.min
            var max = temp?.max
            if (isToday()) {
                val realTemperature = WeatherManager.getInstance().realTemperature
                if (!TextUtils.isEmpty(realTemperature)) {
                    correctTemperature(realTemperature, this)
                    min = temp?.min
                    max = temp?.max
                }
            }

            min?.let { NumberFormatter.format(it) } + "~" + max?.let { NumberFormatter.format(it) } + ""
        } ?: ""
    }

    fun getPressureDesc(): String {
        return pressure?.target ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    fun getPressureValue(): String {
        return pressure?.getPressure() ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    fun getHumidityValue(): String? {
        return humidity?.getHumidityValue() ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    fun getUltravioletDesc(): String {
        return ultraviolet?.target ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    fun getUltravioletValue(): String {
        return ultraviolet?.level ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    fun getWindValue(): String {
        return wind?.getWindValue() ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    fun getWindDirection(): String {
        return wind?.direction ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    fun getWindDesc(): String {
        return wind?.target ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    @JvmOverloads
    fun getDateDesc(type: Int? = TYPE_DATE_FORMAT_NORMAL): String {
        // Relative labels win first, checked in order: today, yesterday, tomorrow, the day after
        // tomorrow. Only then does type choose between calendar, week and normal formatting; null
        // or any other value uses normal.
        return if (DateComparator.isSameDay(date, System.currentTimeMillis())) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else if (DateComparator.isSameDay(CalendarHelper.yesterday().time, date)) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else if (DateComparator.isSameDay(CalendarHelper.tomorrow().time, date)) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else if (DateComparator.isSameDay(CalendarHelper.dayAfterTomorrow().time, date)) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else if (type != null && type == TYPE_DATE_FORMAT_CALENDAR) {
            getCurrentDateForCalendar()
        } else if (type != null && type == TYPE_DATE_FORMAT_WEEK) {
            getCurrentDateForWeek()
        } else {
            getCurrentDateForNormal()
        }
    }

    /**
     * For today, WeatherManager's info supplies the time, and a sunRise of 0 or less yields "".
     * The astro fallback runs only when that info is null or the entry is not today, since run
     * otherwise yields Unit. A missing astro gives "".
     */
    fun getSunriseLong(): String {
        var huancunv: WeatherInfo? = null

        huancunv = if (isToday()) {
            WeatherManager.getInstance().getWeatherInfo()
        } else {
            null
        }

        var sunrise = ""

        huancunv?.run {
            sunrise = if (huancunv!!.sunRise > 0) {
                "" + huancunv!!.sunRise
            } else {
                ""
            }
        } ?: run {

            sunrise = astro?.run {
                "" + astro!!.rise
            } ?: ""
        }


        return sunrise
    }

    fun getSunrise(): String {
        // astro.rise is treated as epoch milliseconds and formatted as a time of day.
        return if (astro == null) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            CalendarHelper.formatTime(Date(astro!!.rise))
        }
    }

    /**
     * Mirrors getSunriseLong using sunSet and astro.sunset, with the same fallback rule.
     */
    fun getSunsetLong(): String {

        var huancunv: WeatherInfo? = null

        huancunv = if (isToday()) {
            WeatherManager.getInstance().getWeatherInfo()
        } else {
            null
        }

        var sunset = ""
        huancunv?.run {
            sunset = if (huancunv!!.sunSet > 0) {
                "" + huancunv!!.sunSet
            } else {
                ""
            }
        } ?: run {
            sunset = astro?.run {
                "" + astro!!.sunset
            } ?: ""
        }
        return sunset
    }

    fun getSunset(): String {
        return if (astro == null) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            CalendarHelper.formatTime(Date(astro!!.sunset))
        }
    }

    fun getDateStr(): String {
        // The raw millisecond value as text.
        return date.toString()
    }

    fun getWeekIndex(): Int {
        val date = Date(this.date)
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Shifts Calendar's Sunday-first numbering to a Monday-first index. Monday (2) gives 7 % 7
        // = 0, Saturday (7) gives 5, and Sunday (1) gives 6. The current default time zone is
        // used.
        var dayStr = calendar.get(Calendar.DAY_OF_WEEK) - 2 + 7
        dayStr %= 7

        return dayStr
    }

    /**
     * Gives null when wind or its level is missing, or when converting level throws a
     * NumberFormatException, which is printed.
     */
    fun getWindSpeed(): Int? {
        var windSpeed: Int? = null
        try {
            wind?.apply {
                if (wind?.level != null) {
                    windSpeed = wind?.level!!.toInt()
                }
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }

        return windSpeed
    }

}
