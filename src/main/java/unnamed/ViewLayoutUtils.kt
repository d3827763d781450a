/*
 * Writes pixel sizes into a view's existing layout params and reassigns them so the change takes
 * effect; a null view, or one without params, is left untouched.
 */
package unnamed

import android.content.Context
import android.view.View

/** Sets a view's size in pixels. */
object ViewLayoutUtils {
    @JvmStatic
    fun setHeight(context: Context?, view: View?, height: Int) {
        val params = view?.layoutParams ?: return
        params.height = height
        view.layoutParams = params
    }

    @JvmStatic
    fun setSize(context: Context?, view: View?, width: Int, height: Int) {
        val params = view?.layoutParams ?: return
        params.width = width
        params.height = height
        view.layoutParams = params
    }
}
