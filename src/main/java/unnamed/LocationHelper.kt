/*
 * Singleton over the geocode search manager. register initializes it, setAddressCallback routes
 * found addresses to a screen's callback, and reverseGeocode asks for the address at a point. The
 * search manager holds a single listener, so only the screen that set a callback most recently
 * receives results.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.component.searchengines.manager.QjGeocodeSearchManager

/** Names the place at a map point (reverse geocoding) for a screen. */
class LocationHelper private constructor() {

    fun register(context: Context) {
        QjGeocodeSearchManager.getInstance().init(context)
    }

    private var currentOwner: LifecycleOwner? = null

    // The callback hears each address found while the screen lives.
    fun setAddressCallback(owner: LifecycleOwner, callback: (String) -> Unit) {
        currentOwner = owner
        QjGeocodeSearchManager.getInstance().setSearchListener { address -> callback(address) }
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Only the owner that set the callback last clears it, so an older screen
                // destroyed later leaves the newer screen's listener in place. Clearing installs a
                // no-op listener, which drops any results that arrive after destruction.
                if (currentOwner !== owner) return
                currentOwner = null
                QjGeocodeSearchManager.getInstance().setSearchListener { }
            }
        })
    }

    /**
     * Longitude is passed before latitude, matching the order of setLocationAddress.
     */
    fun reverseGeocode(context: Context, longitude: Double, latitude: Double) {
        QjGeocodeSearchManager.getInstance().setLocationAddress(longitude, latitude)
    }

    companion object {
        private val INSTANCE = LocationHelper()

        @JvmStatic
        fun getInstance(): LocationHelper = INSTANCE
    }
}
