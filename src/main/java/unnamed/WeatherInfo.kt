package unnamed

data class WeatherInfo(
    val windDirection: String?,//风向文字
    val windSpeed: Int?, //风速文字
    val pressure: Float,//气压文字
    val humidity: Float,//湿度文字
    val aqiDesc: String?,//空气质量文字
    val skycon: String?,//天气状况
    val realTemperature: Double,//实时气温
    var isNight: Boolean = false,
    var sunSet: Long = 0,
    var sunRise: Long = 0,
    var airQualityValue: Int = 0,
    val windTarget: String?,//风向
    val humidityTarget: String?,//湿度
    val pressureTarget: String?,//气压
)
