/*
 * Stores two boolean city flags in an MMKV store, which is used through the SharedPreferences
 * interface. Each access looks the store up by ID again. Saves write through an editor taken from
 * edit(). Reads return false until a value has been saved.
 */
package com.component.databasecity.utils

import android.content.SharedPreferences
import com.tencent.mmkv.MMKV
import unnamed.StringDecoder

class QjCityManagerCacheUtils {

    companion object {

        @JvmField
        val FILE_NAME = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * Nullable in type, but editor and both flag getters unwrap it with !!, so a null store
         * would throw NullPointerException.
         */
        private val sharedPreferences: SharedPreferences?
            private get() = MMKV.mmkvWithID(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)


        private val editor: SharedPreferences.Editor
            private get() = sharedPreferences!!.edit()

        @JvmStatic
        fun saveUserManualSetDefaultCityFlag(flag: Boolean) {
            editor.putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), flag)
        }

        @JvmStatic
        val userManualSetDefaultCityFlag: Boolean
            get() = sharedPreferences!!.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)

        @JvmStatic
        fun saveDefaultAttentionCityFlag(flag: Boolean) {
            editor.putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), flag)
        }

        val defaultAttentionCityFlag: Boolean
            get() = sharedPreferences!!.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
    }
}
