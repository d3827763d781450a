/*
 * One selectable day entry; enableCountersign is true only when dayType and status are both 0.
 */
package com.service.ranking.pojo

import unnamed.SelectableItem

data class QjCountersignDayPojo(
    var dayNum: Int = 0,
    var energy: Int = 0,
    var status: Int = 0,
    var current: Int = 0,
    var dayType: Int = 0,
    override var selected: Boolean = false
) : SelectableItem {

    /**
     * 是否可以补签：[dayType]=0 && [status]=0
     */
    fun enableCountersign() = dayType == 0 && status == 0
}
