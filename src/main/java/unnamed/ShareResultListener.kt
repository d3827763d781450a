/*
 * Reacts only to share errors, showing a toast that names the target platform when the error
 * message contains a decoded marker. Start, result and cancel events are ignored.
 */
package unnamed

import android.text.TextUtils

class ShareResultListener : ShareResultCallback {
    override fun onStart(platform: Int) {

    }

    override fun onResult(platform: Int) {

    }

    override fun onError(platform: Int, t: Throwable?) {
        // A null throwable or an empty message yields no toast.
        if (t == null || TextUtils.isEmpty(t.message)) {
            return
        }
        if (t.message!!.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            var shareTo = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // The numeric platform is compared as text: two codes share one label, a third gets
            // another, and any other code keeps the default label.
            if (TextUtils.equals(platform.toString(), StringDecoder.decode(byteArrayOf(), byteArrayOf())) || TextUtils.equals(
                    platform.toString(),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            ) {
                shareTo = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else if (TextUtils.equals(platform.toString(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                shareTo = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            ToastHelper.show(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + shareTo + StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        }
    }

    override fun onCancel(platform: Int) {

    }
}
