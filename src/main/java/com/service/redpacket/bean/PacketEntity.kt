/*
 * Holds a packet's money, receive flag and multi value.
 */
package com.service.redpacket.bean

data class PacketEntity(
    var money: Int = 0,
    var receive: Int = 0,
    var multi: Int = 0
) {
    /**
     * Only a receive value of exactly 1 counts as received.
     */
    fun hasReceived(): Boolean = receive == 1
}
