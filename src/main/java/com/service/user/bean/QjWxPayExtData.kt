/*
 * Carries an order number and a payment request code, which default to null and zero.
 */
package com.service.user.bean

data class QjWxPayExtData(
    var orderNo: String? = null,
    var payRequestCode: Int = 0,
)
