/*
 * Holds one route path string, produced by StringDecoder when the object is first initialized.
 */
package com.component.searchengines

import unnamed.StringDecoder

object QjGaoDeSearchRoute {

    @JvmField
    val PATH =
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
}
