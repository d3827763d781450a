/*
 * Runs WeatherReminderHelper's weather check as the dialog task for AdType.WEATHER_REMINDER and
 * cancels it while another tab is selected. onCodeMatched asks AdPolicy whether dialogKey may
 * show. If it may, it starts the check with a callback, binds a QjChangeTabEvent observer, and
 * then tests the tab once. Both tab tests go through dismissIfServiceReady, which uses the lazily
 * resolved service. The callback records the outcome, unbinds the observer, and 100 ms later
 * either shows or dismisses the task.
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
import unnamed.DialogJob
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.UpgradeDialogParams
import unnamed.WeatherReminderHelper

/**
 * 弹窗任务
 * - 默认监听切换tab通知
 */
class QjWeatherReminderTask(activity: FragmentActivity) : BaseDialogTask(activity) {

    /**
     * The service is resolved the first time dismissIfServiceReady reads it, not when the task is
     * built; check() looks it up again on its own.
     */
    private val serviceLazy = lazy { ServiceLocator.getInstance().getService(WeatherMainService::class.java) }
    private val service: WeatherMainService? by serviceLazy

    /**
     * Holds the bound tab observer so that onResult can unbind it; it stays null if the policy
     * check fails.
     */
    var observer: LifecycleObserver? = null

    companion object {
        /**
         * Key used for AdPolicy's canShow, success and failure records of this task.
         */
        @JvmField
        val dialogKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    init {
        requestCode = AdType.WEATHER_REMINDER
    }

    override fun onCodeMatched(dialogEntity: UpgradeDialogParams) {

        // 1. 检查策略
        if (!AdPolicy.canShow(dialogKey)) {
            // A denied policy dismisses at once, and no helper job or observer is created.
            dismiss2()
            return
        }

        // 2. 启动天气提醒任务
        val callback = object : AdCallback4 {
            override fun onResult(success: Boolean) {
                if (success) {
                    AdPolicy.onShowSuccess(dialogKey)
                } else {
                    AdPolicy.onShowFail(dialogKey)
                }
                // The decision waits 100 ms after the result and runs on the main thread whether
                // or not the show succeeded.
                QjMainApp.postToMainThreadDelayed({ check() }, 100)
                // Uses the field set when binding, not the local observer below, so later tab
                // events stop cancelling the job.
                if (observer != null) {
                    activity.lifecycle.removeObserver(observer!!)
                    EventBus.getDefault().unregister(observer!!)
                }
            }

            private fun check() {
                val service = ServiceLocator.getInstance().getService(WeatherMainService::class.java)
                Log.e(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // Another tab selected means the task becomes cancelable and is shown; the current
                // tab means it is dismissed.
                if (service.isOtherTabSelected()) {
                    Log.e(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    setCancelable(true)
                    show3()
                } else {
                    dismiss2()
                }
            }
        }

        // A val is enough because the observer and the initial check only read the job after this
        // line has assigned it.
        val weatherRemindJob = WeatherReminderHelper(activity, callback).launchWeatherCheck()

        // 切换tab时取消弹窗任务
        val observer = object : LifecycleObserver {
            @Subscriber(mode = ThreadMode.MAIN)
            fun onEvent(event: QjChangeTabEvent) {
                Log.e(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // Each tab change repeats the same conditional cancel as the initial check.
                dismissIfServiceReady(dialogEntity, weatherRemindJob)
            }
        }

        this.observer = observer
        // Bound after the job starts, so an earlier tab switch has to be caught by the direct call
        // below.
        activity?.let { it.bindEventBus(observer) }

        // 初始化状态检查
        dismissIfServiceReady(dialogEntity, weatherRemindJob)
    }

    /**
     * Makes the task cancelable, blocks dismissal by outside touch, and cancels the job, but only
     * when another tab is selected.
     */
    private fun dismissIfServiceReady(dialogEntity: UpgradeDialogParams, weatherRemindJob: DialogJob?) {
        // A null service counts as not selected because of == true, so nothing changes.
        if (service?.isOtherTabSelected() == true) {
            setCancelable(true)
            dialogEntity.dismissOnTouchOutside = false
            weatherRemindJob?.cancel()
        }
    }
}
