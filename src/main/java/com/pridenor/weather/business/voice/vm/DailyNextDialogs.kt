/*
 * Wraps RegularPermissionDialogs for the voice feature: voiceRequested reads and writes the flag
 * held there, and SimplePermissionCallback turns its callbacks into one required onAllowed.
 */
package com.pridenor.weather.business.voice.vm

import android.view.View
import unnamed.RegularPermissionDialogs

/**
 * 语音播报权限弹窗的回调
 */
object DailyNextDialogs {
    var voiceRequested: Boolean
        get() = RegularPermissionDialogs.voiceRequested
        set(value) {
            RegularPermissionDialogs.voiceRequested = value
        }

    abstract class SimplePermissionCallback : RegularPermissionDialogs.SimplePermissionCallback() {
        /**
         * Empty defaults, so a subclass overrides only the steps it cares about.
         */
        open fun onNeverAskAgain(deniedView: View?) {}

        open fun onPermissionsRequested(permission: MutableList<String>?) {}

        open fun onDialogShown(dialogView: View?) {}

        override fun onDialogDismissed() {}

        abstract fun onAllowed()

        /**
         * A grant is forwarded to onAllowed, the one hook a subclass must write.
         */
        override fun onGranted() {
            onAllowed()
        }

        /**
         * The base handling runs first, then onDialogDismissed, which does nothing unless
         * overridden.
         */
        override fun onHide() {
            super.onHide()
            onDialogDismissed()
        }

        override fun onComplete() {}
    }
}
