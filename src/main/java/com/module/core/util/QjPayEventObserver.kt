/*
 * Delivers one payment result to a callback, tied to a lifecycle owner. It registers on the
 * default EventBus at ON_CREATE and unregisters at ON_DESTROY. The first QjPayEvent it receives
 * detaches it from both the lifecycle and the bus.
 */
package com.module.core.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.service.user.event.QjPayEvent
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.PayCallback2

/**
 * 功能：支付结果观察者|订阅者
 *
 *
 */
class QjPayEventObserver(
    val lifecycleOwner: LifecycleOwner,
    val callback: PayCallback2,
    val payRequestCode: Int
) :
    LifecycleObserver {
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }


    @Subscriber(mode = ThreadMode.MAIN)
    private fun onPayEvent(result: QjPayEvent) {
        // Only an event carrying the same payRequestCode reaches the callback.
        if (payRequestCode == result.payRequestCode) {
            callback.onPayResult(result)
        }
        // Detaching happens even when the codes differ, so a non-matching event still ends this
        // observer.
        lifecycleOwner.lifecycle.removeObserver(this)
        EventBus.getDefault().unregister(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        EventBus.getDefault().register(this)
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        EventBus.getDefault().unregister(this)
    }
}
