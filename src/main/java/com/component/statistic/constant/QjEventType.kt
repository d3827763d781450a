/*
 * Holds a single advert event-type constant, computed by StringDecoder.decode and exposed to Java
 * as a static field.
 */
package com.component.statistic.constant

import unnamed.StringDecoder

interface QjEventType {
    companion object {
        @JvmField
        val ADVERT_TYPE =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
