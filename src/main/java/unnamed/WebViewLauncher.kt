/*
 * Opens a web page by packing the url, title and display flags into a Bundle and routing to a
 * fixed destination through ActivityNavigator with the application context. openUrl and
 * openWebPage are thin overloads that fill in defaults and the route path, and both end in
 * launchWebView.
 */
package unnamed

import android.os.Bundle

class WebViewLauncher {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun openUrl(url: String, title: String) {
            // Uses openWebPage's defaults: title shown and not full screen.
            openWebPage(url, title)
        }

        @JvmStatic
        fun launchWebView(
            path: String?,
            url: String?,
            title: String?,
            isShowTitle: Boolean,
            isFullScreen: Boolean
        ) {
            val bundle = Bundle()
            bundle.apply {
                putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), url)
                putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), title)
                // These two flags are fixed values; of the flags, only isFullScreen comes from the
                // caller.
                putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isFullScreen)
            }
            // Navigation uses the app-wide context from AppContextHolder rather than an Activity.
            ActivityNavigator.navigate(
                AppContextHolder.contextHolder.context,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                bundle
            )
        }

        @JvmStatic
        @JvmOverloads
        fun openWebPage(url: String, title: String, _showTitle: Boolean = true, isFullScreen: Boolean = false) {
            launchWebView(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                url,
                title,
                isShowTitle = _showTitle,
                isFullScreen = isFullScreen
            )
        }
    }
}
