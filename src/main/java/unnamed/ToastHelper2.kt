/*
 * Shows toasts with a custom inflated view, using the application context, through static entry
 * points that Java can call. The two builders, showToast and showToastWithLayout, inflate a layout
 * holding a TextView with id toast_msg. They fill it from text, or from the string resource index
 * when text is null, and show it through ToastCompat. showToast always uses R.layout.toast_view at
 * the default position, while showToastWithLayout takes the layout and gravity from its caller.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.IdRes
import com.ideal.element.R
import com.jess.arms.base.BaseApplication

class ToastHelper2 {

    companion object {

        @JvmStatic fun showShort(text: String?) {
            showToast(BaseApplication.instance.context, text, Toast.LENGTH_LONG, -1)
        }

        @JvmStatic fun showShortCentered(text: String?) {
            showToastWithLayout(BaseApplication.instance.context, text,
                Toast.LENGTH_LONG, -1, Gravity.CENTER, R.layout.toast_view
            )
        }

        /**
         * The caller's layout replaces R.layout.toast_view, but the toast is still centered.
         */
        @JvmStatic fun showShortWithLayout(text: String?, @IdRes layoutRes: Int) {
            showToastWithLayout(BaseApplication.instance.context, text,
                Toast.LENGTH_LONG, -1, Gravity.CENTER, layoutRes
            )
        }

        @JvmStatic fun showLong(text: String?) {
            showToast(BaseApplication.instance.context, text, Toast.LENGTH_SHORT, -1)
        }

        @JvmStatic fun showLongCentered(text: String?) {
            showToastWithLayout(BaseApplication.instance.context, text,
                Toast.LENGTH_SHORT, -1, Gravity.CENTER, R.layout.toast_view
            )
        }

        @JvmStatic fun prepare() {
        }

        @JvmStatic fun show(toast: Toast) {
            // Shows the given toast directly, without going through ToastCompat.
            toast.show()
        }

        fun showToast(context: Context?, text: String?, duration: Int, index: Int) {
            // A null context makes the call a no-op.
            if (context == null) return
            // Any failure while inflating or showing is swallowed, so callers never see an
            // exception.
            try {
                val toastLayout = LayoutInflater.from(context).inflate(R.layout.toast_view, null)
                val txtView = toastLayout.findViewById<TextView>(R.id.toast_msg)
                if (text == null) {
                    try {
                        // With no text, index is read as a string resource id. If the lookup
                        // fails, the layout's own text stays.
                        txtView.text = context.getString(index)
                    } catch (e: Exception) {
                        //ignore
                    }
                } else {
                    txtView.text = text
                }
                val toast = Toast(context)
                toast.duration = duration
                toast.view = toastLayout
                ToastCompat.show(toast)
            } catch (e: Exception) {
                //ignore
            }
        }

        fun showToastWithLayout(context: Context?, text: String?, duration: Int,
            index: Int,
            gravity: Int,
            layoutRes: Int) {
            if (context == null) return
            try {
                // layoutRes must contain a TextView with id toast_msg, or the text cannot be set.
                val toastLayout = LayoutInflater.from(context).inflate(layoutRes, null)
                val txtView = toastLayout.findViewById<TextView>(R.id.toast_msg)
                if (text == null) {
                    try {
                        txtView.text = context.getString(index)
                    } catch (e: Exception) {
                        //ignore
                    }
                } else {
                    txtView.text = text
                }
                val toast = Toast(context)
                // Gravity is applied with zero x and y offsets, so Gravity.CENTER places the toast
                // exactly at the screen center.
                toast.setGravity(gravity, 0, 0)
                toast.duration = duration
                toast.view = toastLayout
                ToastCompat.show(toast)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

}
