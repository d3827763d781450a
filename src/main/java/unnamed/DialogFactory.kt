/*
 * Builds, fills and shows a dialog from a DialogBean, always using the same big-image layout. A
 * FragmentActivity context gets a BaseCenterDialogLife and any other context gets a CommonDialog.
 * The image, title and description views are then filled only when their bean fields are set, and
 * the dialog is shown before it is returned.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.comm.widget.dialog.BaseCenterDialogLife
import com.ideal.element.R

class DialogFactory {
    companion object {
        @JvmStatic
        fun createDialog(
            context: Context?,
            dialogBean: DialogBean
        ): Dialog {
            val commonDialog: Dialog
            // A context that is not a FragmentActivity must be non-null, since the fallback branch
            // asserts it with !!.
            commonDialog = if (context is FragmentActivity) {
                // 如果context是FragmentActivity，创建BaseCenterDialogLife
                val baseCenterDialogLife = BaseCenterDialogLife(
                    context,
                    R.layout.xt_dialog_regular_big_image
                )
                baseCenterDialogLife
            } else {
                // 否则使用普通CommonDialog
                CommonDialog(context!!, R.layout.xt_dialog_regular_big_image)
            }
            // An image resource of 0 means no image, so the layout's own image is kept.
            if (dialogBean.equityImg != 0) {
                (commonDialog.findViewById<android.view.View>(R.id.iv_dialog_top) as ImageView)
                    .setImageResource(dialogBean.equityImg)
            }
            if (!TextUtils.isEmpty(dialogBean.title)) {
                (commonDialog.findViewById<android.view.View>(R.id.tv_dialog_title) as TextView)
                    .setText(dialogBean.title)
            }
            if (!TextUtils.isEmpty(dialogBean.desc)) {
                val dialogContentText =
                    commonDialog.findViewById<android.view.View>(R.id.tv_dialog_high_tips) as TextView
                val highlightText = dialogBean.desc
                val trailingText: String = dialogBean.showMainBtn ?: ""
                // The description is followed by the showMainBtn text, for example desc "Hello"
                // and showMainBtn "OK" give "HelloOK"; because content begins with desc, indexOf
                // returns 0 and the span covers 0 to 5, so only "Hello" is coloured.
                val content = SpannableString(highlightText + trailingText)
                val highlightStartIndex = content.indexOf(highlightText)
                val highlightEndIndex: Int = highlightStartIndex + highlightText.length
                val mColorSpan = ForegroundColorSpan(
                    Color.parseColor(
                        StringCipher.decode(byteArrayOf(), byteArrayOf())
                    )
                )
                content.setSpan(
                    mColorSpan,
                    highlightStartIndex,
                    highlightEndIndex,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                dialogContentText.text = content
            }
            commonDialog.setCanceledOnTouchOutside(false)
            // The dialog is already showing when it is returned, so callers only need to keep the
            // reference to dismiss it.
            commonDialog.show()
            return commonDialog
        }
    }

}
