package unnamed

import android.content.Context
import android.content.Intent
import android.provider.Settings

/** Location-failed dialog of a LocationRequester: retry locates again, settings opens the network settings. */
class ErrorDialogListener(private val context: Context, private val requester: LocationRequester) : LocationCallback2 {

    override fun retryLocation() {
        requester.startLocation()
    }

    override fun openSetting() {
        context.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun clickCancel() {
        LocationRequester.getListener(requester)?.onFailure()
    }
}
