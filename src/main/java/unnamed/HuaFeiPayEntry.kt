/*
 * Drives an entry flow from a coupon dialog to the pay center screen, with a login step when
 * needed. start stores the activity in currentActivity and asks UserRightsHelper for the login
 * state. A logged-in user is checked again through checkLogin before the dialog appears; anyone
 * else sees the dialog directly. Choosing next in the dialog either opens the pay center or starts
 * login, and a successful login re-enters checkLogin without the dialog and so reaches
 * openPayCenter. Each step records a QjStatisticHelper event whose arguments depend on the login
 * state, and a supplied EndCallback replaces opening the pay center.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import com.component.statistic.helper.QjStatisticHelper
import com.module.core.pay.activity.QjPayCenterActivity
import com.module.core.user.activity.QjLoginActivity
import com.module.core.util.QjLoginEventObserver
import kotlin.jvm.JvmStatic

class HuaFeiPayEntry  {

    companion object {

        private var label: String = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        /**
         * Activity shared by every later step: each start call replaces it, and the dialog, login
         * and pay center steps read it here instead of receiving it as a parameter.
         */
        private var currentActivity: FragmentActivity? = null

        @JvmStatic
        fun start(activity: FragmentActivity, endCallback: EndCallback?) {
            currentActivity = activity
            // A logged-in user goes through checkLogin(true), which confirms the login again
            // before showing the dialog; anyone else sees the dialog at once with hasLogin false.
            UserRightsHelper.checkLoginState { hasLogin ->
                if (hasLogin) {
                    checkLogin(true, endCallback)
                } else {
                    showHuaFeiEntry(false, endCallback)
                }
            }
        }

        /**
         * hasLogin picks which statistic strings are recorded and what next does: true opens the
         * pay center with type 1, false starts the login flow.
         */
        private fun showHuaFeiEntry(
            hasLogin: Boolean,
            endCallback: EndCallback?
        ) {
            if (hasLogin) {
                QjStatisticHelper.huaFeiEntryShow(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
            } else {
                QjStatisticHelper.huaFeiEntryShow(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
            }
            CouponPayDialogs.showCouponDialog(
                currentActivity,
                hasLogin,
                object : CouponPayDialogs.Companion.DialogCallback {
                    // Closing only logs and records a click event; endCallback is not called on
                    // this path.
                    override fun close() {
                        Logger.info(
                            HuaFeiPayEntry.label,
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            )
                        )
                        if (hasLogin) {
                            QjStatisticHelper.huaFeiEntryClick(
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                ), StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                )
                            )
                        } else {
                            QjStatisticHelper.huaFeiEntryClick(
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                ), StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                )
                            )
                        }
                    }

                    override fun next() {
                        if (hasLogin) {
                            QjStatisticHelper.huaFeiEntryClick(
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                ), StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                )
                            )
                            openPayCenter(1, endCallback)
                        } else {
                            QjStatisticHelper.huaFeiEntryClick(
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                ), StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                )
                            )
                            loginThenEnd(endCallback)
                        }
                    }
                })
        }

        private fun loginThenEnd(endCallback: EndCallback?) {
            // With no stored activity there is nothing to start login from, so the flow stops here
            // and endCallback is never called.
            if (currentActivity == null) {
                return
            }
            loginWithObserver(
                currentActivity!!,
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            ) { event ->
                if (event != null && event.flag) {
                    // Only a non-null event with flag set counts as a successful login; it resumes
                    // at checkLogin(false), which skips the dialog and goes to openPayCenter.
                    checkLogin(false, endCallback)
                } else {
                    // A null event or a false flag ends the flow with a toast.
                    ToastHelper.showShortToast(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                }
            }
        }


        /**
         * Starts login for any ComponentActivity and reports the result to callback through a
         * QjLoginEventObserver built with that activity and source.
         */
        fun loginWithObserver(
            activity: ComponentActivity,
            loginSource: String,
            callback: LoginCallback2
        ) {
            // The observer is created before the login screen starts, so it already exists when
            // that screen reports a result.
            QjLoginEventObserver(
                activity,
                callback,
                loginSource
            )
            startLoginActivity(activity, loginSource)
        }

        /**
         * 跳转登陆界面，登陆上来源
         *
         * @param context 上下文
         * @param from    来源
         */
        fun startLoginActivity(
            context: Context,
            from: String?
        ) {
            val intent = Intent(
                context,
                QjLoginActivity::class.java
            )
            val bundle = Bundle()
            bundle.putString(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                from
            )
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        private fun checkLogin(
            needDialog: Boolean,
            endCallback: EndCallback?
        ) {
            // needDialog is true when called from start and shows the dialog as a logged-in user;
            // it is false after a successful login and goes straight to the pay center with type
            // 1.
            UserRightsHelper.checkLoggedIn { hasLogin ->
                if (hasLogin) {
                    if (needDialog) {
                        showHuaFeiEntry(true, endCallback)
                    } else {
                        openPayCenter(1, endCallback)
                    }
                } else {
                    // If the second check finds no login, the flow ends with a toast and
                    // endCallback is not called.
                    ToastHelper.showShortToast(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                }
            }
        }


        private fun openPayCenter(
            type: Int,
            endCallback: EndCallback?
        ) {
            // With a callback, only notify it after a delay instead of opening the pay center
            if (endCallback != null) {
                // For example, a caller that passes a callback gets end() about 1000 ms after
                // next() or a successful login, launched in AppScope.scope.
                CoroutineLauncher.launch(AppScope.scope) {
                    Delay.delay(1000)
                    endCallback.end()
                }
                return
            }
            // type is stored in the extras under a StringDecoder key; both callers pass 1.
            val intent = Intent(
                currentActivity,
                QjPayCenterActivity::class.java
            )
            val bundle = Bundle()
            bundle.putInt(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), type
            )
            intent.putExtras(bundle)
            if (currentActivity != null) {
                currentActivity!!.startActivity(intent)
            }
        }
    }

    /**
     * Notified by openPayCenter in place of opening the pay center; no other path in the flow
     * calls it.
     */
    interface EndCallback {
        fun end()
    }
}
