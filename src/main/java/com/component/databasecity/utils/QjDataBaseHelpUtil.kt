/*
 * Provides two static helpers for clearing local database data. One removes a database file from a
 * directory path built from the app's package name. The other runs a SQL statement made of a fixed
 * prefix, the table name and a semicolon. File errors are logged and swallowed, while SQL errors
 * reach the caller.
 */
package com.component.databasecity.utils

import android.content.Context
import android.util.Log
import org.greenrobot.greendao.database.Database
import unnamed.StringDecoder
import java.io.File

class QjDataBaseHelpUtil {

    companion object {

        private val TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * 删除数据库文件
         */
        @JvmStatic
        fun deleteDbFile(context: Context, db_name: String) {

            Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            // The path is a fixed prefix, then the package name, then a fixed suffix, and db_name
            // is appended with no separator added, so any separator has to come from the suffix.
            val db_path: String =
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + context.packageName + StringDecoder.decode(byteArrayOf(), byteArrayOf())

            try {
                Log.d(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + db_name + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                val databaseName = File(db_path + db_name)
                val pathName = File(db_path)

                if (!pathName.exists()) {
                    pathName.mkdirs()
                }

                // The Boolean from delete() is ignored, so a file that cannot be removed produces
                // no log and no exception.
                if (databaseName.exists()) {
                    databaseName.delete()
                }

            } catch (e: SecurityException) {

                // Denied file access is logged here, and any other exception is logged in the next
                // catch; neither one is rethrown.
                Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
                e.printStackTrace()
            } catch (e: Exception) {

                Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)

                e.printStackTrace()
            }
        }


        /**
         * 删除数据库 表
         */
        @JvmStatic
        fun deleteTable(database: Database, tableName: String) {

            Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            val sql = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tableName + ";"

            // Errors from execSQL are not caught, so they propagate to the caller and the second
            // log runs only on success.
            database.execSQL(sql)

            Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }
}
