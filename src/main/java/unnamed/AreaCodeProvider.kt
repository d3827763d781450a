package unnamed

/** Push tag codes of the located city, one per tag type. */
object AreaCodeProvider {
    @JvmStatic
    fun getCode(type: Int): String = type.toString() + "_" + (CityManager.getInstance().getLocationCity()?.areaCode ?: "")
}
