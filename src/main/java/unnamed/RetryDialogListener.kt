package unnamed

import android.content.Context
import android.content.Intent
import android.provider.Settings

/** Location-failed dialog of a LocationController: retry locates again, settings opens the network settings. */
class RetryDialogListener(private val context: Context, private val controller: LocationController) : DialogListener {

    override fun clickCancel() {
        LocationController.getListener(controller)?.onFailure()
    }

    override fun clickOpenSetting() {
        context.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun clickRetry() {
        controller.startLocation()
    }
}
