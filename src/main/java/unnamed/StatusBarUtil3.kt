/*
 * Makes an activity's status bar transparent and can lay a black overlay of a chosen alpha over
 * it. translucentStatusBar first sets window flags and makes the content view's child groups fit
 * system windows. It then adds or updates an overlay view sized to the status bar height. The
 * overlay carries translucentViewId, so repeated calls recolor the same view instead of stacking
 * new ones. Both public entry points do nothing below KitKat.
 */
package unnamed

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.annotation.IntRange

import com.ideal.element.R

object StatusBarUtil3 {
    /**
     * 设置状态栏颜色
     *
     * @param activity  需要设置的activity
     * @param statusBarAlpha 透明值
     */
    private fun applyStatusBarAlpha(activity: Activity,
                            @IntRange(from = 0, to = 0xFF.toLong()) statusBarAlpha: Int) {
        // An existing overlay is made visible again if it was GONE and then recolored; otherwise a
        // new one is appended to the content view.
        val contentView = activity.findViewById<View>(android.R.id.content) as ViewGroup
        val translucentView = contentView.findViewById<View>(translucentViewId)
        if (translucentView != null) {
            if (translucentView.visibility == View.GONE) {
                translucentView.visibility = View.VISIBLE
            }
            // Alpha 0 leaves the overlay fully clear, and 255 makes it solid black.
            translucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0))
        } else {
            contentView.addView(createTranslucentView(activity, statusBarAlpha))
        }
    }

    /**
     * 创建透明布局
     *
     * @param activity
     * @param alpha
     * @return
     */
    private fun createTranslucentView(activity: Activity,
                                      alpha: Int): View {
        val translucentView = View(activity)
        // The overlay is full width, and its height equals the status bar height in pixels.
        val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity))
        translucentView.layoutParams = params
        translucentView.setBackgroundColor(Color.argb(alpha, 0, 0, 0))
        translucentView.id = translucentViewId
        return translucentView
    }

    /**
     * 获取状态栏高度
     *
     * @param context
     * @return
     */
    fun getStatusBarHeight(context: Context): Int {
        // Looks up a dimension resource by decoded name, type and package; if the lookup returns
        // 0, getDimensionPixelSize throws Resources.NotFoundException.
        val resourceId = context.resources.getIdentifier(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return context.resources.getDimensionPixelSize(resourceId)
    }

    /**
     * 设置内容布局填充整个布局
     *
     * @param activity
     */
    private fun setContentFitsWindows(activity: Activity) {
        val decorView = activity.findViewById<View>(android.R.id.content) as ViewGroup
        //遍历所有的子View，是ViewGroup的就设置FitsSystemWindows和ClipToPadding为true
        var i = 0
        val childCount = decorView.childCount
        // Only direct children of the content view are changed; deeper ViewGroups keep their own
        // fitsSystemWindows setting.
        while (i < childCount) {
            val contentChild = decorView.getChildAt(i)
            if (contentChild is ViewGroup) {
                contentChild.setFitsSystemWindows(true)
                contentChild.clipToPadding = true
            }
            i++
        }
    }

    /**
     * 设置状态栏透明
     *
     * @param activity
     */
    fun translucentStatusBar(activity: Activity, @IntRange(from = 0, to = 0xFF.toLong()) statusBarAlpha: Int) {
        //4.4以下版本不执行
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) return
        transparentStatusBar(activity)
        applyStatusBarAlpha(activity, statusBarAlpha)
    }

    /**
     * 设置状态栏全透明
     *
     * @param activity
     */
    fun transparentStatusBar(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return
        }
        setStatusBarFlags(activity)
        setContentFitsWindows(activity)
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private fun setStatusBarFlags(activity: Activity) {
        // From Lollipop on, the window draws the bar background itself with a transparent color,
        // and the translucent status flag is cleared because statusBarColor has no effect while it
        // is set; the navigation bar is made translucent too. On KitKat only the translucent
        // status flag is available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //5.0
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            activity.window.statusBarColor = Color.TRANSPARENT
        } else { //4.4-5.0
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    private val fakeStatusBarId = R.id.statusbarutil_fake_status_bar_view
    private val translucentViewId = R.id.statusbarutil_translucent_view

}
