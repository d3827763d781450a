/*
 * Delivers one login result to a callback, tied to a lifecycle owner. Constructing it adds it as a
 * lifecycle observer, and ON_CREATE registers it on the default EventBus. The first QjLoginEvent
 * it receives detaches it from both the lifecycle and the bus. ON_DESTROY unregisters it if no
 * event arrived.
 */
package com.module.core.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.service.user.event.QjLoginEvent
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.LoginCallback2

/**
 * 登陆结果观察者|订阅者
 */
class QjLoginEventObserver(
    val lifecycleOwner: LifecycleOwner,
    val callback: LoginCallback2,
    //限定 只有在fromSource==loginSource下才接受登陆结果，否则不接受登陆事件
    val loginSource : String ?
) :
    LifecycleObserver {
    init {
        // If the owner is already created, the lifecycle replays ON_CREATE to this new observer,
        // so bus registration happens right away.
        lifecycleOwner.lifecycle.addObserver(this)
    }


    @Subscriber(mode = ThreadMode.MAIN)
    private fun onLoginEvent(event: QjLoginEvent) {
        // A null loginSource accepts every event; otherwise only an equal fromSource reaches the
        // callback.
        if ((loginSource==null) || (event.fromSource == loginSource)) {
            callback.onLoginResult(event)
        }
        // Detaching runs whether or not the source matched, so only the first login event is ever
        // handled.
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
