/*
 * Resolves the theme attribute given as type and sets it as the button drawable of CompoundButton
 * views only; any Throwable is swallowed, leaving the view unchanged.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.CompoundButton

class ThemeButtonDrawable(val type: Int) : TextStyleApplier {

    override fun apply(view: View) {
        try {
            val context: Context = view.getContext()
            val resources = context.theme
            val typedArray = resources.obtainStyledAttributes(
                intArrayOf(
                    type
                )
            )
            if (view is CompoundButton) {
                view.setButtonDrawable(typedArray.getDrawable(typedArray.getIndex(0)))
            }
            typedArray.recycle()
        } catch (e: Throwable) {
        }
    }
}
