/*
 * Holds one detail record: icon, text, creation time and quantity change.
 */
package com.service.ranking.pojo

data class QjWishStarDetailPojo(
    var typeIcon: String? = null,
    var content: String? = null,
    var createTime: Long = 0,
    var changeQuantity: Int = 0
)
