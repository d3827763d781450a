/*
 * Zone record whose random() picks a remaining count between its bounds.
 */
package com.service.user.bean

data class QjZonePojo(
    var id: Int = 0,
    var surplusMax: Int = 100,
    var surplusMin: Int = 10,
) {
    /**
     * 随机剩余数量
     */
    fun random(): Int {
        // The range is inclusive; when max is below min, for example min 10 and max 5, it
        // collapses to 10..10.
        val max = if (surplusMax >= surplusMin) surplusMax else surplusMin
        return (surplusMin..max).random()
    }
}
