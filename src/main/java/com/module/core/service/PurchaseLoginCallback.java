/*
 * Runs after a sign-in attempt. A missing or failed login is reported straight to the PayCallback2
 * as a failed QjPayEvent. A successful login attaches a QjPayEventObserver for the callback,
 * stores requestCode in PayDialogs and asks PayApi to create the order. The order result comes
 * back in onOrder, which either posts a failure on EventBus or opens Alipay or WeChat Pay with the
 * result's msg.
 */
package com.module.core.service;

import androidx.activity.ComponentActivity;

import com.module.core.util.QjPayEventObserver;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPayResultBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjPayEvent;

import org.simple.eventbus.EventBus;

import unnamed.LoginCallback2;
import unnamed.PayApi;
import unnamed.PayCallback2;
import unnamed.PayDialogs;

/** Once the user is signed in, places the order for the chosen price and hands it to the pay channel. */
public class PurchaseLoginCallback implements LoginCallback2 {
    private final QjUserServiceImpl service;
    private final String payType;
    private final QjPriceBean priceBean;
    private final QjPayExtraBean payExtra;
    private final PayCallback2 callback;
    private final int requestCode;
    private final ComponentActivity activity;

    public PurchaseLoginCallback(QjUserServiceImpl service, String payType, QjPriceBean priceBean, QjPayExtraBean payExtra,
                                 PayCallback2 callback, int requestCode, ComponentActivity activity) {
        this.service = service;
        this.payType = payType;
        this.priceBean = priceBean;
        this.payExtra = payExtra;
        this.callback = callback;
        this.requestCode = requestCode;
        this.activity = activity;
    }

    @Override
    public void onLoginResult(QjLoginEvent event) {
        // A null event is treated as a failed login. The callback is called directly here, not
        // through EventBus.
        if (event == null || !event.flag) {
            if (callback != null) {
                callback.onPayResult(new QjPayEvent(false, requestCode));
            }
            return;
        }
        if (callback != null) {
            // The observer is not kept in this class. It is built before the order is placed, so
            // whatever it sets up is ready before any pay result can arrive.
            new QjPayEventObserver(activity, callback, requestCode);
        }
        // A static field, so this value is shared by every purchase. Another purchase started
        // before this one ends would replace it.
        PayDialogs.requestCode = requestCode;
        // priceBean must not be null at this point. The gift name is sent only when payExtra
        // exists, and onOrder receives the order result.
        PayApi.payWithExtra(payType, priceBean.id, priceBean.commodityInfoId, payExtra, this::onOrder,
                payExtra == null ? null : payExtra.getGiftName());
    }

    private void onOrder(QjPayResultBean result) {
        if (result == null) {
            // A missing order result is turned into a failed QjPayEvent posted on EventBus.
            EventBus.getDefault().post(new QjPayEvent(false, requestCode));
        } else if (result.isAlipay()) {
            PayDialogs.startAlipay(activity, result.msg, null);
        } else {
            // Any non-null result that is not Alipay is sent to WeChat Pay, with msg passed along
            // unchanged.
            PayDialogs.startWechatPay(activity, result.msg, null);
        }
    }
}
