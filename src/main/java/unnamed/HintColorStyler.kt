/*
 * Sets a TextView's hint color from the theme attribute given by type, ignoring any failure during
 * the lookup.
 */
package unnamed

import android.view.View
import android.widget.TextView

/**
 * TextView 提示色应用器
 */
class HintColorStyler(val type: Int) : TextStyleApplier {
    override fun applyHintColor(view: View) {
        if (view is TextView) {
            try {
                val context = view.context
                val colorStyle = context.theme.obtainStyledAttributes(intArrayOf(type))
                // A null color list leaves the current hint color unchanged.
                colorStyle.getColorStateList(colorStyle.getIndex(0))?.let {
                    view.setHintTextColor(it)
                }
                colorStyle.recycle()
            } catch (_: Throwable) {
            }
        }
    }
}
