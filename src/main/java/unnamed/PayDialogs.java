/*
 * Routes every pay entry point to one of two hand-overs, startAlipay or startWechatPay. Each
 * hand-over posts a QjPayEvent on the default EventBus carrying false and the shared requestCode.
 * Overloads that take a code store it first, so that code rides on that event and on every later
 * one until another overload changes it. The tip dialogs take a separate path: they open
 * QjPayCenterActivity and report finish at once.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.module.core.pay.activity.QjPayCenterActivity;
import com.service.user.event.QjPayEvent;

import org.simple.eventbus.EventBus;

/**
 * Hands a server pay order to the pay channel (Alipay / WeChat Pay). Neither channel's SDK is
 * available here, so every hand-over ends unpaid: a failed QjPayEvent for the current request.
 */
public class PayDialogs {
    /**
     * Request code stamped on every posted QjPayEvent; it is shared process-wide and starts at 0.
     * Example: payByAlipay(a, o, cb, 7) posts code 7, and a following showPayDialog(a, o, cb) also
     * posts 7.
     */
    public static int requestCode = 0;

    /**
     * Each default forwards to the next, from onOrderCreated to onResult to onCallback to
     * onConfirm, so an implementer overriding only onConfirm hears all four; onConfirm itself does
     * nothing.
     */
    public interface PayDialogCallback {
        default void onOrderCreated(String tradeNo) {
            onResult(tradeNo);
        }

        default void onResult(String tradeNo) {
            onCallback(tradeNo);
        }

        default void onCallback(String tradeNo) {
            onConfirm(tradeNo);
        }

        default void onConfirm(String tradeNo) {
        }
    }

    /**
     * The callback is not invoked here, so callers learn the outcome only from the QjPayEvent on
     * the bus.
     */
    public static void startAlipay(Activity activity, String orderInfo, PayDialogCallback callback) {
        EventBus.getDefault().post(new QjPayEvent(false, requestCode));
    }

    public static void startWechatPay(Activity activity, String orderInfo, PayDialogCallback callback) {
        EventBus.getDefault().post(new QjPayEvent(false, requestCode));
    }

    public static void showAlipayDialog(Activity activity, String orderInfo, PayDialogCallback callback) {
        startAlipay(activity, orderInfo, callback);
    }

    public static void payByAlipay(Activity activity, String orderInfo, PayDialogCallback callback) {
        startAlipay(activity, orderInfo, callback);
    }

    public static void showWechatDialog(Activity activity, String orderInfo, PayDialogCallback callback) {
        startWechatPay(activity, orderInfo, callback);
    }

    public static void showWxPayDialog(Activity activity, String orderInfo, PayDialogCallback callback) {
        startWechatPay(activity, orderInfo, callback);
    }

    public static void payByWechat(Activity activity, String orderInfo, PayDialogCallback callback) {
        startWechatPay(activity, orderInfo, callback);
    }

    /**
     * This generic entry goes to the WeChat hand-over, while showConfirmDialog goes to Alipay.
     */
    public static void showPayDialog(Activity activity, String orderInfo, PayDialogCallback callback) {
        startWechatPay(activity, orderInfo, callback);
    }

    public static void showConfirmDialog(Activity activity, String orderInfo, PayDialogCallback callback) {
        startAlipay(activity, orderInfo, callback);
    }

    /**
     * Setting requestCode before delegating is what ties the code to the event; with the two lines
     * swapped the previous code would be posted.
     */
    public static void showAlipayDialog(Activity activity, String orderInfo, PayDialogCallback callback, int code) {
        requestCode = code;
        showAlipayDialog(activity, orderInfo, callback);
    }

    public static void payByAlipay(Activity activity, String orderInfo, PayDialogCallback callback, int code) {
        requestCode = code;
        payByAlipay(activity, orderInfo, callback);
    }

    public static void showWechatDialog(Activity activity, String orderInfo, PayDialogCallback callback, int code) {
        requestCode = code;
        showWechatDialog(activity, orderInfo, callback);
    }

    public static void payByWechat(Activity activity, String orderInfo, PayDialogCallback callback, int code) {
        requestCode = code;
        payByWechat(activity, orderInfo, callback);
    }

    public static void showPayDialog(Activity activity, String orderInfo, PayDialogCallback callback, int code) {
        requestCode = code;
        showPayDialog(activity, orderInfo, callback);
    }

    public static void showConfirmDialog(Activity activity, String orderInfo, PayDialogCallback callback, int code) {
        requestCode = code;
        showConfirmDialog(activity, orderInfo, callback);
    }

    /** The pay tips open the pay centre for the given entry. */
    public static void showFirstTipDialog(Activity activity, String id, PayCallback callback, int source) {
        Intent intent = new Intent(activity, QjPayCenterActivity.class);
        Bundle bundle = new Bundle();
        // Source is the only extra, and its key comes from StringDecoder, so the receiving
        // activity has to read it under that same key.
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        // onFinish runs as soon as startActivity returns, before the pay centre has appeared,
        // since starting an activity is asynchronous; a null callback is skipped.
        if (callback != null) {
            callback.onFinish();
        }
    }

    /**
     * Identical to the first tip: same activity, same extra, same immediate onFinish.
     */
    public static void showSecondTipDialog(Activity activity, String id, PayCallback callback, int source) {
        showFirstTipDialog(activity, id, callback, source);
    }
}
