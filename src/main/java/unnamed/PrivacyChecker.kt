/*
 * Static helpers for the privacy agreement. One reads the stored agreement flag, which is false
 * until saved. The other shows the privacy dialog, whose callback records agreement and continues
 * startup.
 */
package unnamed

import androidx.fragment.app.FragmentActivity

/**
 * 隐私协议-隐私检测相关
 */
class PrivacyChecker {

    companion object {
        //已经有了隐私协议同意
        @JvmStatic
        fun isAgreed(): Boolean {
            return PreferenceStore
                .instance
                .getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        }
        //展示隐私协议
        @JvmStatic
        fun showPrivacyDialog(activity: FragmentActivity?, flashCallback: FlashCallback?) {
            PermissionManager.getInstance().showPrivacyDialog(activity, PrivacyDialogCallback(activity, flashCallback))
        }
    }
}
