/*
 * Implements RequestEventListener with callbacks that all do nothing, so requests, bodies,
 * responses and retries passed to it are ignored. Its companion holds fields set once when the
 * class is initialized: fourteen text constants from StringDecoder.decode, a system property read
 * under a decoded key, that value doubled, three empty string arrays and a per-thread counter.
 */
package unnamed

import okhttp3.MediaType
import okhttp3.Request

/**
 * 网络请求事件回调的空实现，各回调均不做处理
 */
class RequestLogger : RequestEventListener {

    override fun onRequestCreated(request: Request) {
    }

    override fun onRequestBody(request: Request, bodyString: String) {
    }

    override fun onResponseReceived(
        chainMs: Long, isSuccessful: Boolean, code: Int,
        headers: String, contentType: MediaType?, bodyString: String?,
        segments: List<String>, message: String, responseUrl: String
    ) {
    }

    override fun onRetry(
        chainMs: Long, isSuccessful: Boolean, code: Int,
        headers: String, segments: List<String>, message: String, responseUrl: String
    ) {
    }

    /**
     * Fields initialize in declaration order when the class is loaded, which is what lets
     * doubledSystemProperty read systemProperty.
     */
    companion object {
        // 类加载时解码的文本常量
        @JvmField
        val LOG_TEXT_FIRST = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val LOG_TEXT_SECOND = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val LOG_TEXT_THIRD = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val LOG_TEXT_FOURTH = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val LOG_TEXT_FIFTH = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val LOG_TEXT_SIXTH = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val LOG_TEXT_SEVENTH = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val LOG_TEXT_EIGHTH = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val LOG_TEXT_NINTH = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val LOG_TEXT_TENTH = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val LOG_TEXT_ELEVENTH = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val LOG_TEXT_TWELFTH = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val LOG_TEXT_THIRTEENTH = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val LOG_TEXT_FOURTEENTH = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        /**
         * Null when the property is not set.
         */
        @JvmField
        val systemProperty: String? =
            System.getProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        /**
         * Kotlin's nullable string concatenation writes null as text, so a missing property gives
         * "nullnull", while a value "ab" gives "abab".
         */
        @JvmField
        val doubledSystemProperty = systemProperty + systemProperty
        @JvmField
        val bytes: Array<String> = arrayOf()
        @JvmField
        val orsChoice: Array<String> = arrayOf()
        @JvmField
        val canRead: Array<String> = arrayOf()
        /**
         * Each thread gets its own counter, starting at 0 on its first get().
         */
        @JvmField
        val callDepth: ThreadLocal<Int> = object : ThreadLocal<Int>() {
            override fun initialValue(): Int {
                return 0
            }
        }
    }
}
