/*
 * Registers this push-receiver delegate implementation under an ARouter path so it can be looked
 * up by route, and exposes its tag as a plain Java field.
 */
package com.pridenor.main.jpush

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.service.umpush.UmPushReceiverDelegate
import unnamed.StringDecoder

@Route(path = "/mainUm/umpushReceiver")
class QjWeatherUmPushImpl :UmPushReceiverDelegate {

    @JvmField
    val tag: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    override fun init(context: Context) {

    }

}
