/*
 * Extensions that tie an EventBus subscription to a LifecycleOwner through EventBusUtil, or
 * unregister a subscriber at once.
 */
package com.comm.common_sdk.utils

import androidx.lifecycle.LifecycleOwner
import org.simple.eventbus.EventBus

fun LifecycleOwner.bindEventBus() {
    lifecycle.addObserver(EventBusUtil(this))

}

fun LifecycleOwner.bindEventBus(subscriber: Any) {
    lifecycle.addObserver(EventBusUtil(subscriber))
}


fun LifecycleOwner.unbindEventBus(subscriber: Any) {
    EventBus.getDefault().unregister(subscriber)
}
