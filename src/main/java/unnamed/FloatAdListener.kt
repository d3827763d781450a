/*
 * Places a loaded ad view inside a caller-supplied container instead of a dialog, and records
 * exposure and click statistics tagged with elementContent. When the ad closes, the container is
 * emptied and, if the model asks for it, the manager loads a new float ad with the same inputs,
 * which creates a fresh listener.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.comm.ads.lib.bean.OsAdCommModel
import com.component.statistic.helper.QjStatisticHelper

class FloatAdListener(
    private val viewGroup: ViewGroup?,
    private val elementContent: String?,
    private val adFloatManager: AdFloatManager,
    private val activity: Activity?,
    private val adPosition: String
) : AdListener2 {
    override fun onAdExposed(model: OsAdCommModel<*>?) {
        QjStatisticHelper.weatherFloatIconShow(elementContent)
    }

    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        if (model == null) {
            return
        }
        // A model without a view leaves the container unchanged.
        val adView = model.adView ?: return
        // Clearing first keeps only the newest ad in the container.
        viewGroup?.removeAllViews()
        viewGroup?.addView(adView)
    }

    override fun onAdClicked(model: OsAdCommModel<*>?) {
        QjStatisticHelper.weatherFloatIconClick(elementContent, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onAdClose(model: OsAdCommModel<*>?) {
        // Closing is also recorded through weatherFloatIconClick.
        QjStatisticHelper.weatherFloatIconClick(elementContent, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        viewGroup?.removeAllViews()
        // The reload starts from an already empty container and repeats for every close that sets
        // closeShowAgain.
        if (null != model && model.closeShowAgain) {
            adFloatManager.loadFloatAd(activity, viewGroup, adPosition, elementContent)
        }
    }

    /**
     * A failed load leaves the container empty.
     */
    override fun onAdError(model: OsAdCommModel<*>?, code: Int, msg: String?) {
        viewGroup?.removeAllViews()
    }
}
