/*
 * Handles the typhoon dialog's buttons. Cancel dismisses the owning task at once, while confirm
 * opens the typhoon detail page and dismisses 300 ms later.
 */
package unnamed

import android.os.Handler

class TyphoonDialogCallback(private val popupDialog: TyphoonPopupDialog) : ConfirmCallback {
    companion object {
        private fun closeAfterDelay(dialog: TyphoonPopupDialog) {
            dialog.dismiss2()
        }
    }

    override fun onCancel() {
        popupDialog.dismiss2()
    }

    override fun onConfirm() {
        PageNavigator.openTyphoonDetail(popupDialog.activity)
        Handler().postDelayed({ closeAfterDelay(popupDialog) }, 300L)
    }
}
