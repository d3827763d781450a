/*
 * Answers the red packet callback route by opening the address in StringConstants2.prefixS through
 * Navigator; init does nothing.
 */
package com.pridenor.main.delegate

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.service.redpacket.QjRedPacketCallbackService
import unnamed.Navigator
import unnamed.StringConstants2

@Route(path = "/callback_redPacket/service")
class RedPacketCallbackServiceImpl : QjRedPacketCallbackService {
    override fun openRedPacket(context: Context) {
        Navigator.openUrl(context, StringConstants2.prefixS)
    }

    override fun init(context: Context?) {
    }

}
