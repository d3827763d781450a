/*
 * Caches the QjShoppingService found through ServiceLocator in a companion field and forwards
 * lucky-draw requests to it.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.service.shopping.QjShoppingService

class ShoppingServiceHolder {
    companion object {
        private var shoppingService : QjShoppingService? = null

        fun getService(): QjShoppingService? {
            // The lookup repeats on every call for as long as the locator keeps returning null.
            if (shoppingService == null) {
                shoppingService = ServiceLocator.getInstance().getService(QjShoppingService::class.java)
            }
            return shoppingService
        }

        fun startLuckDraw(activity: FragmentActivity, callBack: AdCallback4): Job? {
            // If the service is missing, the !! check throws. That exception, like any other, is
            // printed and turned into a null Job.
            return try {
                getService()!!.startLuckDraw(activity, callBack)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
