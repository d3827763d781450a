/*
 * Holds red packet state and exchange settings, where configId is the only required field; the
 * checks below build on paidFlag.
 */
package com.service.redpacket.bean

data class RedPacketPojo(
    var currentMoney: Float = 0f,
    var surplusCount: Int = 0,
    var nextReceiveTime: Long = 0,
    var dailyMoney: Int = 0,
    var nextMoney: Int = 0,
    var receiveInfo: List<PacketEntity>? = null,
    var configId: Int,
    var paidFlag: Int = 0,
    var backgroundImage: String? = null,
    var paidFree: Int = 0,
    var paidMulti: Int = 0,
    /** 非会员兑换最低额度 */
    var exchangeMin: Int = 0,
    /** 会员兑换最低额度 */
    var paidExchangeMin: Int = 0,
    /** 兑换比 */
    var exchangeRatio: Double = .1,
    var timestamp: Long = 0
) {
    fun hasPaid(): Boolean = paidFlag == 1
    /**
     * Paid users need at least one remaining packet and others need at least three, so a
     * surplusCount of 2 passes only when paidFlag is 1.
     */
    fun hasNextToReceive(): Boolean = hasPaid() && surplusCount > 0 || !hasPaid() && surplusCount > 2
    /**
     * Also requires that nextReceiveTime is not later than the stored timestamp.
     */
    fun enableReceive(): Boolean = hasNextToReceive() && nextReceiveTime <= timestamp
}
