/*
 * Builds a small string map from the air-quality location info held by WeatherManager, through a
 * lazily created singleton.
 */
package unnamed

import java.util.HashMap

class DeviceInfoHolder private constructor() {

    fun getInfo(): Map<String, String> {
        val mSensorData = HashMap<String, String>(4)
        val locationInfo = WeatherManager.getInstance().getAirQuality()
        // isFromLocation is false when there is no location info.
        val isFromLocation = if (locationInfo != null) locationInfo.isLocationCity else false
        // 定位城市时才填充经纬度
        if (isFromLocation && null != locationInfo) {
            mSensorData[StringCipher.decrypt(byteArrayOf(), byteArrayOf())] = locationInfo.latitude ?: ""
            mSensorData[StringCipher.decrypt(byteArrayOf(), byteArrayOf())] = locationInfo.longitude ?: ""
        }
        // The area-code entry is always present and is empty when there is no location info.
        val value: String = locationInfo?.areaCode ?: ""
        mSensorData[StringCipher.decrypt(byteArrayOf(), byteArrayOf())] = value
        // This entry is also always present and picks one of two values depending on whether the
        // info comes from a located city.
        mSensorData[StringCipher.decrypt(byteArrayOf(), byteArrayOf())] = if (locationInfo != null && locationInfo.isLocationCity) StringCipher.decrypt(byteArrayOf(),
            byteArrayOf()
        ) else StringCipher.decrypt(byteArrayOf(), byteArrayOf())
        return mSensorData
    }

    companion object {
        private var instance: DeviceInfoHolder? = null

        /**
         * Synchronized on the companion so concurrent first calls create one instance;
         * ensureInstance itself takes no lock.
         */
        @Synchronized
        fun getInstance(): DeviceInfoHolder {
            return ensureInstance()!!
        }

        fun ensureInstance(): DeviceInfoHolder? {
            if (instance == null) {
                instance = DeviceInfoHolder()
            }
            return instance
        }
    }
}
