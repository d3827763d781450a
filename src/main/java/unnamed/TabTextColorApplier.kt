/*
 * Applies a themed color state list to a TabLayout's tab text by resolving the type attribute
 * against the view's theme; other view types, a missing color or any thrown error leave the tabs
 * unchanged.
 */
package unnamed

import android.view.View

import com.google.android.material.tabs.TabLayout

class TabTextColorApplier(val type: Int) : TextStyleApplier {
    override fun apply(view: View) {
        if (view is TabLayout) {
            try {
                val typedArray = view.context.theme.obtainStyledAttributes(intArrayOf(type))
                val reference = typedArray.getColorStateList(0)
                if (reference != null) {
                    view.setTabTextColors(reference)
                }
                typedArray.recycle()
            } catch (e: Throwable) {
            }
        }
    }
}
