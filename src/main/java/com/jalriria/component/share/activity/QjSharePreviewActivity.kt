/*
 * Shows a preview of an image with three share icons and, on a tap, sends the image to the
 * QjShareServerDelegate found through ARouter. The image, its file path and the result listener
 * arrive through companion fields that the caller sets before starting the activity, while the
 * icon drawables come from a ShareIconConfig passed as a Serializable extra. Each icon builds a
 * ShareParamModel with its own target code and prefers the file path over the bitmap. onDestroy
 * clears the image fields unless the activity is being recreated.
 */
package com.jalriria.component.share.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.applog.tracker.Tracker
import com.zalrilor.share.service.QjShareServerDelegate
import com.ideal.element.R

import unnamed.ShareResultCallback
import unnamed.StatusBarUtil3
import unnamed.StringDecoder
import unnamed.ShareParamModel
import unnamed.ShareIconConfig

class QjSharePreviewActivity : AppCompatActivity() {

    /**
     * Resolved on the first tap; if no implementation is registered it stays null and the icon
     * taps do nothing.
     */
    val shareService: QjShareServerDelegate? by lazy {
        ARouter.getInstance().navigation(QjShareServerDelegate::class.java)
    }

    companion object {
        /**
         * These fields are shared by all instances and outlive the activity, which is how the
         * image reaches a recreated instance after rotation.
         */
        var bitmap: Bitmap? = null
        var filePath: String? = null
        var listener: ShareResultCallback? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qj_share_activity_preview)
        StatusBarUtil3.translucentStatusBar(this, 0)
        // Without this extra, onCreate returns after setting the layout, leaving the icons unset
        // and with no click listeners.
        val shareInfo =
            intent.getSerializableExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: return

        val context = this
        // The cast throws ClassCastException if the extra is some other Serializable type.
        with(shareInfo as ShareIconConfig) {
            findViewById<ImageView>(R.id.icon_wechat).setImageResource(getWechatIcon())
            findViewById<ImageView>(R.id.icon_chat_friend).setImageResource(getChatFriendIcon())
            findViewById<ImageView>(R.id.icon_qq).setImageResource(getQqIcon())
        }

        findViewById<TextView>(R.id.text_cancel).setOnClickListener {
            Tracker.onClick(it)
            this.finish()
        }

        // When only filePath was given, the file is decoded once and cached in the companion;
        // decodeFile returns null for an unreadable path, leaving the preview empty.
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeFile(filePath)
        }
        findViewById<ImageView>(R.id.image_preview).setImageBitmap(bitmap)
        findViewById<ImageView>(R.id.icon_wechat).setOnClickListener {
            Tracker.onClick(it)
            // With filePath set, the model carries only the path, even though a bitmap may already
            // have been decoded for the preview.
            if (null != filePath) {
                shareService?.share(
                    ShareParamModel(
                        context, 1,
                        listener,
                        filePath = filePath
                    )
                )
            } else {
                shareService?.share(
                    ShareParamModel(
                        context, 1,
                        listener,
                        bitmap = bitmap
                    )
                )
            }
        }
        // Same choice between path and bitmap as the first icon, but with target code 2.
        findViewById<ImageView>(R.id.icon_chat_friend).setOnClickListener {
            Tracker.onClick(it)
            if (null != filePath) {
                shareService?.share(
                    ShareParamModel(
                        context, 2,
                        listener,
                        filePath = filePath

                    )
                )
            } else {
                shareService?.share(
                    ShareParamModel(
                        context, 2,
                        listener,
                        bitmap = bitmap

                    )
                )
            }
        }
        // Target code 5; the codes 1, 2 and 5 are passed to shareService as given.
        findViewById<ImageView>(R.id.icon_qq).setOnClickListener {
            Tracker.onClick(it)
            if (null != filePath) {
                shareService?.share(
                    ShareParamModel(
                        context, 5,
                        listener,
                        filePath = filePath
                    )
                )
            } else {
                shareService?.share(
                    ShareParamModel(
                        context, 5,
                        listener,
                        bitmap = bitmap
                    )
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // During a configuration change the image is kept for the new instance; listener is never
        // reset here and stays as the caller set it.
        if (!isChangingConfigurations) {
            bitmap = null
            filePath = null
        }
    }
}
