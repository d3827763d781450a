/*
 * Runs the HUA_FEI dialog task: on a matched code it first asks AdPolicy about shownKey and
 * dismisses at once when that check fails. Otherwise PayCouponAdHelper loads the ad, and its
 * result callback records shown or not shown, dismisses the task and detaches the tab observer.
 * While the helper's job runs, onJob registers an observer for QjChangeTabEvent. When the main
 * service reports the home tab, the task becomes cancelable and the job is cancelled. The observer
 * is stored in a variable shared by both callbacks, so it must be created in onJob before either
 * cleanup path can remove it.
 */
package com.pridenor.weather.helper.dialog

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import com.comm.common_sdk.utils.bindEventBus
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
import unnamed.JobCallback
import unnamed.PayCouponAdHelper
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.UpgradeDialogParams

class QjHuaFeiShowTask(activity: FragmentActivity):BaseDialogTask(activity) {
    companion object{
        @JvmField
        val shownKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
    init {
        // Sets the request code this task answers to.
        requestCode = AdType.HUA_FEI
    }

    override fun onCodeMatched(dialogEntity: UpgradeDialogParams) {
        //判断是否符合规则
        if(!AdPolicy.isShown(shownKey))
        {
            dismiss2()
            return
        }
        // The variable stays null until onJob runs, and every cleanup uses a null check, so a
        // result that arrives first only dismisses the task.
        var any: LifecycleObserver? = null
        val callback = object :AdCallback4{
            override fun onResult(loaded: Boolean) {
                if(loaded)
                {
                    // A loaded ad marks shownKey as shown, and a failed load marks it as not
                    // shown, before the task is dismissed.
                    AdPolicy.markShown(shownKey)
                }else {
                    AdPolicy.markNotShown(shownKey)
                }
                dismiss2()
                any?.let { activity.lifecycle.removeObserver(it) }
                any?.let { EventBus.getDefault().unregister(it) }
            }
        }
        val helper = PayCouponAdHelper(activity, callback)
        //异步请求
        helper.runJob(object : JobCallback {
            override fun onJobCompleted(job: Job?) {
                val service = ServiceLocator.getInstance()
                    .getService(WeatherMainService::class.java)
                Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()),  StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // If the home tab is already showing when the job completes, the task becomes
                // cancelable, touch-outside dismissal is turned off, the job is cancelled and the
                // observer is detached.
                if (service.isOnHomeTab()) {
                    setCancelable(true)
                    dialogEntity.dismissOnTouchOutside = false
                    job?.cancel()
                    Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()),  StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    any?.let { activity.lifecycle.removeObserver(it) }
                    any?.let { EventBus.getDefault().unregister(it) }
                }
            }

            override fun onJob(job: Job?) {
                //绑定eventbus观察者
                any = object : LifecycleObserver {
                    @Subscriber(mode = ThreadMode.MAIN)
                    fun onEvent(event: QjChangeTabEvent) {
                        Log.e(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(
                                byteArrayOf(), byteArrayOf()
                            )
                        )
                        val service = ServiceLocator.getInstance()
                            .getService(WeatherMainService::class.java)
                        // On the home tab the job is cancelled and the observer removes itself.
                        if (service.isOnHomeTab()) {
                            setCancelable(true)
                            dialogEntity.dismissOnTouchOutside = false
                            job?.cancel()
                            activity.lifecycle.removeObserver(this)
                            EventBus.getDefault().unregister(this)
                        }
                        // On any other tab, an active job also makes the observer remove itself,
                        // but without cancelling the job. Only an inactive job leaves it
                        // registered.
                        if (job?.isActive == true) {
                            activity.lifecycle.removeObserver(this)
                            EventBus.getDefault().unregister(this)
                        }
                    }
                }
                // The observer is registered through the activity's bindEventBus extension, and it
                // is removed directly from both the lifecycle and EventBus.
                any?.let { if (activity != null) activity.bindEventBus(it) }

            }

        });
    }
}
