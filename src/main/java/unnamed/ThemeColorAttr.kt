package unnamed

import android.view.View

class ThemeColorAttr(private val attrId: Int) : TextStyleApplier {

    val type: Int
        get() = attrId

    override fun applyColor(view: View) {
        try {
            val array = view.context.theme.obtainStyledAttributes(intArrayOf(attrId))
            array.getColor(array.getIndex(0), 0)
            array.recycle()
        } catch (e: Throwable) {
        }
    }
}
