/*
 * Carries an optional order number for a successful payment, and toString appends that number and
 * a closing parenthesis to a decoded prefix.
 */
package com.service.user.event

import unnamed.StringDecoder

data class QjMapPaySuccessEvent(var orderNo: String? = null) {
    override fun toString() = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + orderNo + ")"
}
