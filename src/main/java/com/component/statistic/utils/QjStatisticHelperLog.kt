/*
 * Writes Android logcat messages only while a shared debug flag is on, and splits long messages
 * into chunks first. Each level method either adds the shared TAG or checks mIsDebug and passes
 * the message to segmentLog. segmentLog cuts the text into pieces and sends each piece to log,
 * which picks the Log call for the priority.
 */
package com.component.statistic.utils

import android.util.Log
import unnamed.StringDecoder

class QjStatisticHelperLog {


    companion object{

        /**
         * Read on every logging call, so a change made by setDebug applies to the next message. It
         * starts false, so nothing is written until setDebug(true) is called.
         */
        var mIsDebug = false
        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmStatic
        fun setDebug(isDebug:Boolean){
            mIsDebug = isDebug
        }

        @JvmStatic
        fun v( msg: String?) {
            v(TAG, msg)
        }

        @JvmStatic
        fun v( tag: String?, msg: String?) {
            if (mIsDebug) segmentLog(tag, msg, Log.VERBOSE)
        }

        @JvmStatic
        fun w(msg: String?) {
            w(TAG, msg)
        }

        @JvmStatic
        fun w(tag: String?, msg: String?) {
            if (mIsDebug) segmentLog(tag, msg, Log.WARN)
        }

        @JvmStatic
        fun i( msg: String?) {
            i(TAG, msg)
        }

        @JvmStatic
        fun i(tag: String?, msg: String?) {
            if (mIsDebug) segmentLog(tag, msg, Log.INFO)
        }

        @JvmStatic
        fun d( msg: String?) {
            d(TAG, msg)
        }

        @JvmStatic
        fun d( tag: String?, msg: String?) {
            if (mIsDebug) segmentLog(tag, msg, Log.DEBUG)
        }

        @JvmStatic
        fun e( msg: String?) {
            e(TAG, msg)
        }

        @JvmStatic
        fun e( tag: String?, msg: String?) {
            if (mIsDebug) segmentLog(tag, msg, Log.ERROR)
        }

        /**
         * A null msg is skipped. Any priority other than the four listed, Log.DEBUG included,
         * falls through to Log.d.
         */
        private fun log( tag: String?, msg: String?, priority: Int) {
            msg?.also {
                when (priority) {
                    Log.VERBOSE -> Log.v(tag, msg)
                    Log.INFO -> Log.i(tag, msg)
                    Log.WARN -> Log.w(tag, msg)
                    Log.ERROR -> Log.e(tag, msg)
                    else -> Log.d(tag, msg)
                }
            }
        }

        // Logs the message in chunks of at most 3072 characters.
        private fun segmentLog( tag: String?, msg: String?, priority: Int) {
            // A null or empty tag or message drops the whole call and writes nothing.
            if (tag.isNullOrEmpty() || msg.isNullOrEmpty()) return
            var contents: String = msg
            // Example: a 7000-character message is written as 3072, then 3072, then the remaining
            // 856 characters, in that order.
            while (contents.length > 3072) {
                val segment = contents.substring(0, 3072)
                contents = contents.substring(3072)
                log(tag, segment, priority)
            }
            log(tag, contents, priority)
        }

    }
}
