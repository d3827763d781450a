/*
 * Holds one location's area code, city name, coordinates as strings and whether it is the located
 * city. Equality and hashing use all five fields, so two instances with the same values are
 * interchangeable as map keys or set members.
 */
package unnamed

class LocationInfo(
    val areaCode: String?, var cityName: String?, var longitude: String?,
    var latitude: String?, val isLocationCity: Boolean
) {

    /**
     * Same reference returns true at once; null or any other type returns false. Strings are
     * compared with ==, so two nulls match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationInfo) return false

        val otherInfo = other as LocationInfo?

        if (areaCode != otherInfo!!.areaCode) return false
        if (cityName != otherInfo.cityName) return false
        if (longitude != otherInfo.longitude) return false
        if (latitude != otherInfo.latitude) return false
        return if (isLocationCity != otherInfo.isLocationCity) false else true
    }

    /**
     * Folds the five fields with multiplier 31, counting null as 0 and true as 1. All nulls with
     * false gives 0; all nulls with true gives 1. The city name and the coordinates are mutable,
     * so changing one alters the hash and strands the object inside a hash set.
     */
    override fun hashCode(): Int {
        var result = if (areaCode != null) areaCode.hashCode() else 0
        result = 31 * result + (if (cityName != null) cityName.hashCode() else 0)
        result = 31 * result + (if (longitude != null) longitude.hashCode() else 0)
        result = 31 * result + (if (latitude != null) latitude.hashCode() else 0)
        result = 31 * result + if (isLocationCity) 1 else 0
        return result
    }

    /**
     * Joins fixed labels with each field's value and closes with ')'; null fields print as null.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                areaCode + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                cityName + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                longitude + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                latitude + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                isLocationCity + ')'
    }

}
