/*
 * Builds two red-packet dialogs for a QjRedPacketActivity, each showing the packet's paidFree
 * value and wiring its confirm and cancel views to companion handlers. Confirm hands the dialog to
 * an optional RedPacketCallback without closing it, while cancel dismisses it. The unmock dialog
 * also starts a CountDownTimer2 whose CountdownTickListener rewrites the hour, minute and second
 * views from the wall clock on each tick, and a dismiss listener cancels that timer.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.comm.widget.dialog.BaseCenterDialogLife
import com.ideal.element.R
import com.module.redpacket.activity.QjRedPacketActivity
import com.service.redpacket.bean.RedPacketPojo

class RedPacketDialogs(var mActivity: QjRedPacketActivity) {

    /**
     * With a null callback, confirm only passes the click to Tracker and leaves the dialog open.
     */
    fun showReceiveDialog(receiveConfirmCallback: RedPacketCallback?, redPacketPojo: RedPacketPojo) {
        val dialog = BaseCenterDialogLife(mActivity, R.layout.qj_dialog_receive_red_packet).apply {
            dialogView.findViewById<TextView>(R.id.tvPaidFree).also { view ->
                view.text = redPacketPojo.paidFree.toString()
            }
            val vConfirm = dialogView.findViewById<View>(R.id.vConfirm)
            val vCancel = dialogView.findViewById<View>(R.id.vCancel)
            vConfirm.setOnClickListener { onConfirmClick(receiveConfirmCallback, this, it) }
            vCancel.setOnClickListener { onCancelClick(this, it) }
        }
        dialog.show()
    }

    /**
     * Uses the same confirm and cancel wiring as showReceiveDialog, plus a countdown to
     * nextReceiveTime that lasts as long as the dialog.
     */
    fun showUnmockDialog(unmockConfirmCallback: RedPacketCallback?, redPacketPojo: RedPacketPojo) {
        val dialog = BaseCenterDialogLife(mActivity, R.layout.qj_dialog_unmock_red_packet).apply {
            dialogView.findViewById<TextView>(R.id.tvPaidFree).apply {
                text = redPacketPojo.paidFree.toString()
            }
            val vConfirm = dialogView.findViewById<View>(R.id.vConfirm)
            val vCancel = dialogView.findViewById<View>(R.id.vCancel)
            vConfirm.setOnClickListener { onUnmockConfirmClick(unmockConfirmCallback, this, it) }
            vCancel.setOnClickListener { onUnmockCancelClick(this, it) }

            val receiveTime = redPacketPojo.nextReceiveTime

            val tvHour = dialogView.findViewById<TextView>(R.id.tvHour)
            val tvMinute = dialogView.findViewById<TextView>(R.id.tvMinute)
            val tvSecond = dialogView.findViewById<TextView>(R.id.tvSecond)
            //倒计时
            val countDownTimer2 = CountDownTimer2("").let {
                // The timer runs for at least 100000 ms: if nextReceiveTime is 30 s ahead it still
                // runs 100 s, and ticks after the first 30 s fall into the listener's else branch,
                // while a receive time already past also gets the full 100000 ms.
                it.start(maxOf(receiveTime - System.currentTimeMillis(), 100000L), 1000, CountdownTickListener(receiveTime, tvHour, tvMinute, tvSecond))
                it
            }

            // Cancelling here stops ticks from writing into the views of a closed dialog.
            setOnDismissListener {
                onUnmockDismiss(countDownTimer2, it)
            }
        }
        dialog.show()
    }

    /**
     * Receives the dialog instead of having it closed first, so the callback decides whether to
     * dismiss it.
     */
    interface RedPacketCallback {
        fun onConfirm(dialog: Dialog)
    }

    companion object {
        /**
         * The receive and unmock handlers have identical bodies, and each passes the view to
         * Tracker.onClick first.
         */
        fun onConfirmClick(callback: RedPacketCallback?, threadUtil: BaseCenterDialogLife, view: View) {
            Tracker.onClick(view)
            callback?.onConfirm(threadUtil)
        }

        fun onCancelClick(threadUtil: BaseCenterDialogLife, view: View) {
            Tracker.onClick(view)
            threadUtil.dismiss()
        }

        fun onUnmockConfirmClick(callback: RedPacketCallback?, threadUtil: BaseCenterDialogLife, view: View) {
            Tracker.onClick(view)
            callback?.onConfirm(threadUtil)
        }

        fun onUnmockCancelClick(threadUtil: BaseCenterDialogLife, view: View) {
            Tracker.onClick(view)
            threadUtil.dismiss()
        }

        /**
         * Only cancels the timer; the dialog argument is not used.
         */
        fun onUnmockDismiss(countDownTimer2: CountDownTimer2, dialog: DialogInterface) {
            countDownTimer2.cancel()
        }
    }

    class CountdownTickListener(
       val receiveTime :Long,
        private val tvHour: TextView,
        private val tvMinute: TextView,
        private val tvSecond: TextView
    ) : CountDownTimer2.CountDownListener {
        /**
         * The time argument is ignored, and the remaining time is recomputed from receiveTime and
         * the current clock, so the display follows the target even when ticks arrive late.
         */
        override fun onTick(time: Long) {
            val diffMills = receiveTime - System.currentTimeMillis()
            if (diffMills > 0) {
                // Milliseconds are cut to whole seconds before formatting, e.g. 3725400 ms gives
                // 3725 s.
                val endTimeBean = CountdownFormatter.formatDuration(diffMills / 1000)
                tvHour.text = endTimeBean.hour
                tvMinute.text = endTimeBean.minutes
                tvSecond.text = endTimeBean.second
            } else {
                tvHour.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                tvMinute.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                tvSecond.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }

        override fun onComplete(adPosition: String) {

        }
    }
}
