/*
 * Builds an ad request from an activity and a placement and hands it to AdManager6, together with
 * a listener that decides how the loaded ad is shown. The ad either goes inline into a caller's
 * container or into a HomeInteractionDialog held in the shared dialog field. A single eager
 * instance is returned by both getInstance and getDefault, and every listener is given that
 * manager, so they all read and replace one dialog slot. Dialog listeners close the current dialog
 * before storing a new one. Click, close and error paths go through dismissDialog.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.adtipviews.TsAdExitTipView
import com.pridenor.weather.business.voice.vm.QjVoiceViewModel

class AdFloatManager {
    /**
     * The one dialog slot shared by the dialog-style listeners; a new dialog replaces the
     * reference, so only the latest one can be dismissed through this manager.
     */
    var dialog: HomeInteractionDialog? = null

    /**
     * 悬浮广告
     */
    fun loadFloatAd(
        activity: Activity?,
        viewGroup: ViewGroup?,
        adPosition: String,
        elementContent: String?
    ) {
        val osAdRequestParams = OsAdRequestParams()
        osAdRequestParams.setActivity(activity).setAdPosition(adPosition)
        // FloatAdListener receives this manager and the same arguments so that, when a closed ad
        // asks to show again, it can call loadFloatAd with identical inputs.
        AdManager6.getInstance().loadAd(
            osAdRequestParams, FloatAdListener(
                viewGroup, elementContent, this, activity, adPosition
            )
        )
    }


    /**
     * Any exception thrown while checking or dismissing is printed and swallowed, so callers on
     * close and error paths are not interrupted; the field keeps its reference after dismissal.
     */
    fun dismissDialog() {
        try {
            if (null != dialog) {
                if (dialog!!.isShowing()) {
                    dialog!!.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The dialog listeners call success as soon as an ad loads (before its view is checked), error
     * on a load failure or a missing view, and close when the ad closes.
     */
    interface AdCallback {
        fun error()
        fun success()
        fun close()
    }

    /**
     * Maps source to a placement; the first matching branch wins and only the second branch also
     * replaces the second tip line. An unmatched source returns before any request, so callBack is
     * never invoked.
     */
    fun loadAdBySource(activity: Activity?, source: String?, callBack: AdCallback?) {
        // Default second tip line, kept by the branches that do not set their own.
        var contentSecond: String? = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        var plaformAdPos: String
        when (source) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                plaformAdPos = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                plaformAdPos = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                contentSecond = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                plaformAdPos = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            else -> {
                return
            }
        }
        val osAdRequestParams = OsAdRequestParams()
        osAdRequestParams.setActivity(activity).setAdPosition(plaformAdPos)
        AdManager6.getInstance()
            .loadAd(
                osAdRequestParams, DialogAdListener(
                    callBack, activity, this, contentSecond
                )
            )
    }

    /**
     * Uses one fixed placement and leaves the result handling to DefaultAdListener.
     */
    fun loadDefaultAd(activity: Activity?, callBack: AdCallback?) {
        val plaformAdPos = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val osAdRequestParams = OsAdRequestParams()
        osAdRequestParams.setActivity(activity).setAdPosition(plaformAdPos)
        AdManager6.getInstance()
            .loadAd(
                osAdRequestParams, DefaultAdListener(
                    callBack, activity, this
                )
            )
    }

    fun loadExitTipAd(activity: Activity?, adPosition: String?, callback: TsAdExitTipView.ExitTipCallback?) {
        val osAdRequestParams = OsAdRequestParams()
        osAdRequestParams.setActivity(activity).setAdPosition(adPosition)
        AdManager6.getInstance()
            .loadAd(
                osAdRequestParams, ExitTipAdListener(
                    callback, activity, this
                )
            )
    }

    /**
     * No caller callback: ExitAdListener shows the result in the shared dialog with fixed tip text
     * and only dismisses on later events.
     */
    fun loadAdOnly(activity: Activity?, adPosition: String?) {
        val osAdRequestParams = OsAdRequestParams()
        osAdRequestParams.setActivity(activity).setAdPosition(adPosition)
        AdManager6.getInstance()
            .loadAd(
                osAdRequestParams, ExitAdListener(
                    activity, this
                )
            )
    }

    /**
     * 按日/月类型加载弹窗广告
     */
    fun loadAdByType(activity: Activity?, adType: Int, callBack: AdCallback?) {
        // Same flow as loadAdBySource, but the placement is keyed by the QjVoiceViewModel day and
        // month constants and the result goes to CallbackDialogAdListener; only the month case
        // changes the second tip line.
        var contentSecond: String? = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        var plaformAdPos: String
        if (adType == QjVoiceViewModel.TYPE_DAY) {
            plaformAdPos = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else if (adType == QjVoiceViewModel.TYPE_MONTH) {
            plaformAdPos = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            contentSecond = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            // Any other adType returns with no request and no callback call.
            return
        }
        val osAdRequestParams = OsAdRequestParams()
        osAdRequestParams.setActivity(activity).setAdPosition(plaformAdPos)
        AdManager6.getInstance()
            .loadAd(
                osAdRequestParams, CallbackDialogAdListener(
                    callBack, activity, this, contentSecond
                )
            )
    }

    companion object {
        /**
         * Created when the companion is initialised, so every caller shares this manager and its
         * dialog field.
         */
        private val INSTANCE = AdFloatManager()

        @JvmStatic
        fun getInstance(): AdFloatManager {
            return INSTANCE
        }

        @JvmStatic
        fun getDefault(): AdFloatManager = INSTANCE
    }
}
