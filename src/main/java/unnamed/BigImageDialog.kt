/*
 * Fills a big-image dialog from an OsDialogBean and forwards button clicks to the dialog callback.
 * Construction binds the data first and then the click handlers. Both are open methods, so
 * subclasses can replace either step, and getContentLayoutId returns the layout used for this
 * dialog.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.jalriria.component.regular.bean.OsDialogBean
import com.ideal.element.R

open class BigImageDialog(context: Context, dialogBean: OsDialogBean?) : RegularDialog2(context, dialogBean) {
    init {
        //绑定数据
        bindDialogData(dialogBean)

        // 绑定点击事件
        bindClickListeners()
    }

    open fun bindClickListeners() {
        // Each button forwards its view to the callback when one is set and then writes a warning
        // log entry, so a missing callback still logs.
        setViewClick(R.id.tv_dialog_positive) { view ->
            callback?.onPositiveClick(view)
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        setViewClick(R.id.tv_dialog_negative) { view ->
            callback?.onNegativeClick(view)
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.qj_dialog_protocal_big_image
    }

    open fun bindDialogData(dialogBean: OsDialogBean?) {
        // A null bean leaves every view as the layout defines it.
        dialogBean?.let {
            val positiveColor = it.okColor
            // A color of 0 means not set: for example, okColor 0 keeps the positive button's
            // layout color, while any other value replaces it.
            if (positiveColor != 0) {
                setViewTextColor(R.id.tv_dialog_positive, positiveColor)
            }
            val negativeColor = it.cancelColor
            if (negativeColor != 0) {
                setViewTextColor(R.id.tv_dialog_negative, negativeColor)
            }
            val titleColor = it.titleColor
            if (titleColor != 0) {
                setViewTextColor(R.id.tv_dialog_title, titleColor)
            }
            val describeColor = it.contentColor
            if (describeColor != 0) {
                setViewTextColor(R.id.tv_dialog_describe, describeColor)
            }
            val tipsColor = it.tipsColor
            if (tipsColor != 0) {
                setViewTextColor(R.id.tv_dialog_tips, tipsColor)
            }
            val background = it.bigBackground
            if (background != 0) {
                setViewBackground(R.id.iv_dialog_top, background)
            }

            setViewText(R.id.tv_dialog_title, it.title)

            // The top image gets both an optional background and the icon loaded by ImageLoader4.
            ImageLoader4.loadImage(context, findViewById<ImageView>(R.id.iv_dialog_top), it.icon)
            setViewText(R.id.tv_dialog_describe, it.content)
            // The tips view is looked up first, so a layout without it skips the tips text.
            if (findViewById<View>(R.id.tv_dialog_tips) != null) {
                setViewText(R.id.tv_dialog_tips, it.permissionTips)
            }
            setViewText(R.id.tv_dialog_positive, it.ok)
            setViewText(R.id.tv_dialog_negative, it.cancel)

        }
    }
}
