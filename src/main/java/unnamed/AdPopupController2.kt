/*
 * Shows an ad, optionally after a countdown prompt, and reports the outcome to callers. showAd
 * stores the activity and callbacks, then either opens the prompt, whose thread-and-handler
 * countdown calls requestAd at zero, or calls requestAd directly. requestAd and
 * requestAdWithCallbacks both check the network, the shared adLoading flag and shouldShowAd, which
 * sets adPosition and checks a stored last-show time. Listener callbacks wrap the ad view in a
 * dialog, record the show time, post events on the default EventBus and invoke the success or
 * error callback. All state lives in this singleton, so each showAd call replaces the previous
 * activity and callbacks.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.comm.ads.config.OsAdConfigService
import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_res.entity.HomeDay45AdClickEvent
import com.comm.common_res.entity.HomeDay45AdErrorEvent
import com.component.statistic.helper.QjStatisticHelper
import com.zalrilor.libary.utils.TsNetworkUtils
import com.ideal.element.R
import org.simple.eventbus.EventBus

object AdPopupController2 {

    /**
     * The two ad position keys. shouldShowAd checks fallbackConfigKey first, so it wins when both
     * report state 0.
     */
    private val primaryConfigKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private val fallbackConfigKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val adLibService = ServiceLocator.locator().service(OsAdLibService::class.java)
    private val adConfigService = ServiceLocator.locator().service(OsAdConfigService::class.java)
    /**
     * Set by the last shouldShowAd call and read by the listeners, so it stays empty until that
     * call has run.
     */
    private var adPosition = ""
    /**
     * Set only by showAd; requestAd returns at once while it is null.
     */
    private var currentActivity: Activity? = null
    /**
     * Blocks overlapping loads. It is set before loadAd and cleared in onAdSuccess and onAdError
     * of both listeners.
     */
    private var adLoading: Boolean = false
    private var promptDialog: CommonDialog? = null
    private var adDialog: InteractionAdDialog2? = null
    /**
     * Dialog around the ad view from requestAd. It is replaced on each success and closed through
     * dismissAdPopup.
     */
    var adPopupDialog: HomeInteractionDialog? = null
    private var successCallback: (() -> Unit)? = null
    private var errorCallback: (() -> Unit)? = null
    private var confirmView: TextView? = null
    /**
     * The message id countdownHandler reacts to; the private setter keeps outside code from
     * changing it.
     */
    var countdownMessageId = 999
        private set
    /**
     * Seconds left on the prompt's confirm button. Either button sets it to -1, so a pending tick
     * turns it into -2, which matches neither branch: the label is not changed and no ad is
     * requested.
     */
    var remainingSeconds = 3

    // Counts the confirm button down once per second and requests the ad when it reaches zero.
    @SuppressLint("HandlerLeak")
    private val countdownHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == countdownMessageId) {
                // Drops any queued duplicate tick so that only one chain of countdown threads
                // updates the label.
                removeMessages(countdownMessageId)
                // Example: 3 becomes 2, the label is refreshed and another one-second thread
                // starts; 1 becomes 0, the prompt closes and the ad is requested.
                remainingSeconds--
                if (remainingSeconds > 0) {
                    confirmView?.text = "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${remainingSeconds}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
                    ThreadHelper.newThread(CountdownThread(), StringDecoder.decode(byteArrayOf(), byteArrayOf())).start()
                }else if (remainingSeconds == 0){
                    promptDialog?.dismiss()
                    QjStatisticHelper.dialogClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    requestAd()
                }
            }
        }
    }

    /**
     * Sleeps one second off the main thread, then posts one tick. Each tick starts the next
     * thread, so the countdown is a chain of one-shot threads, not a repeating timer.
     */
    class CountdownThread : Thread(StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
        override fun run() {
            try {
                Thread.sleep(1000)
                countdownHandler.sendEmptyMessage(countdownMessageId)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds the pre-ad prompt and does nothing without an activity. Confirm closes the prompt and
     * requests the ad at once. Cancel only closes it, so no callback fires.
     */
    @SuppressLint("CheckResult")
    private fun showPromptDialog() {
        if (currentActivity == null) {
            return
        }
        promptDialog = CommonDialog(currentActivity!!, R.layout.qj_dialog_before_ad_45)
        val dialogView = promptDialog?.dialogView

        dialogView?.findViewById<TextView>(R.id.content)?.text = "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${RemoteConfig.getRiddLimit()}"
        confirmView = dialogView?.findViewById(R.id.confirm)
        confirmView?.setOnClickListener { view ->
            Tracker.onClick(view)
            QjStatisticHelper.dialogClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // When ClickHelper.singleClick() returns true, the click is dropped after the
            // statistic is logged. A quick repeat is counted but not acted on.
            if (ClickHelper.singleClick()){
                return@setOnClickListener
            }
            remainingSeconds = -1
            promptDialog?.dismiss()
            requestAd()
        }
        dialogView?.findViewById<TextView>(R.id.cancel)?.setOnClickListener { view ->
            Tracker.onClick(view)
            QjStatisticHelper.dialogClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (ClickHelper.singleClick()){
                return@setOnClickListener
            }
            remainingSeconds = -1
            promptDialog?.dismiss()
        }
        // A count of zero or less shows a fixed label and starts no thread, so the ad waits for
        // confirm.
        remainingSeconds = RemoteConfig.getD45cdCount()
        if (remainingSeconds <= 0) {
            confirmView?.text = "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
        } else {
            confirmView?.text = "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${remainingSeconds}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
            ThreadHelper.newThread(CountdownThread(), StringDecoder.decode(byteArrayOf(), byteArrayOf())).start()
        }
        promptDialog?.setTouchOutside(false)
        promptDialog?.show()
    }

    /**
     * Stores the activity and callbacks that requestAd and its listener read. It then shows the
     * prompt when RemoteConfig.isAotddOn() is true, and otherwise requests at once.
     */
    fun showAd(context: Activity, successCallback: (() -> Unit)?, errorCallback: (() -> Unit)?) {
        currentActivity = context
        this.successCallback = successCallback
        this.errorCallback = errorCallback
        if (RemoteConfig.isAotddOn()) {
            showPromptDialog()
        } else {
            requestAd()
        }
    }

    /**
     * Posts true when no ad is due now. The shouldShowAd call here also resets adPosition as a
     * side effect.
     */
    fun toggleAdCloseEvent() {
        postAdCloseEvent(!shouldShowAd())
    }

    /**
     * True when an ad may show: when no time is stored, when TimeUtils2.isExpired on now, the last
     * time and RemoteConfig.getRiddLimit() says so, or when parsing fails.
     */
    private val adLastShowTime: Boolean
        get(){
            val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val time = PreferenceStore.spStorage.instance().getString(key, "")
            if (TextUtils.isEmpty(time)) {
                return true
            }
            try {
                val timeMs = System.currentTimeMillis()
                val lastTime = DateUtils2.parseDate(time).time
                return TimeUtils2.isExpired(timeMs, lastTime, RemoteConfig.getRiddLimit().toLong())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Reached only after an exception, so an unparsable stored time allows the ad.
            return true
        }

    // Picks the first enabled ad position and checks whether its show interval has passed.
    fun shouldShowAd(): Boolean {
        if (adConfigService.getAdState(fallbackConfigKey) == 0) {
            adPosition = fallbackConfigKey
            return adLastShowTime
        } else if (adConfigService.getAdState(primaryConfigKey) == 0) {
            adPosition = primaryConfigKey
            return adLastShowTime
        }
        // No position reports state 0. Both requesters then call the success callback without
        // loading anything.
        return false
    }

    fun requestAd() {
        if (currentActivity == null) {
            return
        }
        if (!TsNetworkUtils.isConnected(currentActivity)) {
            ToastHelper.showShortToast(currentActivity!!.getString(R.string.comm_network_error_tips))
            return
        }
        // Returns quietly while a load is pending, so this call triggers no callback.
        if (adLoading) {
            return
        }
        // Nothing is due, so success is invoked and the caller goes on without an ad.
        if (!shouldShowAd()) {
            successCallback?.invoke()
            return
        }
        adLoading = true
        val osAdRequestParams = OsAdRequestParams()
        osAdRequestParams.activity = currentActivity!!
        osAdRequestParams.adPosition = adPosition
        adLibService.loadAd(osAdRequestParams, object : AdListener2 {
            // Set by onAdVideoComplete. Closing an ad for the second position counts as success
            // only after this is set.
            private var adComplete: Boolean = false
            override fun onAdSuccess(osAdCommModel: OsAdCommModel<out Any?>?) {
                // Only this position's ad is wrapped in HomeInteractionDialog. For other positions
                // this method only resets adLoading.
                if (TextUtils.equals(adPosition, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    val osAdView = osAdCommModel?.adView
                    if (osAdView != null && currentActivity != null && !currentActivity!!.isDestroyed) {
                        try {
                            // Closes any previous popup first so two are not stacked. An exception
                            // from dismiss is printed and ignored.
                            if (adPopupDialog != null && adPopupDialog!!.isShowing) {
                                adPopupDialog!!.dismiss()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        adPopupDialog = HomeInteractionDialog(currentActivity!!, osAdView)
                        adPopupDialog!!.show()
                    }
                }
                adLoading = false
            }

            override fun onAdVideoComplete(osAdCommModel: OsAdCommModel<out Any?>?) {
                super.onAdVideoComplete(osAdCommModel)
                adComplete = true
            }

            override fun onAdExposed(osAdCommModel: OsAdCommModel<out Any?>?) {
                // For this position the show time is saved on exposure. The other position saves
                // it on close, and only after the video completes.
                if (TextUtils.equals(adPosition, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    saveLastAdShowTime()
                }
            }

            override fun onAdClicked(osAdCommModel: OsAdCommModel<out Any?>?) {
                dismissAdPopup()
            }

            override fun onAdClose(osAdCommModel: OsAdCommModel<out Any?>?) {
                dismissAdPopup()
                // For this position, close means success whether or not the video finished. If
                // neither branch matches, no callback fires.
                if (TextUtils.equals(adPosition, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    postAdCloseEvent(true)
                    successCallback?.invoke()
                } else if (TextUtils.equals(adPosition, StringDecoder.decode(byteArrayOf(), byteArrayOf())) && adComplete) {
                    saveLastAdShowTime()
                    postAdCloseEvent(true)
                    successCallback?.invoke()
                }
            }

            // Resets adLoading so later requests can proceed, and posts HomeDay45AdErrorEvent
            // before the error callback.
            override fun onAdError(osAdCommModel: OsAdCommModel<out Any?>?, errorCode: Int, errorMsg: String?) {
                dismissAdPopup()
                adLoading = false
                EventBus.getDefault().post(HomeDay45AdErrorEvent())
                errorCallback?.invoke()
            }
        })
    }

    private fun dismissAdPopup() {
        try {
            if (adPopupDialog != null) {
                if (adPopupDialog!!.isShowing) {
                    adPopupDialog!!.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs the same checks as requestAd, but takes the activity and callbacks as parameters,
     * captures them in the listener without storing them, and shows InteractionAdDialog2. It still
     * writes the shared adPosition through shouldShowAd.
     */
    fun requestAdWithCallbacks(context: Activity, successCallback: (() -> Unit)?, errorCallback: (() -> Unit)?) {
        if (!TsNetworkUtils.isConnected(context)) {
            ToastHelper.showShortToast(context.getString(R.string.comm_network_error_tips))
            return
        }
        if (adLoading) {
            return
        }
        if (!shouldShowAd()) {
            successCallback?.invoke()
            return
        }
        adLoading = true
        val osAdRequestParams = OsAdRequestParams()
        osAdRequestParams.activity = context
        osAdRequestParams.adPosition = adPosition
        adLibService.loadAd(osAdRequestParams, object : AdListener2 {
            private var adComplete: Boolean = false
            override fun onAdSuccess(osAdCommModel: OsAdCommModel<out Any?>?) {
                if (TextUtils.equals(adPosition, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    val osAdView = osAdCommModel?.adView
                    if (osAdCommModel != null && osAdView != null) {
                        adDialog = InteractionAdDialog2(context, osAdView, osAdCommModel)
                        adDialog?.show()
                    }
                }
                adLoading = false
            }

            override fun onAdVideoComplete(osAdCommModel: OsAdCommModel<out Any?>?) {
                super.onAdVideoComplete(osAdCommModel)
                adComplete = true
            }

            override fun onAdExposed(osAdCommModel: OsAdCommModel<out Any?>?) {
            }

            override fun onAdClicked(osAdCommModel: OsAdCommModel<out Any?>?) {
            }

            // Success only after the video completes. Closing earlier just dismisses the dialog
            // and calls neither callback.
            override fun onAdClose(osAdCommModel: OsAdCommModel<out Any?>?) {
                adDialog?.dismiss()
                if (adComplete) {
                    saveLastAdShowTime()
                    postAdCloseEvent(true)
                    successCallback?.invoke()
                }
            }

            override fun onAdError(osAdCommModel: OsAdCommModel<out Any?>?, errorCode: Int, errorMsg: String?) {
                adDialog?.dismiss()
                adLoading = false
                errorCallback?.invoke()
            }
        })
    }

    /**
     * Stores the current time as formatted by DateUtils2.formatter; adLastShowTime reads it back
     * with DateUtils2.parseDate.
     */
    fun saveLastAdShowTime() {
        PreferenceStore.spStorage.instance().putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                DateUtils2.formatter.formatNow())
    }

    /**
     * Posts HomeDay45AdClickEvent with the given flag; both listeners and toggleAdCloseEvent share
     * it.
     */
    private fun postAdCloseEvent(isAdClose: Boolean) {
        EventBus.getDefault().post(HomeDay45AdClickEvent(isAdClose))
    }
}
