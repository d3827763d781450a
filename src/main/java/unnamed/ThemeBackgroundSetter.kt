/*
 * Looks up the theme attribute held in type and uses the resulting drawable as the view's
 * background.
 */
package unnamed

import android.view.View

class ThemeBackgroundSetter(val type: Int) : TextStyleApplier {
    override fun applyBackground(view: View) {
        // If the lookup fails, runCatching swallows the exception and the background stays as it
        // was.
        kotlin.runCatching {
            view.context.theme.obtainStyledAttributes(intArrayOf(type)).apply {
                view.background = getDrawable(getIndex(0))
                recycle()
            }
        }
    }
}
