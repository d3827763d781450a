/*
 * Shows each packet as one image whose icon depends only on hasReceived(). The adapter starts
 * without a list, so its data has to be supplied later through the base adapter.
 */
package com.pridenor.weather.main.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ideal.element.R
import com.service.redpacket.bean.PacketEntity

class QjHomeRedpacketAdapter : BaseQuickAdapter<PacketEntity, BaseViewHolder>(R.layout.item_home_red_packet) {
    
    override fun convert(helper: BaseViewHolder, item: PacketEntity) {
        helper.getView<ImageView>(R.id.img).apply {
            setImageResource(if (item.hasReceived()) R.mipmap.icon_red_packet_received else R.mipmap.icon_red_packet_unreceived)
        }
    }
}
