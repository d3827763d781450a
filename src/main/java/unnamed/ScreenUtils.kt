/*
 * Converts dp and sp to pixels and reports screen size from DisplayMetrics. The nested DpConverter
 * holds the core math, and the outer object's many names, along with converter, dpConverter and
 * getDpConverter, forward to it. A null context falls back to Resources.getSystem(), the
 * device-wide metrics. getRealScreenWidth instead asks the window manager for the physical display
 * size, which can include system bar areas.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.WindowManager

object ScreenUtils {

    @JvmField
    val converter = DpConverter

    @JvmField
    val dpConverter = DpConverter

    @JvmStatic
    fun getDpConverter() = DpConverter

    /**
     * Every conversion goes through here, so each one shares the same null-context fallback.
     */
    private fun metrics(context: Context?): DisplayMetrics =
        (context?.resources ?: Resources.getSystem()).displayMetrics

    object DpConverter {
        /**
         * Adding 0.5 before truncating rounds half up for positive values: 10dp at density 2.75
         * gives 27.5 + 0.5, so 28px. For negative values the truncation goes toward zero, so -10dp
         * gives -27.
         */
        @JvmStatic
        fun dpToPx(context: Context?, dp: Float): Int = (dp * metrics(context).density + 0.5f).toInt()

        @JvmStatic fun dp2px(context: Context?, dp: Float) = dpToPx(context, dp)
        @JvmStatic fun dip2px(context: Context?, dp: Float) = dpToPx(context, dp)
        @JvmStatic fun dpToPxSafe(context: Context?, dp: Float) = dpToPx(context, dp)
        @JvmStatic fun toPx(context: Context?, dp: Float) = dpToPx(context, dp)

        @JvmStatic
        fun getScreenWidth(context: Context?): Int = metrics(context).widthPixels

        @JvmStatic
        fun getScreenHeight(context: Context?): Int = metrics(context).heightPixels

        @JvmStatic fun screenWidth(context: Context?) = getScreenWidth(context)
        @JvmStatic fun screenHeight(context: Context?) = getScreenHeight(context)
    }

    @JvmStatic fun dpToPx(context: Context?, dp: Float) = DpConverter.dpToPx(context, dp)
    @JvmStatic fun dp2px(context: Context?, dp: Float) = DpConverter.dpToPx(context, dp)
    @JvmStatic fun dip2px(context: Context?, dp: Float) = DpConverter.dpToPx(context, dp)
    @JvmStatic fun dipToPx(context: Context?, dp: Float) = DpConverter.dpToPx(context, dp)
    @JvmStatic fun dpToPixel(context: Context?, dp: Float) = DpConverter.dpToPx(context, dp)
    @JvmStatic fun dpToPixels(context: Context?, dp: Float) = DpConverter.dpToPx(context, dp)
    @JvmStatic fun dpToPixelSize(context: Context?, dp: Float) = DpConverter.dpToPx(context, dp)
    @JvmStatic fun dpToPxInt(context: Context?, dp: Float) = DpConverter.dpToPx(context, dp)
    @JvmStatic fun dpToPxOffset(context: Context?, dp: Float) = DpConverter.dpToPx(context, dp)
    @JvmStatic fun dpToPxSize(context: Context?, dp: Float) = DpConverter.dpToPx(context, dp)
    @JvmStatic fun dpToPxValue(context: Context?, dp: Float) = DpConverter.dpToPx(context, dp)
    @JvmStatic fun toPx(context: Context?, dp: Float) = DpConverter.dpToPx(context, dp)
    /**
     * Returns the unrounded float; for example, 1dp at density 2.75 gives 2.75.
     */
    @JvmStatic fun dpToFloat(context: Context?, dp: Float): Float = dp * metrics(context).density
    /**
     * scaledDensity includes the user's font-size setting, so the same sp gives more pixels when
     * larger text is chosen.
     */
    @JvmStatic fun spToPx(context: Context?, sp: Float): Int = (sp * metrics(context).scaledDensity + 0.5f).toInt()
    @JvmStatic fun sp2px(context: Context?, sp: Float) = spToPx(context, sp)
    @JvmStatic fun getScreenWidth(context: Context?) = DpConverter.getScreenWidth(context)
    @JvmStatic fun getScreenHeight(context: Context?) = DpConverter.getScreenHeight(context)
    @JvmStatic fun getWidth(context: Context?) = DpConverter.getScreenWidth(context)
    @JvmStatic fun getHeight(context: Context?) = DpConverter.getScreenHeight(context)
    @JvmStatic fun screenWidth(context: Context?) = DpConverter.getScreenWidth(context)
    @JvmStatic fun screenHeight(context: Context?) = DpConverter.getScreenHeight(context)
    @JvmStatic
    fun getRealScreenWidth(context: Context): Int {
        // Unlike the other size methods, this one needs a non-null context, because it reads the
        // window manager's display.
        val dm = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(dm)
        return dm.widthPixels
    }
    @JvmStatic fun statusBarHeight(context: Context) = StatusBarUtils.getStatusBarHeight(context)
}
