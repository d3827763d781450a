package unnamed

import android.app.Activity
import android.graphics.Bitmap

/** A share to one platform of an image given as a file or a bitmap. */
open class ShareParamModel(
    context: Activity?,
    platform: Int,
    callback: ShareResultCallback?,
    filePath: String? = null,
    bitmap: Bitmap? = null
) : ShareEntity() {
    init {
        this.activity = context
        this.platform = platform
        this.callback = callback
        this.imagePath = filePath
        this.bitmap = bitmap
    }
}
