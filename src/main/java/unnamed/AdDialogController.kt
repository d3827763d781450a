package unnamed

import android.graphics.drawable.ColorDrawable
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.ideal.element.R

class AdDialogController(val activity: FragmentActivity, val callback: AdCallback5) {
	var dialog: FullScreenAdDialog? = null

	private fun dismissDialog() {
		try {
			if (dialog != null && dialog!!.isShowing) {
				dialog!!.dismiss()
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	fun requestAd() {
		val params = OsAdRequestParams().setActivity(activity).setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
		AdManager6.getInstance().loadAd(params, object : AdListener2 {
			override fun onAdSuccess(item: OsAdCommModel<*>?) {
				if (activity == null || item == null || item.adView == null) {
					return
				}
				if (activity.isDestroyed) {
					return
				}
				try {
					if (dialog != null && dialog != null && dialog!!.isShowing) {
						dialog!!.dismiss()
					}
				} catch (e: Exception) {
					e.printStackTrace()
					callback!!.error()
					return
				}
				dialog = FullScreenAdDialog(activity, item.adView)
				dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
				dialog?.window?.setDimAmount(0f)
				val wl = dialog?.window?.attributes
				wl?.windowAnimations = R.style.dialogWindowAnim
				dialog?.show()
			}

			override fun onAdClicked(item: OsAdCommModel<*>) {
				dismissDialog()
				callback!!.finish()
			}

			override fun onAdError(item: OsAdCommModel<*>, errorCode: Int, msg: String) {
				dismissDialog()
				callback!!.error()
			}

			override fun onAdClose(item: OsAdCommModel<*>?) {
				if (item != null) {
					val adStatus = AdManager6.getInstance().getAdStatus(item!!.adPosition)
					Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adStatus)
					DialogDismissAnimator.dismissWithAnimation(dialog, activity, adStatus)
				} else {
					dismissDialog()
				}
				callback!!.finish()
			}

			override fun onAdExposed(item: OsAdCommModel<*>?) {

			}
		})
	}


}
