/*
 * Builds the center dialogs of the redeem flow and routes the user's choice to an
 * ExchangeCallback. Each show method inflates a layout, fills its text views, binds click
 * listeners to static handlers, turns off dismissal by outside touch and shows the dialog; all but
 * the phone-entry dialog then report a show statistic. Each button handler records the tap with
 * Tracker, returns early when ClickGuard reports a fast click, dismisses the dialog and then calls
 * the callback only if it is non-null. The paid-twice and unpaid-three dialogs treat three check
 * views as one single-choice group. The paid-twice dialog's third option chains into the
 * phone-entry dialog, which checks the number against a decoded pattern before passing it on.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.comm.widget.dialog.BaseCenterDialogLife;
import com.component.statistic.helper.QjRedPacketStatisticHelper;
import com.ideal.element.R;

import java.util.regex.Pattern;

/**
 * 多样化兑换弹框
 */
public class ExchangeDialogs {
    
    //================================================================
    // 已提现一次弹框
    //================================================================
    
    /**
     * 已提现一次的弹框
     */
    public static void showPaidOneDialog(FragmentActivity activity, int disbursementMulti,
                                         final ExchangeCallback callback) {
        // The layout must contain every id looked up below; getChildView results are cast
        // directly, so a missing or differently typed view fails here.
        final BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, R.layout.qj_redpacket_dialog_exchange_paid_one);
        TextView paidmulti = (TextView) dialog.getChildView(R.id.paidmulti);
        // The int is concatenated with a decoded suffix, so 3 shows as "3" followed by that
        // suffix.
        paidmulti.setText(disbursementMulti + StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.getChildView(R.id.ok).setOnClickListener(view -> {
            onPaidOneOkClick(dialog, callback, view);
        });
        // Outside taps cannot close the dialog, so the user leaves it through the buttons, whose
        // handlers report to the callback.
        dialog.setTouchOutside(false);
        dialog.show();
        QjRedPacketStatisticHelper.redPacketExchangePopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    /**
     * The only button of this dialog ends the flow with cancel, not with a redeem action.
     */
    public static void onPaidOneOkClick(BaseCenterDialogLife dialog, ExchangeCallback callback, View view) {
        
        // Tracking comes before the fast-click check, so even taps that are then ignored are
        // recorded.
        Tracker.onClick(view);
        
        // A rejected tap returns before dismiss, leaving the dialog open and the callback
        // uncalled.
        if (ClickGuard.isFastClick()) {
            return;
        }
        
        dialog.dismiss();
        if (callback != null) {
            callback.cancel();
        }
        // The click statistic is sent after the callback runs, so it still fires when the callback
        // is null.
        QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    
    //================================================================
    // 已提现两次弹框
    //================================================================
    
    /**
     * 已提现两次的弹框
     */
    public static void showPaidTwoDialog(FragmentActivity activity, double deductionRmb,
                                         final ExchangeCallback callback) {
        final BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, R.layout.qj_redpacket_dialog_exchange_paid_two);
        TextView exchangeRatio = (TextView) dialog.getChildView(R.id.exchangeRatio);
        // The double goes through Java's string conversion, so 1.5 shows "1.5" and 2 shows "2.0".
        exchangeRatio.setText(deductionRmb + "");
        final View shopping_check = dialog.getChildView(R.id.shopping_check);
        final View exchange_check = dialog.getChildView(R.id.exchange_check);
        final View exchange_money_check = dialog.getChildView(R.id.exchange_money_check);
        // Shopping is the default choice; from here on, the tab handlers keep exactly one of the
        // three check views selected.
        shopping_check.setSelected(true);
        // Clicks land on the whole row, and the row handler changes the selected state of the
        // check views.
        dialog.getChildView(R.id.line1).setOnClickListener(view -> {
            selectPaidTab1(shopping_check, exchange_check, exchange_money_check, view);
        });
        dialog.getChildView(R.id.line2).setOnClickListener(view -> {
            selectPaidTab2(exchange_check, shopping_check, exchange_money_check, view);
        });
        dialog.getChildView(R.id.line3).setOnClickListener(view -> {
            selectPaidTab3(exchange_money_check, exchange_check, shopping_check, view);
        });
        dialog.getChildView(R.id.close).setOnClickListener(view -> {
            onPaidTwoCloseClick(dialog, callback, view);
        });
        dialog.getChildView(R.id.to_exchange).setOnClickListener(view -> {
            // The activity is passed along because the third option opens a second dialog on it.
            onPaidTwoExchangeClick(dialog, exchange_check, callback, shopping_check, exchange_money_check, activity, view);
        });
        dialog.setTouchOutside(false);
        dialog.show();
        QjRedPacketStatisticHelper.redPacketExchangePopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
        
    }
    
    public static void onPaidTwoCloseClick(BaseCenterDialogLife dialog, ExchangeCallback callback, View view) {
        
        Tracker.onClick(view);
        
        if (ClickGuard.isFastClick()) {
            return;
        }
        
        dialog.dismiss();
        if (callback != null) {
            callback.cancel();
        }
        QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        
    }
    
    public static void onPaidTwoExchangeClick(BaseCenterDialogLife dialog, View exchange_check, ExchangeCallback callback, View shopping_check, View exchange_money_check, FragmentActivity activity, View view) {
        
        Tracker.onClick(view);
        
        if (ClickGuard.isFastClick()) {
            return;
        }
        
        // The dialog closes before dispatch. The three checks are independent ifs, but only one
        // view is selected while the tab handlers are the only code that changes selection, so one
        // branch runs.
        dialog.dismiss();
        if (exchange_check.isSelected()) {
            QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onExchange();
            }
        }
        if (shopping_check.isSelected()) {
            QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onShopping();
            }
        }
        if (exchange_money_check.isSelected()) {
            QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Here no callback method runs yet; the same callback is handed to the phone-entry
            // dialog, which later ends with either cancel or onPhoneSubmit.
            showExchangeMoneyDialog(activity, callback);
        }
    }
    
    /**
     * Tab handlers skip ClickGuard, because repeating a selection just sets the same state again.
     * Each takes the view to select first and the two to clear after it.
     */
    public static void selectPaidTab1(View shopping_check, View exchange_check, View exchange_money_check, View view) {
        
        Tracker.onClick(view);
        
        shopping_check.setSelected(true);
        exchange_check.setSelected(false);
        exchange_money_check.setSelected(false);
        
    }
    
    public static void selectPaidTab2(View exchange_check, View shopping_check, View exchange_money_check, View view) {
        
        Tracker.onClick(view);
        
        exchange_check.setSelected(true);
        shopping_check.setSelected(false);
        exchange_money_check.setSelected(false);
        
    }
    
    public static void selectPaidTab3(View exchange_money_check, View exchange_check, View shopping_check, View view) {
        
        Tracker.onClick(view);
        
        exchange_money_check.setSelected(true);
        exchange_check.setSelected(false);
        shopping_check.setSelected(false);
        
    }
    
    
    //================================================================
    // 未提现弹框一次
    //================================================================
    
    /**
     * 未提现弹框 一次的 弹框
     */
    public static void showUnpaidOneDialog(FragmentActivity activity, int paidMulti, int unpaidCount, int unpaidMulti, String unpaidText2, final ExchangeCallback callback) {
        final BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, R.layout.qj_redpacket_dialog_exchange_unpaid_one);
        TextView unpaidMultiText = (TextView) dialog.getChildView(R.id.unpaidMulti);
        // Numbers are shown by plain concatenation, so a count of 2 appears as "2".
        unpaidMultiText.setText(unpaidCount + "");
        TextView paidMultiText = (TextView) dialog.getChildView(R.id.paidMulti);
        paidMultiText.setText(paidMulti + "");
        TextView unpaidText2Text = (TextView) dialog.getChildView(R.id.unpaid_text2);
        // The line is a decoded prefix, the count and a decoded suffix, so the number appears in
        // the middle of the fixed text.
        unpaidText2Text.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + unpaidCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
        TextView paidText2 = (TextView) dialog.getChildView(R.id.paid_text2);
        paidText2.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + paidMulti + StringDecoder.decode(new byte[]{}, new byte[]{}));
        TextView paidText3 = (TextView) dialog.getChildView(R.id.paid_text3);
        paidText3.setText(unpaidMulti + StringDecoder.decode(new byte[]{}, new byte[]{}));
        TextView ok = (TextView) dialog.getChildView(R.id.ok);
        // The button label is the caller's text plus a decoded suffix; a null unpaidText2 would
        // show as the text "null" through Java concatenation.
        ok.setText(unpaidText2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        dialog.getChildView(R.id.close).setOnClickListener(view -> {
            onUnpaidOneCloseClick(dialog, callback, view);
        });
        
        dialog.getChildView(R.id.ok).setOnClickListener(view -> {
            onUnpaidOneOkClick(dialog, callback, view);
        });
        dialog.setTouchOutside(false);
        dialog.show();
        QjRedPacketStatisticHelper.redPacketExchangePopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
        
    }
    
    public static void onUnpaidOneCloseClick(BaseCenterDialogLife dialog, ExchangeCallback callback, View view) {
        
        Tracker.onClick(view);
        
        if (ClickGuard.isFastClick()) {
            return;
        }
        
        dialog.dismiss();
        if (callback != null) {
            callback.cancel();
        }
        QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        
    }
    
    /**
     * Unlike the paid-once dialog, the confirm button here leads to onToPay, while close leads to
     * cancel.
     */
    public static void onUnpaidOneOkClick(BaseCenterDialogLife dialog, ExchangeCallback callback, View view) {
        
        Tracker.onClick(view);
        
        if (ClickGuard.isFastClick()) {
            return;
        }
        dialog.dismiss();
        if (callback != null) {
            callback.onToPay();
        }
        QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        
    }
    
    
    //================================================================
    // 未提现弹框三次
    //================================================================
    
    /**
     * 未提现弹框 三次的 弹框
     */
    public static void showUnpaidThreeDialog(FragmentActivity activity, final ExchangeCallback callback) {
        final BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, R.layout.qj_redpacket_dialog_exchange_unpaid_three);
        final View shopping_check = dialog.getChildView(R.id.shopping_check);
        final View exchange_check = dialog.getChildView(R.id.exchange_check);
        final View topay_check = dialog.getChildView(R.id.topay_check);
        // The same single-choice pattern as the paid-twice dialog, but the third option calls
        // onToPay directly instead of opening another dialog.
        shopping_check.setSelected(true);
        dialog.getChildView(R.id.line1).setOnClickListener(view -> {
            selectUnpaidTab1(shopping_check, exchange_check, topay_check, view);
        });
        dialog.getChildView(R.id.line2).setOnClickListener(view -> {
            selectUnpaidTab2(exchange_check, shopping_check, topay_check, view);
        });
        dialog.getChildView(R.id.line3).setOnClickListener(view -> {
            selectUnpaidTab3(topay_check, exchange_check, shopping_check, view);
        });
        dialog.getChildView(R.id.close).setOnClickListener(view -> {
            onUnpaidThreeCloseClick(dialog, callback, view);
        });
        dialog.getChildView(R.id.to_exchange).setOnClickListener(view -> {
            onUnpaidThreeConfirmClick(dialog, exchange_check, callback, shopping_check, topay_check, view);
        });
        dialog.setTouchOutside(false);
        dialog.show();
        QjRedPacketStatisticHelper.redPacketExchangePopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
        
    }
    
    public static void onUnpaidThreeCloseClick(BaseCenterDialogLife dialog, ExchangeCallback callback, View view) {
        
        Tracker.onClick(view);
        
        if (ClickGuard.isFastClick()) {
            return;
        }
        
        dialog.dismiss();
        if (callback != null) {
            callback.cancel();
        }
        QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        
    }
    
    public static void onUnpaidThreeConfirmClick(BaseCenterDialogLife dialog, View exchange_check, ExchangeCallback callback, View shopping_check, View topay_check, View view) {
        
        Tracker.onClick(view);
        
        if (ClickGuard.isFastClick()) {
            return;
        }
        
        // Dismiss happens before the selected option is dispatched, so the callback runs after
        // this dialog is closed.
        dialog.dismiss();
        
        if (exchange_check.isSelected()) {
            QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onExchange();
            }
        }
        if (shopping_check.isSelected()) {
            QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onShopping();
            }
        }
        // Only this branch differs from the paid-twice confirm handler: the callback is told to
        // pay instead of a phone dialog being opened.
        if (topay_check.isSelected()) {
            QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onToPay();
            }
        }
        
    }
    
    public static void selectUnpaidTab1(View shopping_check, View exchange_check, View topay_check, View view) {
        
        Tracker.onClick(view);
        
        shopping_check.setSelected(true);
        exchange_check.setSelected(false);
        topay_check.setSelected(false);
        
    }
    
    public static void selectUnpaidTab2(View exchange_check, View shopping_check, View topay_check, View view) {
        
        Tracker.onClick(view);
        
        exchange_check.setSelected(true);
        shopping_check.setSelected(false);
        topay_check.setSelected(false);
    }
    
    public static void selectUnpaidTab3(View topay_check, View exchange_check, View shopping_check, View view) {
        
        Tracker.onClick(view);
        
        topay_check.setSelected(true);
        exchange_check.setSelected(false);
        shopping_check.setSelected(false);
    }
    
    
    //================================================================
    // 兑换手机号弹框
    //================================================================
    
    /**
     * 兑换弹框（输入手机号）
     */
    public static void showExchangeMoneyDialog(FragmentActivity activity, final ExchangeCallback callback) {
        
        // The phone-entry dialog sends no show statistic, and its handlers send no click
        // statistic.
        final BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, R.layout.qj_redpacket_dialog_exchange_money);
        dialog.getChildView(R.id.close).setOnClickListener(view -> {
            onExchangeMoneyCloseClick(dialog, callback, view);
        });
        // The EditText reference is captured now, but its text is read only when the submit button
        // is tapped.
        final EditText edit = (EditText) dialog.getChildView(R.id.phone_edit);
        dialog.getChildView(R.id.add_customer).setOnClickListener(view -> {
            onAddCustomerClick(edit, dialog, callback, view);
        });
        
        dialog.setTouchOutside(false);
        dialog.show();
        
    }
    
    public static void onExchangeMoneyCloseClick(BaseCenterDialogLife dialog, ExchangeCallback callback, View view) {
        
        Tracker.onClick(view);
        
        if (ClickGuard.isFastClick()) {
            return;
        }
        
        // Closing this dialog ends the whole chain with cancel, even though the user had chosen
        // the third option in the previous dialog.
        dialog.dismiss();
        if (callback != null) {
            callback.cancel();
        }
        
    }
    
    public static void onAddCustomerClick(EditText edit, BaseCenterDialogLife dialog, ExchangeCallback callback, View view) {
        
        Tracker.onClick(view);
        
        if (ClickGuard.isFastClick()) {
            return;
        }
        
        if (edit.getText().toString() == null || edit.getText().toString().trim() == null) {
            ToastHelper.showCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        
        // Inner spaces are removed and outer whitespace trimmed, so " 12 34 " becomes "1234"; tabs
        // inside the text are kept.
        String account = edit.getText().toString().replace(" ", "").trim();
        // On an invalid number, a toast appears and the dialog stays open, so the user can correct
        // the input and tap again.
        if (!isPhoneNumber(account)) {
            ToastHelper.showCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        dialog.dismiss();
        if (callback != null) {
            // The callback gets the cleaned string, not the raw text of the field.
            callback.onPhoneSubmit(account);
        }
        
    }
    
    
    //================================================================
    // 数据校验
    //================================================================
    
    /**
     * 验证是否是手机号
     */
    public static boolean isPhoneNumber(String phoneNumber) {
        // The pattern is compiled on every call, and matches() requires the whole string to fit
        // it, not just a substring.
        return Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{})).matcher(phoneNumber).matches();
    }
    
}
