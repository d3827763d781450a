package unnamed

import android.view.ViewGroup
import com.comm.ads.lib.bean.OsAdCommModel

/** Puts a loaded ad into [parent]; when the ad is clicked or closed, runs [block]. */
class BlockAdCallback(private val block: () -> Unit, private val parent: ViewGroup) : AdListener2 {
    override fun onAdSuccess(adCommModel: OsAdCommModel<*>?) {
        val view = adCommModel?.adView ?: return
        parent.removeAllViews()
        parent.addView(view)
    }

    override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {}

    override fun onAdClicked(adCommModel: OsAdCommModel<*>?) = block()

    override fun onAdClose(adCommModel: OsAdCommModel<*>?) = block()

    override fun onAdError(adCommModel: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {}
}
