package unnamed

/** Values kept per city, keyed by its area code. */
object CityStorage {
    private const val PREFIX = "city_value_"

    @JvmStatic
    fun setStoredValueAltFor(areaCode: String?, value: String?) {
        PreferenceStore.getInstance().putString(PREFIX + areaCode, value)
    }
}
