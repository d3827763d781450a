/*
 * Holds an area code paired with a city name, with equality and hashing over both fields so equal
 * pairs match as set members or map keys.
 */
package unnamed

class AreaCityInfo(
    /**
     * 区号
     */
    var areaCode: String,
    /**
     * 城市名称
     */
    var cityName: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AreaCityInfo) return false
        if (areaCode != other.areaCode) return false
        return if (cityName != other.cityName) false else true
    }

    override fun hashCode(): Int {
        var result = areaCode.hashCode()
        // Folds in the second field as 31 times the area code hash plus the city name hash.
        result = 31 * result + cityName.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cityName + ")"
    }

}
