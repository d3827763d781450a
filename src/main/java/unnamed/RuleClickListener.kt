/*
 * Records the click with Tracker, then opens the primary server URL plus a StringDecoder path, but
 * only when the helper's userCallbackService is non-null.
 */
package unnamed

import android.view.View
import com.bytedance.applog.tracker.Tracker

/** Opens the phone-bill offer's rules page. */
class RuleClickListener(private val helper: PayCouponAdHelper) : View.OnClickListener {
    override fun onClick(view: View) {
        Tracker.onClick(view)
        helper.userCallbackService?.openWebPage(ServerUrls.getPrimaryUrl() + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
