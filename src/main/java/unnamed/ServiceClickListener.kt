/*
 * After logging the click with Tracker, opens customer service through the helper's userService
 * when it is present, passing the helper's activity as both arguments.
 */
package unnamed

import android.view.View
import com.bytedance.applog.tracker.Tracker

/** Opens customer service from the phone-bill offer. */
class ServiceClickListener(private val helper: PayCouponAdHelper) : View.OnClickListener {
    override fun onClick(view: View) {
        Tracker.onClick(view)
        helper.userService?.openCustomerService(helper.activity, helper.activity)
    }
}
