/*
 * Runs one popup step in a chain of dialog tasks whose request code is AdType.YYW2. When the code
 * matches, AdPolicy is asked under shownFlagKey whether the popup may show; if not, the task is
 * dismissed. Otherwise a SelfAdPopupController popup is launched and its result is recorded with
 * AdPolicy. After a 310 ms delay the task either shows itself or dismisses, depending on whether
 * the home tab is current. Until that result arrives, an EventBus and lifecycle observer watches
 * tab changes, and while the home tab is current it makes the task cancelable and cancels the
 * popup job.
 */
package com.pridenor.weather.helper.dialog

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import com.comm.common_sdk.utils.bindEventBus
import com.pridenor.weather.app.QjMainApp
import com.service.main.WeatherMainService
import com.service.main.event.QjChangeTabEvent
import kotlin.jvm.JvmField
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AdCallback4
import unnamed.AdPolicy
import unnamed.AdType
import unnamed.BaseDialogTask
import unnamed.Job
import unnamed.SelfAdPopupController
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.UpgradeDialogParams

class QjYyw2Task(activity: FragmentActivity) : BaseDialogTask(activity) {
    init {
        requestCode = AdType.YYW2
    }

    override fun onCodeMatched(dialogEntity: UpgradeDialogParams) {
        // When the policy refuses, the step ends at once: no popup is launched and no observer is
        // registered.
        if (!AdPolicy.canShow(shownFlagKey)) {
            dismiss2()
            return
        }

        // Declared before the callback and the observer so both can capture it; the observer's
        // job?.cancel() sees the value returned by launchPopup().
        var job: Job? = null

        job = SelfAdPopupController(activity, object : AdCallback4 {
            override fun onResult(showSuccess: Boolean) {
                if (showSuccess) {
                    AdPolicy.onShowSuccess(shownFlagKey)
                } else {
                    AdPolicy.onShowFailed(shownFlagKey)
                }
                // The home-tab check runs again after the delay, so the tab that is current then
                // decides between show3() and dismiss2().
                QjMainApp.postToMainThreadDelayed({
                    if (
                        ServiceLocator.getInstance()
                            .getService(WeatherMainService::class.java).isHomeTab()
                    ) {
                        setCancelable(true)
                        show3()
                    } else {
                        dismiss2()
                    }
                }, 310)

                // The observer is assigned only after launchPopup() returns, so it can still be
                // null here if the result arrives during that call.
                if (observer != null) {
                    activity.lifecycle.removeObserver(observer!!)
                    EventBus.getDefault().unregister(observer!!)
                }
            }
        }).launchPopup()


        observer = object : LifecycleObserver {
            @Subscriber(mode = ThreadMode.MAIN)
            fun onEvent(qjChangeTabEvent: QjChangeTabEvent) {
                Log.e(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                if (
                    ServiceLocator.getInstance()
                        .getService(WeatherMainService::class.java).isHomeTab()
                ) {
                    setCancelable(true)
                    dialogEntity.dismissOnTouchOutside = false
                    job?.cancel()
                }
            }
        }

        // Registration happens after the popup has launched; the result callback above undoes it.
        activity?.bindEventBus(observer!!)

        // A tab-change event only fires on a later switch, so this covers the case where the home
        // tab is already current at launch.
        if (
            ServiceLocator.getInstance()
                .getService(WeatherMainService::class.java).isHomeTab()
        ) {
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            setCancelable(true)
            dialogEntity.dismissOnTouchOutside = false
            job?.cancel()
        }

    }

    /**
     * Shared between onCodeMatched and the popup callback, which uses it to unregister.
     */
    var observer: LifecycleObserver? = null

    companion object {
        /**
         * A single key shared by every instance, used for the canShow check and for recording
         * success or failure.
         */
        @JvmField
        val shownFlagKey: String =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

}
