/*
 * Runs the shopping lucky-draw dialog step through ShoppingServiceHolder.startLuckDraw instead of
 * a loader object, with the same AdPolicy gate on taskKey and the same result recording. After a
 * 310 ms main-thread delay, isDialogBlocked selects show3 or dismiss2, here without logging. A
 * subscriber bound to the activity and EventBus cancels the returned job on QjChangeTabEvent while
 * the dialog is blocked, and the result callback detaches it. The blocked check also runs once
 * after binding.
 */
package com.pridenor.weather.helper.dialog

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import com.comm.common_sdk.utils.bindEventBus
import com.pridenor.weather.app.QjMainApp
import com.service.main.WeatherMainService
import com.service.main.event.QjChangeTabEvent
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AdCallback4
import unnamed.AdPolicy
import unnamed.AdType
import unnamed.BaseDialogTask
import unnamed.Job
import unnamed.ServiceLocator
import unnamed.ShoppingServiceHolder
import unnamed.StringDecoder
import unnamed.UpgradeDialogParams

class QjShoppingTask(activity: FragmentActivity) : BaseDialogTask(activity) {
    companion object {
        @JvmField
        val taskKey: String =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    var observer: LifecycleObserver? = null

    init {
        requestCode = AdType.SHOPPING
    }

    override fun onCodeMatched(data: UpgradeDialogParams) {
        if (!AdPolicy.canShow(taskKey)) {
            dismiss2()
            return
        }

        var loadJob: Job? = null
        // startLuckDraw both starts the work and returns the Job, so no separate start call
        // follows.
        loadJob = ShoppingServiceHolder.startLuckDraw(activity, object : AdCallback4 {
            override fun onResult(success: Boolean) {
                if (success) AdPolicy.markShown(taskKey) else AdPolicy.markFailed(taskKey)
                // The wait here is 310 ms, longer than the 100 ms used by the lucky-draw tasks,
                // before the blocked flag is read.
                QjMainApp.postToMainThreadDelayed({
                    fun retryCheck(task: QjShoppingTask) {
                        val mainService =
                            ServiceLocator.get().getService(WeatherMainService::class.java)
                        // Blocked leads to cancelable plus show3; not blocked leads to dismiss2.
                        if (mainService.isDialogBlocked()) {
                            task.setCancelable(true)
                            task.show3()
                        } else {
                            task.dismiss2()
                        }
                    }
                    retryCheck(this@QjShoppingTask)
                }, 310L)

                // Null if the callback fires before the observer assignment below, since that
                // assignment runs only after startLuckDraw returns.
                if ((observer as
                            LifecycleObserver?) != null) {
                    activity.lifecycle.removeObserver(observer!!)
                    EventBus.getDefault().unregister(observer!!)
                }
            }
        })
        // 监听到跳转到其他页面，则弹窗不显示
        observer = object : LifecycleObserver {
            @Subscriber(mode = ThreadMode.MAIN)
            fun onEvent(event: QjChangeTabEvent) {
                Log.e(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                val mainService = ServiceLocator.get().getService(WeatherMainService::class.java)
                if (mainService.isDialogBlocked()) {
                    setCancelable(true)
                    // Stops outside touches from dismissing the dialog and cancels the job if it
                    // has been assigned.
                    data.dismissOnTouchOutside = false
                    loadJob?.cancel()
                }
            }
        }
        activity?.bindEventBus(observer as LifecycleObserver)
        val mainService = ServiceLocator.get().getService(WeatherMainService::class.java)
        // Handles a dialog that is already blocked when the task starts, without waiting for a tab
        // change.
        if (mainService.isDialogBlocked()) {
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            setCancelable(true)
            data.dismissOnTouchOutside = false
            loadJob?.cancel()
        }
    }
}
