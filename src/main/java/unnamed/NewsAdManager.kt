/*
 * Wraps the news service found through ServiceLocator. getInstance builds a new wrapper on each
 * call and returns null when no news service is registered, so callers must check for null before
 * creating a layout or registering a listener. Both methods pass their arguments straight to the
 * delegate.
 */
package unnamed

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import com.service.news.QjNewsServerDelegate

/** Embeds the news module's list in a page, through the news service. */
class NewsAdManager private constructor(private val delegate: QjNewsServerDelegate) {

    fun createNewsLayout(
        context: Context?, channelName: String, channelId: String, pageId: String, infoType: String,
        newsFlag: String, lifecycle: Lifecycle?, listener: LoadDataListener
    ): FrameLayout? = delegate.createInfosLayout(context, channelName, channelId, pageId, infoType, newsFlag, lifecycle, listener)

    fun regAdFailListener(fpid: String, listener: SingleNewsRequestListener) {
        delegate.setSingleNewsRequestListener(fpid, listener)
    }

    companion object {
        @JvmStatic
        fun getInstance(): NewsAdManager? =
            ServiceLocator.getInstance().getService<QjNewsServerDelegate>(QjNewsServerDelegate::class.java)?.let { NewsAdManager(it) }
    }
}
