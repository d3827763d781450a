/*
 * Looks up the theme color for attrId in the view's own theme and applies it as text color only
 * when the view is a TextView.
 */
package unnamed

import android.view.View
import android.widget.TextView

class ThemeColorAttr(private val attrId: Int) : TextStyleApplier {

    val type: Int
        get() = attrId

    override fun applyColor(view: View) {
        // Errors are swallowed, leaving the view unchanged.
        try {
            val array = view.context.theme.obtainStyledAttributes(intArrayOf(attrId))
            if (view is TextView) {
                view.setTextColor(array.getColor(array.getIndex(0), 0))
            }
            array.recycle()
        } catch (e: Throwable) {
        }
    }
}
