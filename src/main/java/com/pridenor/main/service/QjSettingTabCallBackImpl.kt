/*
 * Implements the settings-tab delegate, turning each settings action into calls on shared
 * singletons and static helpers. An update check runs only when the network is connected. It then
 * goes through the permission manager, and ActivityCallback starts the upgrade check once
 * permission is granted. Logout shows a dialog through the same manager. A click in that dialog
 * looks up the user service and signs out, and SignOutCallback records a statistic and passes the
 * app's package name to a device helper. The privacy policy and other web pages both open through
 * the same navigator.
 */
package com.pridenor.main.service

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjStatisticHelper
import com.ideal.element.R
import com.pridenor.main.app.QjMainApp
import com.service.editcity.setting.QjSettingTabCallBackDelegate
import com.service.user.QjUserService
import unnamed.BooleanCallback
import unnamed.CityCodeSync
import unnamed.DeviceUtils
import unnamed.Navigator
import unnamed.NetworkUtils3
import unnamed.PermissionListener
import unnamed.PermissionManager
import unnamed.ServiceLocator
import unnamed.StringConstants2
import unnamed.StringDecoder
import unnamed.ToastHelper
import unnamed.UpgradeDialogManager
import unnamed.UpgradeManager2

/**
 * The route annotation registers this class under this path, so callers can look it up by the path
 * string instead of by its type.
 */
@Route(path = "/weatherModule/settingCallBack")
class QjSettingTabCallBackImpl : QjSettingTabCallBackDelegate {
    /**
     * No setup is needed here, because every method works through singletons or static helpers.
     */
    override fun init(context: Context?) {}
    override fun reportPage() {
        // Reports a custom statistics event with no extra parameters.
        QjStatistic.onCustom(StringDecoder.decode(byteArrayOf(), byteArrayOf()), null)
    }

    /**
     * 检查更新
     *
     * @param activity
     */
    override fun checkAppUpdate(activity: FragmentActivity) {
        // Without a connection, no permission request is made, and the user only sees the
        // no-network toast.
        if (NetworkUtils3.isNetworkConnected(activity)) {
            // The listener keeps the activity so that the update check can run against it after
            // the permission step.
            PermissionManager.getInstance().ensurePermission(
                activity,
                ActivityCallback(activity)
            )
        } else {
            ToastHelper.show(activity.getString(R.string.xt_toast_string_tips_no_net))
        }
    }

    /**
     * 同步城市code
     */
    override fun syncCityCodes() {
        CityCodeSync.loadAndPushCityCodes()
    }

    /**
     * 跳转隐私政策
     *
     * @param context
     */
    override fun openPrivacyPolicy(context: Context) {
        // Behaves the same as openWebPage, except that the address comes from a fixed constant.
        Navigator.openUrl(context, StringConstants2.prefixK)
    }

    /**
     * 跳转网页
     *
     * @param context
     * @param url
     */
    override fun openWebPage(context: Context, url: String) {
        Navigator.openUrl(context, url)
    }

    /**
     * 退出登录
     *
     * @param activity
     */
    override fun logout(activity: FragmentActivity) {
        // Sign-out happens only through the dialog's click callback.
        PermissionManager.getInstance().showLogoutDialog(activity, LogoutClickListener())
    }

    /**
     * Only onClick and onViewAttached change anything, and every other override just calls the
     * interface default.
     */
    class LogoutClickListener : PermissionListener {

        override fun onShow() {
            super.onShow()
        }

        override fun onHide() {
            super.onHide()
        }

        override fun onGranted(deniedList: MutableList<String>?) {
            super.onGranted(deniedList)
        }

        override fun onDenied(deniedList: MutableList<String>?) {
            super.onDenied(deniedList)
        }

        override fun onRationale(deniedList: MutableList<String>?) {
            super.onRationale(deniedList)
        }

        override fun onResult(b: Boolean) {
            super.onResult(b)
        }

        override fun onClick(view: View?) {
            // If no user service is registered, the click does nothing and the user stays signed
            // in.
            val userService: QjUserService? = ServiceLocator.getInstance()
                .getService(QjUserService::class.java)
            if (userService != null) {
                userService.signOut(SignOutCallback())
            }
        }

        override fun onConfirm() {
            super.onConfirm()
        }

        override fun onViewAttached(view: View?) {}

        /**
         * 退出登录回调
         */
        class SignOutCallback : BooleanCallback {

            /**
             * Whatever the flag is, this records the sign-out statistic first and then hands this
             * app's package name to execShell.
             */
            override fun onResult(aBoolean: Boolean) {
                QjStatisticHelper.signOutSuccess()
                DeviceUtils.execShell(QjMainApp.mainApplication.packageName)
            }

        }
    }

    /**
     * Keeps the activity passed to checkAppUpdate so that the grant callback can use it later.
     */
    class ActivityCallback(private val activity: FragmentActivity) :
        PermissionListener {

        override fun onResult(b: Boolean) {
            super.onResult(b)
        }

        override fun onShow() {
            super.onShow()
        }

        override fun onHide() {
            super.onHide()
        }

        override fun onGranted(deniedList: MutableList<String>?) {
            super.onGranted(deniedList)
        }

        override fun onDenied(deniedList: MutableList<String>?) {
            super.onDenied(deniedList)
        }

        override fun onRationale(deniedList: MutableList<String>?) {
            super.onRationale(deniedList)
        }

        override fun onClick(view: View?) {
            super.onClick(view)
        }

        /**
         * Gives the upgrade dialog manager the activity first, then starts the update check for
         * the same activity with the flag set to true and no listener.
         */
        override fun onPermissionGranted() {
            UpgradeDialogManager.getInstance().setActivity(activity)
            UpgradeManager2.getInstance().checkUpdate(
                activity, true, null
            )
        }

        override fun onViewAttached(view: View?) {}

    }


}
