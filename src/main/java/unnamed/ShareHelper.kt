/*
 * Shares content from a ShareEntity through the Umeng ShareAction API. When the title, description
 * and URL are all empty it shares an image, otherwise a web link. Platform codes from the entity
 * are mapped to SHARE_MEDIA constants, and constants are mapped back to codes for the entity's
 * callback. An image path takes precedence over the supplied bitmap, and a 150-pixel-wide
 * thumbnail is added when a bitmap is available.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import java.io.File

/**
 * 类描述：友盟第三方分享
 */
class ShareHelper {

    /**
     * Codes 1 to 5 select a platform, and any other code falls back to WEIXIN.
     */
    private fun ShareEntity.toShareMedia(): SHARE_MEDIA {
        return when (getPlatform()) {
            1 -> SHARE_MEDIA.WEIXIN
            2 -> SHARE_MEDIA.WEIXIN_CIRCLE
            3 -> SHARE_MEDIA.WEIXIN_FAVORITE
            4 -> SHARE_MEDIA.QZONE
            5 -> SHARE_MEDIA.QQ
            else -> SHARE_MEDIA.WEIXIN
        }
    }

    /**
     * The reverse of toShareMedia: WEIXIN and any unlisted constant give 1, so an entity with code
     * 9 is shared to WEIXIN and its callback receives 1.
     */
    private fun SHARE_MEDIA.getMediaCode(): Int {
        return when (this) {
            SHARE_MEDIA.WEIXIN_CIRCLE -> 2
            SHARE_MEDIA.WEIXIN_FAVORITE -> 3
            SHARE_MEDIA.QZONE -> 4
            SHARE_MEDIA.QQ -> 5
            else -> 1
        }
    }

    /**
     * 平台分享
     *
     * @param mShareEntity 分享实体
     */
    fun share(mShareEntity: ShareEntity?) {
        // A null entity or a null activity ends the call without sharing or calling back.
        val activity: Activity = mShareEntity?.getActivity() ?: return
        val umImage: UMImage
        var bitmap = mShareEntity.getBitmap()
        // With a path, the bitmap is replaced by the decoded file; BitmapFactory returns null if
        // the file cannot be decoded, which skips the thumbnail.
        if (mShareEntity.getImagePath() != null) {
            umImage = UMImage(activity, File(mShareEntity.getImagePath()!!))
            bitmap = BitmapFactory.decodeFile(mShareEntity.getImagePath())
        } else
            umImage = UMImage(activity, bitmap)

        if (bitmap != null) {
            val width = bitmap.width
            // Float division keeps the aspect ratio: a 600x400 bitmap gives 400/600*150 = 100, so
            // the thumbnail is 150x100.
            val thumbHeight = (bitmap.height.toFloat() / width * 150).toInt()
            val bmpThumb = Bitmap.createScaledBitmap(bitmap, 150, thumbHeight, true)

            umImage.setThumb(UMImage(activity, bmpThumb))
            umImage.compressStyle = UMImage.CompressStyle.QUALITY//质量压缩
        }

        // Each event is reported to the entity's callback, when there is one, with the integer
        // platform code.
        val listener = object : UMShareListener {
            override fun onStart(share_media: SHARE_MEDIA) {
                mShareEntity.getCallback()?.onStart(share_media.getMediaCode())
            }

            override fun onResult(share_media: SHARE_MEDIA) {
                mShareEntity.getCallback()?.onResult(share_media.getMediaCode())
            }

            override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                mShareEntity.getCallback()?.onError(share_media.getMediaCode(), throwable)
            }

            override fun onCancel(share_media: SHARE_MEDIA) {
                mShareEntity.getCallback()?.onCancel(share_media.getMediaCode())
            }
        }
        // TextUtils.isEmpty is true for both null and empty text, so the image branch runs only
        // when all three fields are null or empty.
        if (TextUtils.isEmpty(mShareEntity.getTitle())
            && TextUtils.isEmpty(mShareEntity.getDescription())
            && TextUtils.isEmpty(mShareEntity.getUrl())
        ) {
            // With no bitmap and no text, nothing is shared and no callback fires.
            if (bitmap == null) return
            val shareAction = ShareAction(activity)
                .setPlatform(mShareEntity.toShareMedia())
                .setCallback(listener)
            shareAction.withMedia(umImage)
            shareAction.share()
        } else {
            val shareAction = ShareAction(activity)
                .setPlatform(mShareEntity.toShareMedia())
                .setCallback(listener)
            val web = UMWeb(mShareEntity.getUrl())
            // The web card takes its thumbnail from the entity's thumb, not from the scaled
            // bitmap.
            web.setThumb(UMImage(activity, mShareEntity.getThumb()))
            web.setTitle(mShareEntity.getTitle())
            web.setDescription(mShareEntity.getDescription())
            shareAction.withMedia(web)
            shareAction.share()
        }
    }

    companion object
}
