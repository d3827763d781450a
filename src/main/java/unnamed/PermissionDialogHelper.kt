/*
 * Shows three kinds of full-screen image dialogs for permissions and runs runtime permission
 * requests, passing each outcome to an optional PermissionListener. Each show method builds its
 * dialog from an OsDialogBean, wires a DialogCallback and blocks dismissal by back press or
 * outside touch. It then shows the dialog and returns it. On confirm, the bean's isSetting flag
 * chooses between opening a settings screen and requesting the bean's permissions. Permission
 * requests go through requestPermissions, which hands them to PermissionChecker and relays
 * granted, cancelled and denied results back to the listener.
 */
package unnamed

import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.jalriria.component.regular.bean.OsDialogBean
import kotlin.jvm.JvmStatic

class PermissionDialogHelper {

    companion object {

        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        /**
         * Null entries are allowed in the vararg. If the array is empty, PermissionChecker is
         * never called and only an error is logged, so the listener receives no callback in that
         * case.
         */
        fun requestPermissions(activity: FragmentActivity, listener: PermissionListener?, vararg permission: String?) {
            if (permission.isNotEmpty()) {
                // Each result is logged first and then relayed. With a null listener, the results
                // are only logged.
                PermissionChecker.getInstance()
                    .requestPermissions(activity, object : PermissionRequestCallback {
                        override fun onGranted(permissions: List<String?>) {
                            Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + permissions)
                            listener?.onGranted(permissions)
                        }

                        override fun onCancel() {
                            Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            listener?.onCancel()
                        }

                        override fun onDenied(permissions: List<String?>) {
                            Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + permissions)
                            listener?.onDenied(permissions)
                        }
                    }, *permission)
            }else{
                Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }


        @JvmStatic
        fun showBigImageDialog(activity: FragmentActivity,dialogBean: OsDialogBean,dialogCallback: PermissionListener?): RegularDialog2 {
            // The dialog is captured by the callback below so that close and confirm can dismiss
            // it.
            val dialog = BigImageDialog(activity,dialogBean)
            dialog.setCallback(object : DialogCallback {
                override fun onShow() {}
                override fun onDismiss() {}
                // The dialog is dismissed before the listener is notified of the close.
                override fun onCloseClick(v: View?) {
                    dialog.dismiss()
                    dialogCallback?.onCloseClick(v)
                }
                override fun onConfirmClick(v: View?) {
                    // The settings branch does not dismiss the dialog. isOpenSuspend picks the
                    // suspend settings screen over the general one.
                    if (dialogBean.isSetting){
                        if(dialogBean.isOpenSuspend){
                            SettingsNavigator.openSuspendSettings(activity)
                        }else{
                            SettingsNavigator.openSettings(activity)
                        }
                    }else{
                        // Only this branch dismisses the dialog, and it does so before the
                        // permission request starts.
                        dialog.dismiss()
                        // Null permissions skip the request entirely. An empty array reaches
                        // requestPermissions, which only logs.
                        dialogBean.permissions?.let{
                            requestPermissions(activity,dialogCallback,*it)
                        }
                    }
                    // The listener hears about confirm in both branches, after navigation or the
                    // permission request has been started.
                    dialogCallback?.onConfirmClick(v)
                }
                // UI 回调类直接调用接口
                override fun onPermissionsSelected(permissions: List<String>?) {
                    dialogCallback?.onPermissionsSelected(permissions)
                }

                override fun onSwitchChanged(isOpen: Boolean) {
                    dialogCallback?.onSwitchChanged(isOpen)
                }
            })
            // With both flags off, only the close or confirm buttons end the dialog.
            dialog.setCancelableFlag(false)
            dialog.setOutsideCancelable(false)
            dialog.show()
            // The dialog is returned so the caller can dismiss it or keep a reference to it.
            return dialog
        }


        @JvmStatic
        fun showProtocolBigImageDialog(activity: FragmentActivity,dialogBean: OsDialogBean,dialogCallback: PermissionListener?): RegularDialog2 {
            // This has the same callback wiring and confirm logic as showBigImageDialog, but
            // builds a ProtocolBigImageDialog.
            val dialog = ProtocolBigImageDialog(activity,dialogBean)
            dialog.setCallback(object : DialogCallback {
                override fun onShow() {}
                override fun onDismiss() {}
                override fun onCloseClick(v: View?) {
                    dialog.dismiss()
                    dialogCallback?.onCloseClick(v)
                }
                override fun onConfirmClick(v: View?) {
                    // As in showBigImageDialog, the settings path leaves the dialog showing, while
                    // the permission path dismisses it first.
                    if (dialogBean.isSetting){
                        if(dialogBean.isOpenSuspend){
                            SettingsNavigator.openSuspendSettings(activity)
                        }else{
                            SettingsNavigator.openSettings(activity)
                        }
                    }else{
                        dialog.dismiss()
                        dialogBean.permissions?.let{
                            requestPermissions(activity,dialogCallback,*it)
                        }
                    }
                    dialogCallback?.onConfirmClick(v)
                }

                override fun onPermissionsSelected(permissions: List<String>?) {
                    dialogCallback?.onPermissionsSelected(permissions)
                }

                override fun onSwitchChanged(isOpen: Boolean) {
                    dialogCallback?.onSwitchChanged(isOpen)
                }
            })
            dialog.setCancelableFlag(false)
            dialog.setOutsideCancelable(false)
            dialog.show()
            return dialog
        }


        @JvmStatic
        fun showProtocolBigImageDialog2(activity: FragmentActivity,dialogBean: OsDialogBean,dialogCallback: PermissionListener?): RegularDialog2 {
            // This has the same wiring again, but builds a ProtocolBigImageDialog2.
            val dialog = ProtocolBigImageDialog2(activity,dialogBean)
            dialog.setCallback(object : DialogCallback {
                override fun onShow() {}
                override fun onDismiss() {}
                override fun onCloseClick(v: View?) {
                    dialog.dismiss()
                    dialogCallback?.onCloseClick(v)
                }
                override fun onConfirmClick(v: View?) {
                    // Here too, only the permission path dismisses before requesting.
                    if (dialogBean.isSetting){
                        if(dialogBean.isOpenSuspend){
                            SettingsNavigator.openSuspendSettings(activity)
                        }else{
                            SettingsNavigator.openSettings(activity)
                        }
                    }else{
                        dialog.dismiss()
                        dialogBean.permissions?.let{
                            requestPermissions(activity,dialogCallback,*it)
                        }
                    }
                    dialogCallback?.onConfirmClick(v)
                }

                override fun onPermissionsSelected(permissions: List<String>?) {
                    dialogCallback?.onPermissionsSelected(permissions)
                }

                override fun onSwitchChanged(isOpen: Boolean) {
                    dialogCallback?.onSwitchChanged(isOpen)
                }
            })
            dialog.setCancelableFlag(false)
            dialog.setOutsideCancelable(false)
            dialog.show()
            return dialog
        }

    }
}
