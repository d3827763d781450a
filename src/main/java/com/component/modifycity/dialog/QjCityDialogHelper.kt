/*
 * Builds, shows and returns two non-cancelable-by-outside-touch-free city dialogs from a companion
 * object, so Java callers reach them as static methods. Each dialog is inflated from its own
 * layout, given the Activity's window when the context is an Activity, wired to its buttons, and
 * then shown.
 */
package com.component.modifycity.dialog

import android.app.Activity
import android.content.Context
import com.component.modifycity.callbacks.QjChooseCallback
import com.ideal.element.R
import unnamed.CommonDialog

class QjCityDialogHelper {

    companion object{
        /*添加城市弹窗*/
        @JvmStatic
        fun showAddCityDialog(context: Context?): CommonDialog {
            // The context must be non-null, because the !! throws before any dialog is built.
            val mDialog = CommonDialog(context!!, R.layout.qj_dialog_add_city)
            if (context is Activity) {
                mDialog.setWindow(context.window)
            }
            mDialog.setTouchOutside(false)
            // The yes button only closes the dialog and reports nothing back to the caller.
            mDialog.setOnClickListener(R.id.yes) { view -> mDialog.dismiss() }
            mDialog.show()
            return mDialog
        }

        //删除默认城市确认弹窗
        @JvmStatic
        fun showDeleteDefaultCityConfirmDialog(context: Context?, callbackXt: QjChooseCallback?): CommonDialog {
            val mDialog = CommonDialog(context!!, R.layout.qj_delete_default_city_confirm_dialog)
            if (context is Activity) {
                mDialog.setWindow(context.window)
            }
            // Without a callback, no listener is attached to yes or no.
            if (callbackXt != null) {
                mDialog.setOnClickListener(R.id.yes) { view ->
                    mDialog.dismiss()
                    // Dismissal comes first, so the callback runs with the dialog already closed.
                    callbackXt.clickConfirm()
                }
                mDialog.setOnClickListener(R.id.no) { view ->
                    mDialog.dismiss()
                    callbackXt.clickCancel()
                }
            }
            mDialog.show()
            return mDialog
        }
    }

}
