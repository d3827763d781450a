/*
 * Loads an ad for one position through AdManager3 and shows it in an AdDialog on the given
 * activity, either straight away or from a single-entry cache filled by a preload. preload()
 * requests in preload mode, so a successful ad is stored by putAd. showOrLoad() then shows the
 * cached ad, or falls back to a live load whose success opens the dialog directly. The preloaded
 * flag is set by showDialog and cleared in onAdNext, and it stops a later live success from
 * opening a second dialog. Listener events go to callback: click, close, an ad without a view and
 * errors outside preload mark the ad finished, while exposure marks it not finished.
 */
package unnamed

import android.app.Activity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import java.util.concurrent.ConcurrentHashMap

class AdLoader3(private val activity: Activity, private val adPosition: String, private val callback: AdCallback?) {
    /**
     * Holds at most one ad, because every read and write uses cacheKey.
     */
    private val adCache: ConcurrentHashMap<String, OsAdCommModel<*>> = ConcurrentHashMap()
    var adDialog: AdDialog? = null
    private val cacheKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * True once a dialog has been shown; while true, a live onAdSuccess opens nothing. Only
     * onAdNext resets it.
     */
    private var preloaded = false

    private fun putAd(osAdCommModel: OsAdCommModel<*>) {
        adCache[cacheKey] = osAdCommModel
    }

    /**
     * With true, a success is cached and errors are ignored; with false, a success opens the
     * dialog and an error closes it.
     */
    fun loadAd(boolean: Boolean) {
        // A local copy captured by this request's listener, so onAdNext can switch only this
        // request to live mode.
        var adPreloading = boolean
        AdManager3.getInstance().loadAd(OsAdRequestParams().apply {
            setActivity(this@AdLoader3.activity).setAdPosition(this@AdLoader3.adPosition)
        }, object : AdListener {
            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                Logger.log(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                )
                callback?.setAdFinished(true)
            }

            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                Logger.log(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                )
                callback?.setAdFinished(true)
            }

            override fun onAdError(adCommModel: OsAdCommModel<*>?, p1: Int, p2: String?) {
                Logger.log(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                )
                // A failed preload stays silent, so showOrLoad can still do a live load later.
                if (!adPreloading) {
                    dismissDialog()
                    callback?.setAdFinished(true)
                }
            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
                Logger.log(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                )
                callback?.setAdFinished(false)
                callback?.onAdExposed()
            }

            // Prepares for a following ad: later successes of this request are shown rather than
            // cached, and any cached ad is dropped.
            override fun onAdNext(p0: OsAdCommModel<*>?) {
                super.onAdNext(p0)
                adPreloading = false
                preloaded = false
                adCache?.clear()
            }

            override fun onAdSuccess(adCommModel: OsAdCommModel<*>?) {
                Logger.log(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()
                    ) + adPosition
                )
                // An ad with no view cannot be displayed, so the caller is told it is finished and
                // nothing is cached or shown.
                adCommModel?.adView ?: run {
                    callback?.setAdFinished(true)
                    return
                }
                // Example: in preload mode the ad is cached; in live mode with preloaded false a
                // dialog opens; in live mode with preloaded true the ad is ignored.
                if (adPreloading) putAd(adCommModel)
                else if (!preloaded) showDialog(false, adCommModel)
            }
        })
    }

    /**
     * Any exception from dismiss is caught and printed, so closing never throws to the caller.
     */
    fun dismissDialog() {
        try {
            if (null != adDialog && adDialog!!.isShowing) {
                adDialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun preload() {
        // Preloading runs only when RemoteConfig.isAosapOn() is true; otherwise showOrLoad always
        // falls back to a live load.
        if (!RemoteConfig.isAosapOn()) return
        loadAd(true)
    }

    fun showOrLoad() {
        if (adCache[cacheKey] != null) showDialog(true) else loadAd(false)
    }

    private fun showDialog(
        hasPreLoad: Boolean, adCommModel: OsAdCommModel<*>? = null
    ) {
        // Set before the destroyed check, so live successes are blocked even when no dialog could
        // be shown.
        preloaded = true
        // run is inline, so this return leaves showDialog when the activity is destroyed.
        activity.run { if (isDestroyed) return }
        try {
            // Any earlier dialog is closed first, so only one AdDialog shows at a time.
            if (null != adDialog && adDialog!!.isShowing) {
                adDialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (hasPreLoad) {
            val adCommModel1 = adCache[cacheKey]
            adDialog = AdDialog(activity, adCommModel1?.adView)
            // Removing the entry makes the next showOrLoad load a fresh ad rather than reuse one
            // already shown.
            adCache.remove(cacheKey)
        } else {
            adDialog = AdDialog(activity, adCommModel?.adView)
        }
        adDialog?.show()
    }
}
