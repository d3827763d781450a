/*
 * Shows an ad popup through AdPopupController as the dialog task for AdType.YYW1 and cancels it
 * while another tab is selected. onCodeMatched checks AdPolicy for dialogKey and then starts the
 * popup with a callback. It binds a QjChangeTabEvent observer and runs a one-off tab check. The
 * callback reports the result to AdPolicy and unbinds the observer. After 310 ms the callback
 * either shows or dismisses the task, depending on the selected tab.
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
import unnamed.AdPopupController
import unnamed.AdType
import unnamed.BaseDialogTask
import unnamed.DialogJob
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.UpgradeDialogParams

/**
 * 弹窗任务
 * - 默认监听切换tab通知
 */
class QjYyw1Task(activity: FragmentActivity) : BaseDialogTask(activity) {

    /**
     * Read by onResult to remove the tab observer; it is null when the policy check stopped the
     * task early.
     */
    var observer: LifecycleObserver? = null

    init {
        // The request code the base task matches before onCodeMatched runs.
        requestCode = AdType.YYW1
    }

    companion object {
        /**
         * Passed to AdPolicy so this popup's show permission and results are tracked under one
         * key.
         */
        @JvmField
        val dialogKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun onCodeMatched(dialogEntity: UpgradeDialogParams) {
        // A var set after the callback exists, so the observer and the initial check cancel the
        // started popup.
        var job: DialogJob? = null

        // 1. 检查策略
        if (!AdPolicy.canShow(dialogKey)) {
            // The policy refusal dismisses the task at once and skips all later setup.
            dismiss2()
            return
        }

        // 2. 启动弹窗任务
        val callback = object : AdCallback4 {
            override fun onResult(success: Boolean) {
                if (success) {
                    AdPolicy.onShowSuccess(dialogKey)
                } else {
                    AdPolicy.onShowFail(dialogKey)
                }
                // The final decision is deferred 310 ms on the main thread for both outcomes.
                QjMainApp.postToMainThreadDelayed(::check, 310)
                // This is the field assigned during binding; after a result, tab events no longer
                // reach the observer.
                if (observer != null) {
                    activity.lifecycle.removeObserver(observer!!)
                    EventBus.getDefault().unregister(observer!!)
                }
            }

            private fun check() {
                val service = ServiceLocator.getInstance().getService(WeatherMainService::class.java)
                // Another tab selected means the task turns cancelable and shows; the current tab
                // means it dismisses.
                if (service.isOtherTabSelected()) {
                    setCancelable(true)
                    show3()
                } else {
                    dismiss2()
                }
            }
        }

        job = AdPopupController(activity, callback).showAd()

        // 切换tab时取消弹窗任务
        val observer = object : LifecycleObserver {
            // Main-thread handler that runs for every tab change while it is registered.
            @Subscriber(mode = ThreadMode.MAIN)
            fun onEvent(event: QjChangeTabEvent) {
                Log.e(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                val service = ServiceLocator.getInstance().getService(WeatherMainService::class.java)
                if (service.isOtherTabSelected()) {
                    setCancelable(true)
                    dialogEntity.dismissOnTouchOutside = false
                    // The popup job is cancelled only when another tab is selected, and
                    // outside-touch dismissal is switched off first.
                    job?.cancel()
                }
            }
        }

        this.observer = observer
        // Binding follows showAd, so a switch that happened before this point is covered by the
        // check below.
        activity?.let { it.bindEventBus(observer) }

        // 初始化状态检查
        val service = ServiceLocator.getInstance().getService(WeatherMainService::class.java)
        // No event fires for a tab that was already switched, so the cancel steps are applied once
        // directly.
        if (service.isOtherTabSelected()) {
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            setCancelable(true)
            dialogEntity.dismissOnTouchOutside = false
            job?.cancel()
        }
    }
}
