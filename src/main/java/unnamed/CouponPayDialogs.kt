/*
 * Shows centered coupon and payment-result dialogs on a FragmentActivity. Each show method
 * inflates a BaseCenterDialogLife from its own layout and plays the enter animation on root_view.
 * It then wires the commit button to DialogCallback.next and the close icon to
 * DialogCallback.close, blocks closing by outside taps, and shows the dialog. Every click handler
 * logs the click with Tracker and dismisses the dialog before calling back. This way the dialog is
 * already gone when the callback runs.
 */
package unnamed

import android.text.Html
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.bytedance.applog.tracker.Tracker
import com.comm.widget.dialog.BaseCenterDialogLife
import com.ideal.element.R
import com.service.user.bean.QjPriceBean

class CouponPayDialogs {

    companion object {
        /**
         * The 199 and 99 variants have separate but identical handlers; each logs, dismisses, then
         * forwards to the callback.
         */
        private fun onConfirm199Clicked(dialog: BaseCenterDialogLife, callback: DialogCallback, view: View) {
            Tracker.onClick(view)
            dialog.dismiss()
            callback.next()
        }

        private fun onClose199Clicked(dialog: BaseCenterDialogLife, callback: DialogCallback, view: View) {
            Tracker.onClick(view)
            dialog.dismiss()
            callback.close()
        }

        private fun onConfirm99Clicked(dialog: BaseCenterDialogLife, callback: DialogCallback, view: View) {
            Tracker.onClick(view)
            dialog.dismiss()
            callback.next()
        }

        private fun onClose99Clicked(dialog: BaseCenterDialogLife, callback: DialogCallback, view: View) {
            Tracker.onClick(view)
            dialog.dismiss()
            callback.close()
        }

        private fun onCouponConfirmClicked(dialog: BaseCenterDialogLife, callback: DialogCallback, view: View) {
            Tracker.onClick(view)
            dialog.dismiss()
            callback.next()
        }

        private fun onCouponCloseClicked(dialog: BaseCenterDialogLife, callback: DialogCallback, view: View) {
            Tracker.onClick(view)
            dialog.dismiss()
            callback.close()
        }

        @Suppress("DEPRECATION")
        @JvmStatic
        fun show199Dialog(context: FragmentActivity?, callback: DialogCallback, priceBean: QjPriceBean?) {
            // With a null activity the method returns without a dialog, and the callback is never
            // called.
            if (context == null) {
                return
            }
            val dialog = BaseCenterDialogLife(context, R.layout.qj_dialog_coupons_pay_success_199)
            DialogAnimator.playDialogEnterAnimation(context, dialog.getChildView<View>(R.id.root_view))
            val tvDescription = dialog.getChildView<TextView>(R.id.tvDescription)
            // The description is rendered as HTML, and a null bean or null description gives empty
            // text. The one-argument Html.fromHtml is deprecated, which is why the method
            // suppresses DEPRECATION.
            tvDescription.text = Html.fromHtml(priceBean?.description ?: "")
            val tvCommit = dialog.getChildView<TextView>(R.id.commit_button)
            tvCommit.setOnClickListener { v -> onConfirm199Clicked(dialog, callback, v) }
            val view = dialog.getChildView<View>(R.id.icon_close)
            view.setOnClickListener { v -> onClose199Clicked(dialog, callback, v) }
            // Outside taps do not close the dialog, so the user has to choose commit or the close
            // icon.
            dialog.setTouchOutside(false)
            dialog.show()
        }

        @Suppress("DEPRECATION")
        @JvmStatic
        fun show99Dialog(context: FragmentActivity?, callback: DialogCallback, priceBean: QjPriceBean?) {
            if (context == null) {
                return
            }
            // Same flow as show199Dialog; only the layout and the handler pair differ.
            val dialog = BaseCenterDialogLife(context, R.layout.qj_dialog_coupons_pay_success_99)
            DialogAnimator.playDialogEnterAnimation(context, dialog.getChildView<View>(R.id.root_view))
            val tvDescription = dialog.getChildView<TextView>(R.id.tvDescription)
            tvDescription.text = Html.fromHtml(priceBean?.description ?: "")
            val tvCommit = dialog.getChildView<TextView>(R.id.commit_button)
            tvCommit.setOnClickListener { v -> onConfirm99Clicked(dialog, callback, v) }
            val view = dialog.getChildView<View>(R.id.icon_close)
            view.setOnClickListener { v -> onClose99Clicked(dialog, callback, v) }
            dialog.setTouchOutside(false)
            dialog.show()
        }

        @JvmStatic
        fun showCouponDialog(context: FragmentActivity?, hasLogin: Boolean, callback: DialogCallback) {
            if (context == null) {
                return
            }
            val dialog = BaseCenterDialogLife(context, R.layout.qj_dialog_coupons)
            val tvCommit = dialog.getChildView<TextView>(R.id.commit_button)
            // The button label depends on whether the user is logged in, and both labels come from
            // StringCipher.decrypt. Either way, a click still calls callback.next.
            if (hasLogin) {
                tvCommit.text = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            } else {
                tvCommit.text = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            }
            DialogAnimator.playDialogEnterAnimation(context, dialog.getChildView<View>(R.id.root_view))
            tvCommit.setOnClickListener { v -> onCouponConfirmClicked(dialog, callback, v) }
            val view = dialog.getChildView<View>(R.id.icon_close)
            view.setOnClickListener { v -> onCouponCloseClicked(dialog, callback, v) }
            dialog.setTouchOutside(false)
            dialog.show()
        }

        // 定义一个接口来处理后续步骤
        interface DialogCallback {
            fun next()
            fun close()
        }
    }
}
