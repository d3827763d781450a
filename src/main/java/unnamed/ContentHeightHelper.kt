/*
 * Computes a content-area height in pixels. It takes the visible window frame, then subtracts two
 * fixed dp offsets and the tab-bar dimension, and the result never drops below the dp_349
 * dimension.
 */
package unnamed

import android.app.Activity
import android.graphics.Rect
import com.ideal.element.R

class ContentHeightHelper {
    companion object {
        fun getContentHeight(activity: Activity): Int {
            val windowVisibleDisplayFrame = Rect().apply {
                activity.window.decorView.getWindowVisibleDisplayFrame(this)
            }
            val offsetSmall = ScreenUtils.dpToPx(activity, 44.0f)
            val offsetLarge = ScreenUtils.dpToPx(activity, 239.0f)
            val dimen = activity.resources.getDimension(R.dimen.bg_main_tab_height)
            val height = windowVisibleDisplayFrame.height() - offsetLarge - dimen.toInt() - offsetSmall
            val dimenPixelOffset = DimenUtils.getDimenPixelOffset(activity, R.dimen.dp_349)
            // This is a lower bound: a 300px result against a 500px minimum returns 500.
            return if (height <= dimenPixelOffset) dimenPixelOffset else height
        }
    }
}
