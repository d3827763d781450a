/*
 * Reads a whole text file from the app's assets into one string for callers through a static
 * method. Lines are joined with no separator. On an IO error it returns whatever text was read,
 * which is an empty string if opening failed.
 */
package unnamed

import android.content.Context
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class AssetReader {

    companion object {

        /**
         * 从 assets 中读文件
         */
        @JvmStatic
        fun readAssetFile(context: Context, name: String?): String {
            val result = StringBuilder()
            try {
                val assetManager = context.resources.assets
                // A null name throws NullPointerException here, and the IOException handler below
                // does not catch it.
                val inputStream = assetManager.open(name!!)
                val reader = InputStreamReader(inputStream)
                val bufferedReader = BufferedReader(reader)
                var line: String?
                while (bufferedReader.readLine().also { line = it } != null) {
                    result.append(line)
                }
                bufferedReader.close()
                reader.close()
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            return result.toString()
        }
    }
}
