/*
 * Reacts to the user's choice in the privacy dialog. Rejecting finishes the hosting activity when
 * there is one. Agreeing sets up statistics, the app, panorama and push services, then saves the
 * agreement flag and notifies the flash callback. Dismissal and permission results are ignored.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.component.statistic.base.QjStatistic
import com.pridenor.main.app.QjMainApp
import com.service.getui.GetuiSeverDelegate
import com.service.panorama.QjPanoramaService

/**
 * 隐私协议-隐私弹框回调
 */
class PrivacyDialogCallback(activity: FragmentActivity?,flashCallback: FlashCallback?) : PrivacyAgreementListener {

   private  val activity: FragmentActivity? = activity
   private val flashCallback = flashCallback

    override fun onReject() {
        if(activity!=null){
            activity!!.finish()
        }
    }

    override fun onDismiss() {
    }

    /**
     * The flag is written only after every initialization call returns. If any of them throws,
     * agreement stays unsaved and onComplete is skipped.
     */
    override fun onAgree() {
        // Statistics are initialized first so that QjStatistic.afterPrivacy runs against a set-up
        // instance.
        AppInitializer.getInstance().initStatisticForActivity(
            QjMainApp.mainApplication,
            activity
        )
        QjStatistic.afterPrivacy()
        AppInitializer.getInstance().initApp(
            QjMainApp.mainApplication
        )
        ServiceLocator.instance().getService(QjPanoramaService::class.java).initPanorama(
            QjMainApp.mainApplication
        )
        //个推服务
        ServiceLocator.instance().getService(GetuiSeverDelegate::class.java).initGetui(activity)
        PreferenceStore
            .instance
            .putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        if (flashCallback != null) {
            flashCallback.onComplete()
        }
    }

    override fun onPermissionGranted(permissions: MutableList<String>) {
    }

    override fun onPermissionDenied(permissions: MutableList<String>) {
    }
}
