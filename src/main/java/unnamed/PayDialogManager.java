/*
 * Tracks three CommonDialog popups for one Activity and closes all of them in dismissAll.
 * showPaySuccess and showRetain each build a fresh dialog on every call, wire its buttons to a
 * ConfirmListener and return early if the activity is destroyed. A button handler calls the
 * listener and then dismisses; the dismiss listener then calls onDismiss, so a press gives
 * onConfirm or onCancel followed by onDismiss. The retain dialog also reports its show event and
 * button clicks to QjStatisticHelper.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.helper.QjStatisticHelper;
import com.ideal.element.R;

public class PayDialogManager {

    /**
     * Each field holds the most recently created dialog of its kind and is null until that kind is
     * shown.
     */
    public CommonDialog payDialog;
    public CommonDialog paySuccessDialog;
    public CommonDialog retainDialog;

    public Activity activity;

    public PayDialogManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each dialog is checked for null and for showing, so this can be called at any point in the
     * activity's life.
     */
    public void dismissAll() {
        if (payDialog != null && payDialog.isShowing()) {
            payDialog.dismiss();
        }
        if (paySuccessDialog != null && paySuccessDialog.isShowing()) {
            paySuccessDialog.dismiss();
        }
        if (retainDialog != null && retainDialog.isShowing()) {
            retainDialog.dismiss();
        }
    }

    private void onSuccessConfirmClick(ConfirmListener confirmListener, View view) {
        Tracker.onClick(view);
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
        // Dismissing triggers the listener set in showPaySuccess, so onDismiss follows onConfirm.
        paySuccessDialog.dismiss();
    }

    /**
     * Also runs when the dialog is closed by back or an outside tap, where onDismiss is the only
     * callback.
     */
    public static void onSuccessDismiss(ConfirmListener confirmListener, DialogInterface view) {
        if (confirmListener != null) {
            confirmListener.onDismiss();
        }
    }

    public void showPaySuccess(ConfirmListener confirmListener) {
        // A destroyed activity can no longer host a dialog window, so the call returns without
        // creating anything.
        if (activity.isDestroyed()) return;
        paySuccessDialog = new CommonDialog(activity, R.layout.qj_dialog_phone_pay_ticket_pay_success);
        View view = paySuccessDialog.getDialogView();
        TextView osDialogDesc = (TextView) view.findViewById(R.id.os_dialog_desc);
        osDialogDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        view.findViewById(R.id.os_yes).setOnClickListener((view1) -> onSuccessConfirmClick(confirmListener, view1));
        paySuccessDialog.setOnDismissListener((dialog) -> onSuccessDismiss(confirmListener, dialog));
        paySuccessDialog.setTouchOutside(true);
        // Back and outside taps both close the dialog, and those paths reach the listener only
        // through onDismiss.
        paySuccessDialog.setCancelable(true);
        paySuccessDialog.setCanceledOnTouchOutside(true);
        paySuccessDialog.show();
    }

    private void onRetainConfirmClick(ConfirmListener confirmListener, View view) {
        Tracker.onClick(view);
        // The click is recorded before the listener runs and before the dialog closes.
        QjStatisticHelper.hfretainPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{})
                , StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
        retainDialog.dismiss();
    }

    private void onRetainCancelClick(ConfirmListener confirmListener, View view) {
        Tracker.onClick(view);
        QjStatisticHelper.hfretainPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{})
                , StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (confirmListener != null) {
            // The cancel button gives onCancel, then onDismiss through the dismiss listener.
            confirmListener.onCancel();
        }
        retainDialog.dismiss();
    }

    public static void onRetainDismiss(ConfirmListener confirmListener, DialogInterface view) {
        if (confirmListener != null) {
            confirmListener.onDismiss();
        }
    }

    public void showRetain(ConfirmListener confirmListener) {
        if (activity.isDestroyed()) return;
        retainDialog = new CommonDialog(activity, R.layout.qj_dialog_paycenter_retain_noad);
        View view = retainDialog.getDialogView();
        TextView osDialogDesc = (TextView) view.findViewById(R.id.os_dialog_desc);
        osDialogDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        view.findViewById(R.id.os_yes).setOnClickListener((view1) -> onRetainConfirmClick(confirmListener, view1));
        view.findViewById(R.id.os_no).setOnClickListener((view1) -> onRetainCancelClick(confirmListener, view1));
        retainDialog.setOnDismissListener((dialog) -> onRetainDismiss(confirmListener, dialog));
        retainDialog.setTouchOutside(true);
        retainDialog.setCancelable(true);
        retainDialog.setCanceledOnTouchOutside(true);
        retainDialog.show();
        // The show event is reported only after show() has returned.
        QjStatisticHelper.hfretainPopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * onDismiss fires on every close path, including right after onConfirm or onCancel, so cleanup
     * placed in it runs exactly once per dialog.
     */
    public interface ConfirmListener {
        void onConfirm();

        void onCancel();

        void onDismiss();
    }
}
