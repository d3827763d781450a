package unnamed

/** The spoken text of a sky-condition code. */
object SkyconConverter {
    @JvmStatic
    fun convert(skycon: String?): String = WeatherUtils2.translateWeather(skycon)
}
