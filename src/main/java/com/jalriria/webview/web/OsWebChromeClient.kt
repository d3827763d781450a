/*
 * WebChromeClient that supplies a video poster and loading view, logs console messages, asks the
 * user about geolocation, forwards progress and titles to an optional WebViewListener and handles
 * fullscreen video. onShowCustomView and onHideCustomView delegate to enterFullscreen and
 * exitFullscreen, which share customView, fullscreenContainer and customViewCallback. Entering
 * stores them and lays a black, touch-consuming FullscreenHolder over the activity's decor view in
 * landscape; exiting removes it, restores portrait and the window flag, and notifies the callback.
 * The fullscreen and window code casts context to Activity.
 */
package com.jalriria.webview.web

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import com.bytedance.applog.tracker.Tracker
import com.ideal.element.R
import unnamed.Logger
import unnamed.WebViewListener

/**
 * A defaultVideoViewId of zero or below makes getDefaultVideoPoster use the bundled
 * os_video_poster resource.
 */
class OsWebChromeClient(
    @JvmField val context: Context?,
    @JvmField var webViewListener: WebViewListener?,
    @JvmField var defaultVideoViewId: Int
) : WebChromeClient() {
    /**
     * Non-null only while a fullscreen view is shown; both enterFullscreen and exitFullscreen test
     * it to decide whether to act.
     */
    @JvmField
    var customView: View? = null
    @JvmField
    var fullscreenContainer: FrameLayout? = null
    @JvmField
    var customViewCallback: CustomViewCallback? = null

    override fun getDefaultVideoPoster(): Bitmap {
        return try {
            // The fallback id is written back into the field, so later calls reuse it.
            if (defaultVideoViewId <= 0) {
                defaultVideoViewId = R.mipmap.os_video_poster
            }

            // A null context makes the !! throw, and any exception here falls back to the
            // platform's default poster.
            BitmapFactory.decodeResource(context!!.applicationContext.resources, defaultVideoViewId)
        } catch (exception: Exception) {
            super.getDefaultVideoPoster()
        }
    }

    override fun getVideoLoadingProgressView(): View? {
        // An empty full-size frame is shown while a video loads.
        val frameLayout = FrameLayout(context)
        frameLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return frameLayout
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        Logger.instance.log("OsWebChromeClient", "WebView onConsoleMessage: " + if (consoleMessage != null) consoleMessage.message() else null)
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onGeolocationPermissionsShowPrompt(
        origin: String,
        callback: GeolocationPermissions.Callback
    ) {
        try {
            // Without a live Activity no dialog can be shown, so the origin is denied and the
            // false last argument keeps the answer from being remembered.
            val activity = context as? Activity
            if (activity == null || activity.isFinishing) {
                callback.invoke(origin, false, false)
                return
            }
            // Each of the three listeners invokes the callback with retain set to false, so the
            // origin is asked again on its next request.
            AlertDialog.Builder(activity)
                .setMessage("$origin 请求获取您的位置信息")
                .setPositiveButton("允许") { _, _ -> callback.invoke(origin, true, false) }
                .setNegativeButton("拒绝") { _, _ -> callback.invoke(origin, false, false) }
                .setOnCancelListener { callback.invoke(origin, false, false) }
                .show()
            super.onGeolocationPermissionsShowPrompt(origin, callback)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun onHideCustomView() {
        exitFullscreen()
    }

    fun setFullscreenFlag(visible: Boolean) {
        // setFlags applies the value only within the FLAG_FULLSCREEN mask: visible=true passes 0
        // and clears it, visible=false sets it and hides the status bar.
        val flags = if (visible) 0 else WindowManager.LayoutParams.FLAG_FULLSCREEN
        // The cast throws if context is null or not an Activity.
        val window = (context as Activity?)!!.window
        window.setFlags(flags, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun onProgressChanged(view: WebView, progress: Int) {
        Tracker.onProgressChanged(this, view, progress)
        if (webViewListener != null) {
            webViewListener!!.onLoad(view, progress)
        }
    }

    override fun onReceivedTitle(view: WebView, title: String) {
        if (webViewListener != null) {
            webViewListener!!.onSetTitle(view, title)
            // onSetTitle is called even for an empty title; only a non-empty title goes on to the
            // error check, which reports code 100 with empty description and URL.
            if (TextUtils.isEmpty(title)) return
            if (title.contains("Error") || title.contains("") || title.contains("网页无法打开")) {
                webViewListener!!.onError(view, 100, "", "")
            }
        }
    }

    override fun onShowCustomView(
        view: View,
        callback: CustomViewCallback
    ) {
        enterFullscreen(view, callback)
    }

    fun enterFullscreen(view: View?, customViewCallback: CustomViewCallback?) {
        // A second request while a view is shown is refused: its callback is told at once that the
        // view is hidden and the stored state stays unchanged.
        if (customView != null) {
            customViewCallback?.onCustomViewHidden()
            return
        }
        // With no context the request is dropped without calling the callback.
        if (context == null) {
            return
        }
        (context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        val decorView = (context as Activity).window.decorView as FrameLayout
        // The video view goes into the holder and the holder into the decor view, both sized by
        // the shared match-parent fullscreenParams.
        fullscreenContainer = FullscreenHolder(context)
        fullscreenContainer!!.addView(view, fullscreenParams)
        decorView.addView(fullscreenContainer, fullscreenParams)
        customView = view
        setFullscreenFlag(false)
        // Kept so exitFullscreen can tell the WebView when the view is gone.
        this.customViewCallback = customViewCallback
    }

    fun exitFullscreen() {
        // Does nothing unless enterFullscreen stored a view; the state is cleared before the
        // callback runs.
        if (customView != null && context != null) {
            (context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            setFullscreenFlag(true)
            (((context as Activity).window.decorView as FrameLayout).removeView(fullscreenContainer)).also { fullscreenContainer = null }
            customView = null
            customViewCallback?.onCustomViewHidden()
        }
    }

    /**
     * 全屏容器界面
     */
    class FullscreenHolder(ctx: Context) : FrameLayout(
        ctx
    ) {

        init {
            setBackgroundColor(ctx.resources.getColor(android.R.color.black))
        }

        /**
         * Consumes every touch so none reaches the page beneath the overlay.
         */
        override fun onTouchEvent(event: MotionEvent):Boolean {
            return true
        }
    }

    companion object {
        /**
         * One LayoutParams instance, used for both the holder and the video view inside it.
         */
        @JvmField
        val fullscreenParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
    }
}
