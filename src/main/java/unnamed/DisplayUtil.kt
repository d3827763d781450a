/*
 * Holds independent static helpers: a network availability check, a choice of time-of-day mipmap
 * icon from a target string, and a dp-to-pixel conversion. None of them keeps state, and each
 * takes its context per call.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import com.ideal.element.R

class DisplayUtil {

    companion object {

        /**
         * 是否有网络
         */
        @JvmStatic
        fun isNetworkAvailable(context: Context?): Boolean {
            // A null context counts as no network rather than failing.
            if (context == null) {
                return false
            }

            // A missing ConnectivityManager throws, while errors from the query below are
            // swallowed and give false.
            val manager = context.getSystemService(ConnectivityManager::class.java)
                ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val connectivityManager = manager as ConnectivityManager
            try {
                val activeNetwork = connectivityManager.activeNetworkInfo
                if (activeNetwork != null && activeNetwork.isAvailable) {
                    return true
                }
            } catch (e: Exception) {
            }

            return false
        }

        /**
         * 根据目标来获取对应的时段
         */
        @JvmStatic
        fun getTimeOfDayIcon(target: String): Int {
            // The target is matched against two decoded strings in order. Any other value,
            // including null-like or empty input, falls through to the night icon.
            return when (target) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> R.mipmap.qj_video_await_morning
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> R.mipmap.qj_video_await_noon
                else -> R.mipmap.qj_video_await_night
            }
        }


        @JvmStatic
        fun dpToPx(context: Context?, dpValue: Int): Int {
            // The factor stays 0 when the context, resources or metrics are null, so the result is
            // then 0.
            var scaleFactor = 0.0f

            val resources = context?.resources
            if (resources != null) {
                val displayMetrics = resources.displayMetrics
                if (displayMetrics != null) {
                    scaleFactor = displayMetrics.density
                }
            }
            // Rounds half away from zero. At density 2.75, dp 3 gives 8.25+0.5=8.75, which becomes
            // 8; dp -3 gives -8.75, and toInt truncates toward zero to -8.
            return (if (dpValue >= 0) dpValue * scaleFactor + 0.5f else dpValue * scaleFactor - 0.5f).toInt()
        }
    }
}
