/*
 * Derives counts and energy from a list of day entries. Scans run in list order and treat the
 * first entry with current == 1 as today: energy and unsigned counts stop there, and yesterday is
 * the entry just before it.
 */
package com.service.ranking.pojo

import java.util.ArrayList

data class QjCountersignPojo(
    var clockIconUrl: String? = null,
    var noClockIconUrl: String? = null,
    var propNum: Int = 0,
    var currentDay: Int = 0,
    var detailList: ArrayList<QjCountersignDayPojo> = ArrayList()
) {

    /**
     * 当前日期之前可补签日期的能量之和
     */
    val enableCountersignEnergy: Int
        get() {
            var energy = 0
            // Sums energy of countersignable days before today; e.g. energies 5 (eligible), 3
            // (signed), 7 (current) give 5.
            detailList.forEachIndexed { index, bean ->
                if (bean.current == 1) {
                    return energy
                }
                if (bean.enableCountersign()) {
                    energy += bean.energy
                }
            }
            return energy
        }

    /**
     * 已经签到次数: [status]=1
     */
    val signCount: Int
        get() {
            var signCount = 0
            // Counts status == 1 across the whole list, past and future days alike, not stopping
            // at today.
            detailList.forEach {
                if (it.status == 1) {
                    signCount++
                }
            }
            return signCount
        }

    /**
     * 当前日期之前可补签的次数
     */
    val unSignCount: Int
        get() {
            var unSignCount = 0
            detailList.forEach {
                if (it.current == 1) {
                    return unSignCount
                }
                if (it.enableCountersign()) {
                    unSignCount++
                }
            }
            return unSignCount
        }

    /**
     * 昨日签到情况
     */
    val yesterdaySignState: Boolean
        get() {
            detailList.forEachIndexed { index, bean ->
                if (bean.current == 1) {
                    // Today at index 0 has no earlier day, so it counts as signed; with no current
                    // day the result is also true.
                    return index == 0 || detailList[index - 1].status == 1
                }
            }
            return true
        }

    /**
     * 获取昨日签到数据
     */
    val yesterdaySignData: QjCountersignDayPojo?
        get() {
            detailList.forEachIndexed { index, bean ->
                if (bean.current == 1) {
                    // Null when today is first or no entry is marked current.
                    return if (index == 0) {
                        null
                    } else {
                        detailList[index - 1]
                    }
                }
            }
            return null
        }

}
