/*
 * Hides the soft keyboard for an activity, even when no view has focus, by falling back to a
 * hidden placeholder EditText that receives focus first.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import kotlin.jvm.JvmStatic

class KeyboardUtils {
    companion object {
        @JvmStatic
        fun hideKeyboard(activity: Activity) {
            var currentFocus = activity.currentFocus
            if (currentFocus == null) {
                val decorView = activity.window.decorView
                // The tag lookup lets later calls reuse the placeholder from an earlier call
                // instead of adding another one.
                currentFocus = decorView.findViewWithTag<View>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                if (currentFocus == null) {
                    currentFocus = EditText(activity)
                    currentFocus.tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    (decorView as ViewGroup).addView(currentFocus, 0, 0)
                }
                currentFocus.requestFocus()
            }
            hideSoftInput(currentFocus)
        }

        @JvmStatic
        fun hideSoftInput(v: View?) {
            if (v == null) return
            // A missing InputMethodManager raises an exception instead of being skipped silently.
            val systemService = v.context.getSystemService(InputMethodManager::class.java) ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            (systemService as InputMethodManager).hideSoftInputFromWindow(v.getWindowToken(), 0)
        }

    }
}
