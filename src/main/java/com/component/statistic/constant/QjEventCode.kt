/*
 * Shared event-code constants: each is a String computed by StringDecoder.decode when the
 * companion object is initialized, and @JvmField exposes it to Java as a static field of the
 * interface.
 */
package com.component.statistic.constant

import unnamed.StringDecoder

interface QjEventCode {

    companion object {
        /**
         * QjEventName declares constants with the same names as these, except AFTER_PRIVACY, which
         * appears only here.
         */
        @JvmField
        val AD_REQUEST =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val AD_REQUEST_RESULT =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val AD_SHOW =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val AD_CLICK =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val APP_GRANT =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val AFTER_PRIVACY = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )

        @JvmField
        val MONITOR_START =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val MONITOR_END =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val PAGE_START =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val PAGE_END =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
