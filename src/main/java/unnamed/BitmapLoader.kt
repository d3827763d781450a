/*
 * Downloads a Glide model to a local file and decodes that file into a Bitmap, returning null on
 * any failure.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import kotlin.jvm.JvmStatic

class BitmapLoader {

    companion object {
        @JvmStatic
        fun <T> loadBitmap(context: Context?, model: T): Bitmap? {

            var bitmap: Bitmap? = null

            val options = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
            try {
                // Blocks the calling thread until the download finishes; a null context makes the
                // !! throw, and the catch below turns that into a null result.
                val path = Glide.with(context!!).download(model).submit(500,500).get();

                // decodeFile gives null for an undecodable file, and the !! then throws, so that
                // case also ends as null.
                bitmap =   BitmapFactory.decodeFile(path.absolutePath)!!;


            } catch (e: Exception) {
                e.printStackTrace()
            } catch (e: Error) {
                // Errors raised while downloading or decoding are caught too, and the method then
                // returns null.
                e.printStackTrace()
            }
            return bitmap

        }

    }
}
