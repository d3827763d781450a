/*
 * Wraps a single paidFree integer that defaults to zero.
 */
package com.service.redpacket.bean

data class QjRedPacketConfig(
    var paidFree: Int = 0
)
