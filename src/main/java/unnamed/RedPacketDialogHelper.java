/*
 * Builds the red-packet popup dialogs and routes their button clicks to a caller-supplied
 * RedPacketDialogListener. Each show method inflates a BaseCenterDialogLife from a layout, wires
 * the buttons to the matching static click handler, shows the dialog and records a popup-show
 * statistic. Every click handler records the tap with Tracker, drops it if ClickGuard reports a
 * fast click, then logs a popup-click statistic, dismisses the dialog and calls onConfirm or
 * cancel. The four countdown dialogs store the packet and their hour, minute and second views in
 * static fields, and a shared Handler refreshes those views until the packet's next receive time.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.EndTimeBean;
import com.comm.widget.dialog.BaseCenterDialogLife;
import com.component.statistic.helper.QjRedPacketStatisticHelper;
import com.ideal.element.R;
import com.service.redpacket.bean.RedPacketPojo;

public class RedPacketDialogHelper {

    /**
     * Shared by every countdown dialog, and each show method reassigns them, so ticks only ever
     * update the views of the most recently shown countdown dialog.
     */
    public static TextView hourText;
    public static TextView minuteText;
    public static TextView secondText;
    /**
     * Read on every tick and by refreshCountdown, so it must be set before either runs; the
     * countdown show methods set it first.
     */
    public static RedPacketPojo currentRedPacket;
    public static int countdownMsgWhat = 9999;//倒计时消息what
    /**
     * Delay between ticks in milliseconds; at 500 the seconds label is redrawn about twice per
     * displayed second.
     */
    public static int countdownIntervalMs = 500;
    /**
     * Created with the no-argument constructor, so it runs on the Looper of the thread that first
     * initializes this class, and it writes to TextViews from there.
     */
    public static Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == countdownMsgWhat) {
                // Before the deadline it redraws, clears every pending tick and posts exactly one
                // new one; the clearing merges the extra chains that start when a second countdown
                // dialog posts its own first tick.
                if (System.currentTimeMillis() < currentRedPacket.getNextReceiveTime()) {
                    RedPacketDialogHelper.tickCountdown();
                    removeMessages(countdownMsgWhat);
                    sendEmptyMessageDelayed(countdownMsgWhat, countdownIntervalMs);
                } else if (System.currentTimeMillis() == currentRedPacket.getNextReceiveTime()) {
                    RedPacketDialogHelper.tickCountdown();
                    removeMessages(countdownMsgWhat);
                } else {
                    removeMessages(countdownMsgWhat);
                }
            }
        }
    };
    /**
     * Takes no listener, so cancelling the keep dialog only logs and dismisses; nothing is
     * reported back to the caller.
     */
    public static void onKeepCancelClick(BaseCenterDialogLife dialog, View v) {
        Tracker.onClick(v);
        // Tracker.onClick still runs before this guard, so a fast repeat tap is tracked but
        // neither logged as a popup click nor dismissed.
        if (ClickGuard.isFastClick()) return;
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
    }
    public static void onLoginOkClick(BaseCenterDialogLife dialog, RedPacketDialogListener listener, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isFastClick()) return;
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (null != listener) {
            listener.onConfirm();
        }
    }

    /**
     * Calls listener.cancel before dismissing, so the callback runs while the dialog is still
     * showing.
     */
    public static void onLoginCancelClick(RedPacketDialogListener listener, BaseCenterDialogLife dialog, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isFastClick()) return;

        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (listener != null) listener.cancel();
        dialog.dismiss();
    }

    /**
     * The statistic comes after the listener call, so if onConfirm throws, the click is never
     * logged; the dialog is already dismissed by then.
     */
    public static void onMultiOkClick(BaseCenterDialogLife dialog, RedPacketDialogListener listener, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isFastClick()) return;
        dialog.dismiss();
        if (listener != null) listener.onConfirm();
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Same order as onMultiOkClick: dismiss, then cancel, then the statistic.
     */
    public static void onMultiCancelClick(BaseCenterDialogLife dialog, RedPacketDialogListener listener, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isFastClick()) return;
        dialog.dismiss();
        if (listener != null) listener.cancel();
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Logs first, then dismisses, then calls cancel, the same order most handlers below use.
     */
    public static void onNextCancelClick(BaseCenterDialogLife dialog, RedPacketDialogListener listener, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isFastClick()) return;
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (listener != null) listener.cancel();
    }

    public static void onNextOkClick(BaseCenterDialogLife dialog, RedPacketDialogListener listener, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isFastClick()) return;
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (listener != null) listener.onConfirm();
    }

    /**
     * Cancel button of the dialog built by showUnmockDialog.
     */
    public static void onUnmockCancelClick(BaseCenterDialogLife dialog, RedPacketDialogListener listener, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isFastClick()) return;
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (listener != null) listener.cancel();
    }

    public static void onUnmockConfirmClick(BaseCenterDialogLife dialog, RedPacketDialogListener listener, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isFastClick()) return;
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (listener != null) listener.onConfirm();
    }
    /**
     * Cancel and ok handlers for showSkipDialog; both log, dismiss and then call the listener.
     */
    public static void onSkipCancelClick(BaseCenterDialogLife dialog, RedPacketDialogListener listener, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isFastClick()) return;
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (listener != null) listener.cancel();
    }

    public static void onSkipOkClick(BaseCenterDialogLife dialog, RedPacketDialogListener listener, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isFastClick()) return;
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (listener != null) listener.onConfirm();
    }


    /**
     * The ok-style handlers call onConfirm and the cancel-style handlers call cancel; every
     * handler that takes a listener skips the call when it is null.
     */
    public interface RedPacketDialogListener {
        //确定点击回调
        void onConfirm();

        //取消点击回调
        void cancel();
    }

    /**
     * Plain two-button dialog with no countdown and no dynamic text.
     */
    public static void showBackReceiveDialog(FragmentActivity activity, RedPacketDialogListener listener) {
        BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, R.layout.qj_redpacket_dialog_back_receive);
        dialog.getChildView(R.id.cancel).setOnClickListener((v) -> onBackReceiveCancelClick(dialog, listener, v));
        dialog.getChildView(R.id.ok).setOnClickListener((v) -> onBackReceiveOkClick(dialog, listener, v));
        dialog.setTouchOutside(false);
        dialog.show();
        // The show statistic is recorded after show() returns, once per call.
        QjRedPacketStatisticHelper.redPacketPopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Countdown dialog: storing the packet before binding and refreshing the views lets the first
     * refreshCountdown read its next receive time.
     */
    public static void showBackUnmockDialog(FragmentActivity activity, RedPacketPojo redPacket, RedPacketDialogListener listener) {
        currentRedPacket = redPacket;
        BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, R.layout.qj_redpacket_dialog_back_unmock);
        dialog.getChildView(R.id.cancel).setOnClickListener((v) -> onBackUnmockCancelClick(listener, dialog, v));
        dialog.getChildView(R.id.ok).setOnClickListener((v) -> onBackUnmockOkClick(dialog, listener, v));
        hourText = (TextView) dialog.getChildView(R.id.hour_text);
        minuteText = (TextView) dialog.getChildView(R.id.minute_text);
        secondText = (TextView) dialog.getChildView(R.id.second_text);
        // Fills the labels at once instead of leaving them blank until the first tick fires 500 ms
        // later.
        refreshCountdown();
        // Posted without clearing earlier ticks; the handler collapses any duplicates on its next
        // run.
        countdownHandler.sendEmptyMessageDelayed(countdownMsgWhat, countdownIntervalMs);
        dialog.setTouchOutside(false);
        dialog.show();
        QjRedPacketStatisticHelper.redPacketPopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Tapping the content area itself confirms, and the close view cancels.
     */
    public static void showExchangeDialog(FragmentActivity activity, RedPacketDialogListener listener) {
        BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, R.layout.qj_redpacket_dialog_exchange);
        dialog.getChildView(R.id.content).setOnClickListener((v) -> onExchangeContentClick(dialog, listener, v));
        dialog.getChildView(R.id.close).setOnClickListener((v) -> onExchangeCloseClick(dialog, listener, v));
        // The enter animation is started on the content view before the dialog is shown.
        DialogAnimator.playDialogEnterAnimation(activity, dialog.getChildView(R.id.content));
        dialog.setTouchOutside(false);
        dialog.show();
        QjRedPacketStatisticHelper.redPacketPopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Only the ok button receives the listener; the cancel button is wired to the listener-free
     * handler.
     */
    public static void showKeepDialog(FragmentActivity activity, RedPacketDialogListener listener) {
        BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, R.layout.qj_redpacket_dialog_keep);
        dialog.getChildView(R.id.ok).setOnClickListener((v) -> onKeepOkClick(dialog, listener, v));
        dialog.getChildView(R.id.cancel).setOnClickListener((v) -> onKeepCancelClick(dialog, v));
        dialog.setTouchOutside(false);
        dialog.show();
        QjRedPacketStatisticHelper.redPacketPopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void showLoginDialog(FragmentActivity activity, RedPacketDialogListener listener) {
        BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, R.layout.qj_redpacket_dialog_login);
        dialog.getChildView(R.id.ok).setOnClickListener((v) -> onLoginOkClick(dialog, listener, v));
        dialog.getChildView(R.id.cancel).setOnClickListener((v) -> onLoginCancelClick(listener, dialog, v));
        dialog.setTouchOutside(false);
        dialog.show();
        QjRedPacketStatisticHelper.redPacketPopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The after_money label is the product of the two ints, for example originalGoldNumber 50 and
     * multiNumber 3 show 50 and 150.
     */
    public static void showMultiDialog(FragmentActivity activity, int originalGoldNumber, int multiNumber, int paidFree, String btnName, RedPacketDialogListener listener) {
        BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, R.layout.qj_redpacket_dialog_multi);
        ((TextView) dialog.getChildView(R.id.before_money)).setText(originalGoldNumber + "");
        ((TextView) dialog.getChildView(R.id.after_money)).setText((originalGoldNumber * multiNumber) + "");
        ((TextView) dialog.getChildView(R.id.paidFree)).setText(paidFree + "");
        TextView okButton = (TextView) dialog.getChildView(R.id.ok);
        // The ok label is btnName followed by a decoded suffix; the cancel label wraps
        // originalGoldNumber in decoded text.
        okButton.setText(btnName + StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((TextView) dialog.getChildView(R.id.cancel)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + originalGoldNumber + StringDecoder.decode(new byte[]{}, new byte[]{}));

        okButton.setOnClickListener((v) -> onMultiOkClick(dialog, listener, v));
        // The cancel listener is attached through findViewById, while every other view in this
        // class is looked up with getChildView.
        dialog.findViewById(R.id.cancel).setOnClickListener((v) -> onMultiCancelClick(dialog, listener, v));
        dialog.setTouchOutside(false);
        dialog.show();
        QjRedPacketStatisticHelper.redPacketPopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * nextRedPacketMoney is shown exactly as passed; no formatting is applied.
     */
    public static void showNextDialog(FragmentActivity activity, RedPacketPojo redPacket, String nextRedPacketMoney, RedPacketDialogListener listener) {
        currentRedPacket = redPacket;
        BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, R.layout.qj_redpacket_dialog_next);
        ((TextView) dialog.getChildView(R.id.money)).setText(nextRedPacketMoney);
        dialog.getChildView(R.id.cancel).setOnClickListener((v) -> onNextCancelClick(dialog, listener, v));
        dialog.getChildView(R.id.ok).setOnClickListener((v) -> onNextOkClick(dialog, listener, v));
        hourText = (TextView) dialog.getChildView(R.id.hour_text);
        minuteText = (TextView) dialog.getChildView(R.id.minute_text);
        secondText = (TextView) dialog.getChildView(R.id.second_text);
        refreshCountdown();
        countdownHandler.sendEmptyMessageDelayed(countdownMsgWhat, countdownIntervalMs);
        dialog.setTouchOutside(false);
        dialog.show();
        QjRedPacketStatisticHelper.redPacketPopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Uses its own layout with tv-prefixed ids for the countdown labels; the paid-free label
     * combines maxFree with the packet's own getPaidFree value.
     */
    public static void showUnmockDialog(FragmentActivity activity, RedPacketPojo redPacket, int maxFree, RedPacketDialogListener listener) {
        currentRedPacket = redPacket;
        BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, R.layout.qj_dialog_unmock_red_packet);
        ((TextView) dialog.getChildView(R.id.tvPaidFree)).setText((maxFree + redPacket.getPaidFree()) + "");
        dialog.getChildView(R.id.vCancel).setOnClickListener((v) -> onUnmockCancelClick(dialog, listener, v));
        dialog.getChildView(R.id.vConfirm).setOnClickListener((v) -> onUnmockConfirmClick(dialog, listener, v));
        hourText = (TextView) dialog.getChildView(R.id.tvHour);
        minuteText = (TextView) dialog.getChildView(R.id.tvMinute);
        secondText = (TextView) dialog.getChildView(R.id.tvSecond);
        refreshCountdown();
        countdownHandler.sendEmptyMessageDelayed(countdownMsgWhat, countdownIntervalMs);
        dialog.setTouchOutside(false);
        dialog.show();
        QjRedPacketStatisticHelper.redPacketPopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    /**
     * Same countdown wiring as showNextDialog, but without a money label.
     */
    public static void showSkipDialog(FragmentActivity activity, RedPacketPojo redPacket, RedPacketDialogListener listener) {
        currentRedPacket = redPacket;
        BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, R.layout.qj_redpacket_dialog_skip);
        dialog.getChildView(R.id.cancel).setOnClickListener((v) -> onSkipCancelClick(dialog, listener, v));
        dialog.getChildView(R.id.ok).setOnClickListener((v) -> onSkipOkClick(dialog, listener, v));
        hourText = (TextView) dialog.getChildView(R.id.hour_text);
        minuteText = (TextView) dialog.getChildView(R.id.minute_text);
        secondText = (TextView) dialog.getChildView(R.id.second_text);
        refreshCountdown();
        countdownHandler.sendEmptyMessageDelayed(countdownMsgWhat, countdownIntervalMs);
        dialog.setTouchOutside(false);
        dialog.show();
        QjRedPacketStatisticHelper.redPacketPopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    /**
     * Integer division drops the milliseconds, for example 3,725,400 ms left gives 3725 seconds; a
     * gap of -400 ms also truncates toward zero, to 0. CountdownFormatter splits the seconds into
     * the hour, minutes and second strings. It needs currentRedPacket and all three TextViews to
     * be set.
     */
    public static void refreshCountdown() {
        long diffSeconds = (currentRedPacket.getNextReceiveTime() - System.currentTimeMillis()) / 1000;
        EndTimeBean bean = CountdownFormatter.formatDuration(diffSeconds);
        hourText.setText(bean.hour);
        minuteText.setText(bean.minutes);
        secondText.setText(bean.second);

    }

    /**
     * The entry point the handler calls on each tick; it only delegates to refreshCountdown.
     */
    public static void tickCountdown() {
        refreshCountdown();
    }

    /**
     * Cancel handler for showBackReceiveDialog: log, dismiss, then cancel.
     */
    public static void onBackReceiveCancelClick(BaseCenterDialogLife dialog, RedPacketDialogListener listener, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isFastClick()) return;

        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (listener != null) listener.cancel();
    }

    /**
     * Ok handler for showBackReceiveDialog, same order, then onConfirm.
     */
    public static void onBackReceiveOkClick(BaseCenterDialogLife dialog, RedPacketDialogListener listener, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isFastClick()) return;

        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (listener != null) listener.onConfirm();
    }

    /**
     * Unlike its siblings, it calls cancel before logging and dismissing, so the listener runs
     * while the dialog is still visible.
     */
    public static void onBackUnmockCancelClick(RedPacketDialogListener listener, BaseCenterDialogLife dialog, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isFastClick()) return;

        if (listener != null) listener.cancel();
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
    }

    /**
     * Ok handler for showBackUnmockDialog.
     */
    public static void onBackUnmockOkClick(BaseCenterDialogLife dialog, RedPacketDialogListener listener, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isFastClick()) return;

        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (listener != null) listener.onConfirm();
    }

    /**
     * Fired by a tap on the exchange dialog's content view, and treated as a confirm.
     */
    public static void onExchangeContentClick(BaseCenterDialogLife dialog, RedPacketDialogListener listener, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isFastClick()) return;

        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (listener != null) listener.onConfirm();
    }

    /**
     * The close view of the exchange dialog maps to cancel.
     */
    public static void onExchangeCloseClick(BaseCenterDialogLife dialog, RedPacketDialogListener listener, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isFastClick()) return;

        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (listener != null) listener.cancel();
    }

    /**
     * The only keep-dialog handler that reaches the listener.
     */
    public static void onKeepOkClick(BaseCenterDialogLife dialog, RedPacketDialogListener listener, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isFastClick()) return;

        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (listener != null) listener.onConfirm();
    }
}
