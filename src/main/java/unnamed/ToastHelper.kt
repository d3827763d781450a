/*
 * Shows toasts in a custom layout whose toast_msg TextView gets either the given text or, when the
 * text is null, the string resource at index. Public helpers take a context from ActivityProvider
 * and route to showToast or showToastWithGravity. Those two builders inflate toastLayoutRes, build
 * the Toast and pass it to ToastHelper2. The remaining helpers are aliases that differ only in
 * duration and gravity. Both builders return on a null context and catch exceptions, so a failed
 * toast never reaches the caller.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.ideal.element.R

/**
 * Toast 展示工具。
 */
class ToastHelper {

    /**
     * toastLayoutRes is shared mutable state, and a new value applies to every later toast. The
     * layout must contain a TextView with id toast_msg; otherwise setting a non-null text throws
     * and that toast is skipped.
     */
    companion object {
        /**
         * 当前使用的 Toast 布局资源 ID。
         */
        @JvmField
        var toastLayoutRes: Int = R.layout.ts_lib_common_toast_view

        /**
         * 占位方法，空实现。
         */
        @JvmStatic
        fun clear() {
        }

        /**
         * 展示资源 ID 对应的文案。
         */
        @JvmStatic
        fun showResourceToast(index: Int) {
            // Null text forces the builder to resolve index through getString.
            val activity = ActivityProvider.getInstance()
            showToast(activity.context, null, Toast.LENGTH_SHORT, index)
        }

        /**
         * 在指定重力位展示文本消息。
         */
        @JvmStatic
        fun showGravityToast(text: String?, gravity: Int) {
            val activity = ActivityProvider.getInstance()
            showToastWithGravity(activity.context, text, Toast.LENGTH_LONG, -1, gravity)
        }

        /**
         * 短时间 Toast。
         */
        @JvmStatic
        fun showShortToast(text: String?) {
            val activity = ActivityProvider.getInstance()
            // With index -1, a null text makes getString throw. The throw is caught, leaving the
            // layout's default text.
            showToast(activity.context, text, Toast.LENGTH_SHORT, -1)
        }

        /**
         * 居中 Toast。
         */
        @JvmStatic
        fun showCenteredToast(text: String?) {
            val activity = ActivityProvider.getInstance()
            showToastWithGravity(activity.context, text, Toast.LENGTH_SHORT, -1, Gravity.CENTER)
        }

        /**
         * The wrappers from here to showWithGravity only forward to the helpers above, or to
         * showToast with LENGTH_LONG.
         */
        @JvmStatic
        fun show(text: String?) = showShortToast(text)

        @JvmStatic
        fun showShort(text: String?) = showShortToast(text)

        @JvmStatic
        fun showCentered(text: String?) = showCenteredToast(text)

        @JvmStatic
        fun showTip(text: String?) = showShortToast(text)

        @JvmStatic
        fun showMessage(text: String?) = showShortToast(text)

        @JvmStatic
        fun showLong(text: String?) = showToast(ActivityProvider.getInstance().context, text, Toast.LENGTH_LONG, -1)

        @JvmStatic
        fun showWithGravity(text: String?, gravity: Int) = showGravityToast(text, gravity)

        fun showToast(context: Context?, text: String?, duration: Int, index: Int) {
            if (context == null) {
                return
            }
            try {
                // 使用 toastLayoutRes 指定的布局展示文本。
                val toastLayout = LayoutInflater.from(context).inflate(toastLayoutRes, null)
                val textView = toastLayout.findViewById<TextView>(R.id.toast_msg)
                // Non-null text wins over index, so index is read only when text is null.
                if (text != null) {
                    textView.text = text
                } else {
                    try {
                        textView.setText(context.getString(index))
                    } catch (exception: Exception) {
                        // 资源不存在时忽略异常，避免阻断主流程。
                    }
                }
                val toast = Toast(context)
                toast.duration = duration
                toast.view = toastLayout
                ToastHelper2.show(toast)
            } catch (exception: Exception) {
                // 静默忽略异常。
            }
        }

        /**
         * Same steps as showToast, plus the gravity with zero x and y offsets. Unlike showToast,
         * it prints caught exceptions.
         */
        fun showToastWithGravity(context: Context?, text: String?, duration: Int, index: Int, gravity: Int) {
            if (context == null) {
                return
            }
            try {
                val toastLayout = LayoutInflater.from(context).inflate(toastLayoutRes, null)
                val textView = toastLayout.findViewById<TextView>(R.id.toast_msg)
                if (text != null) {
                    textView.text = text  // 直接设置文本内容
                } else {
                    try {
                        textView.setText(context.getString(index))
                    } catch (ignore: Exception) {
                        // 忽略资源获取异常
                    }
                }
                val toast = Toast(context)
                toast.setGravity(gravity, 0, 0)
                toast.duration = duration
                toast.view = toastLayout
                ToastHelper2.show(toast)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }
}
