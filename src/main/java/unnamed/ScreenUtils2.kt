/*
 * Screen measurement helpers built on the default display's metrics and on system dimension
 * resources. dpToPx and getScreenWidth read fresh DisplayMetrics on each call. The two navigation
 * bar height methods find the dimension by identifier name or by reflection, each with its own
 * fallback. addNavigationBarListener compares the bottom window inset with that height to report
 * whether the bar shows.
 */
package unnamed

import android.annotation.TargetApi
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.app.Activity

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
class ScreenUtils2 {

    companion object {
        var isApi14 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH
        var isApi11 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
        var isBelowApi11 = Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB

        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Float {
            // Scales by densityDpi / 160: 10 dp on a 480 dpi screen gives 10 * 3 = 30 px.
            return dp * (getDisplayMetrics(context).densityDpi.toFloat() / 160.0f)
        }

        @JvmStatic
        fun getDisplayMetrics(context: Context): DisplayMetrics {
            val displayMetrics = DisplayMetrics()
            // A missing WindowManager throws with a decoded message instead of returning empty
            // metrics.
            val systemService = context.getSystemService(WindowManager::class.java)
                ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            (systemService as WindowManager).defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics
        }

        @JvmStatic
        fun getNavigationBarHeightResource(activity: Context?): Int {
            if (activity == null) return 0
            val resources: Resources = activity.resources
            // Name, type and package are decoded strings; getIdentifier returns 0 on no match,
            // which becomes a height of 0.
            val result = resources.getIdentifier(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), (StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                )), (StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            )
            return if (result > 0) resources.getDimensionPixelSize(result) else 0
        }

        @JvmStatic
        fun getScreenWidth(context: Context): Float {
            return getDisplayMetrics(context).widthPixels.toFloat()
        }

        @JvmStatic
        fun getNavigationBarHeight(context: Context): Int {
            try {
                val clazz =
                    Class.forName(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val obj = clazz.newInstance()
                val field =
                    clazz.getField(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // The field value is converted through its string form into a resource id.
                val resId = field[obj].toString().toInt()
                return context.resources.getDimensionPixelSize(resId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Any failure in the reflective lookup ends here and returns 38 as is.
            return 38
        }

        @JvmStatic
        fun addNavigationBarListener(activity: Activity?, onNavigationStateListener: OnVisibilityChangeListener?) {
            if (activity == null) return
            // Read once, so the comparison below keeps this height for the listener's lifetime.
            val navigationBarHeight = getNavigationBarHeightResource(activity)
            val window = activity.window
            val decorView: View = window.decorView
            decorView.setOnApplyWindowInsetsListener(View.OnApplyWindowInsetsListener { v, insets ->
                val value: Int = if(insets != null)
                {
                    insets.systemWindowInsetBottom
                } else {
                    -1
                }

                // Only insets up to the bar height are reported: equal means shown, smaller or
                // null insets mean hidden. With a 126 px bar, 126 reports true, 0 reports false,
                // 800 reports nothing.
                if (onNavigationStateListener != null && value <= navigationBarHeight) {
                    val isNavigationBarShow = if (insets != null) value == navigationBarHeight else false
                    onNavigationStateListener.onVisibilityChanged(isNavigationBarShow)
                }
                // Insets still go to the view's own handling, so layout is unaffected.
                v.onApplyWindowInsets(insets)
            })
        }
    }



    interface OnVisibilityChangeListener {
        fun onVisibilityChanged(isShowing: Boolean)
    }
}
