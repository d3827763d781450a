/*
 * Shows a purchase popup for a ticket or coupon commodity and takes the user from choosing a
 * payment channel to a placed order. setData fills the price, original price, title and cover
 * image, and starts a countdown shown as minutes, seconds and milliseconds. A payment-row click
 * checks the network and login, then optionPay sends the order through PayApi, and mOrderCallback
 * opens a pay or confirm dialog. While attached, the view is registered with EventBus: a matching
 * login event resumes payment, and pay events with request code 5 go to the PayViewCallback.
 */
package com.module.core.pay.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleObserver;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.EndTimeBean;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.ideal.element.R;
import com.module.core.user.activity.QjLoginActivity;
import com.module.core.user.databinding.QjLayoutPhonePayTicketPay2Binding;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayResultBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.bean.QjUserCenter;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjPayEvent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.RemoteConfig;
import unnamed.AppConfig;
import unnamed.ClickGuard;
import unnamed.CountDownTimer2;
import unnamed.CountdownFormatter;
import unnamed.ImageLoader4;
import unnamed.NumberFormatUtils;
import unnamed.PayApi;
import unnamed.PayConfig;
import unnamed.PayDialogs;
import unnamed.PayResultListener;
import unnamed.PayViewCallback;
import unnamed.StringDecoder;
import unnamed.ToastHelper;

public class QjPhonePayTicketPayView2 extends RelativeLayout implements LifecycleObserver, View.OnClickListener {

    private QjLayoutPhonePayTicketPay2Binding binding;
    public ComponentActivity mActivity;
    private QjPriceBean mPriceBean;
    /**
     * Copied from the commodity's id in setData and reported with order-submit statistics; stays 0
     * until setData succeeds.
     */
    private int goods_id = 0;
    /**
     * Makes sure only the first setData call sets the deadline and starts the timer, so later
     * calls do not reset the countdown.
     */
    private boolean timeInit;
    /**
     * Despite its name, this is the countdown deadline in epoch milliseconds (now plus a
     * remote-config offset); countDown subtracts the current time from it.
     */
    public long startTime = 0;

    private QjCommodityBean mCommodityBeanTicket;

    private PayViewCallback callback;

    /**
     * Inflates the layout into this view, observes the activity lifecycle, hides any payment row
     * that PayConfig reports disabled, and creates the timer. The timer does not start here;
     * setData starts it.
     */
    public QjPhonePayTicketPayView2(ComponentActivity activity, PayViewCallback callback) {
        super(activity);
        mActivity = activity;
        this.callback = callback;
        binding = QjLayoutPhonePayTicketPay2Binding.inflate(LayoutInflater.from(activity), this, true);
        activity.getLifecycle().addObserver(this);
        initListener();
        if (!PayConfig.getInstance().isWxPayEnabled()) {
            binding.payWxpayRlyt.setVisibility(GONE);
        }
        if (!PayConfig.getInstance().isAlipayEnabled()) {
            binding.payAlipayRlyt.setVisibility(GONE);
        }
        mTimerHelper = new CountDownTimer2("");
    }


    /**
     * Created in the constructor, started once by setData and cancelled in onDetachedFromWindow.
     */
    private CountDownTimer2 mTimerHelper;
    /**
     * Each tick recomputes the remaining time from the wall clock and ignores the tick argument,
     * so delayed ticks do not make the display drift. Completion has no effect.
     */
    private CountDownTimer2.CountDownListener mCountDownCallback = new CountDownTimer2.CountDownListener() {
        @Override
        public void onTick(long l) {
            countDown();
        }

        @Override
        public void onComplete(String s) {

        }
    };

    /**
     * Integer division drops the sub-second part before formatting. For example, 65,432 ms left
     * becomes 65 seconds passed to CountdownFormatter. Once the deadline has passed, all three
     * fields get the same decoded constant text instead.
     */
    private void countDown() {
        long time = startTime - System.currentTimeMillis();
        if (time > 0) {
            long second1 = time / 1000;
            EndTimeBean bean = CountdownFormatter.formatDuration(second1);
            binding.paycouponEndtimeMinute.setText(bean.minutes);
            binding.paycouponEndtimeSecond.setText(bean.second);
            binding.paycouponEndtimeMillisecond.setText(bean.millisecond);
        } else {
            binding.paycouponEndtimeMinute.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.paycouponEndtimeSecond.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.paycouponEndtimeMillisecond.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * All four views route to onClick. The root view has no branch there, so a click on it only
     * passes through Tracker and ClickGuard.
     */
    private void initListener() {
        binding.payClose.setOnClickListener(this);
        binding.payWxpayRlyt.setOnClickListener(this);
        binding.payAlipayRlyt.setOnClickListener(this);
        binding.payRootview.setOnClickListener(this);
    }

    /**
     * Does nothing until setData has supplied both beans. The page title starts from a two-way
     * choice on commodity type, and the first matching type/subtype branch below then overrides
     * it. If no branch matches, the first choice stands.
     */
    private void statisticClick(String clickTitle) {
        if (mPriceBean == null || mCommodityBeanTicket == null) {
            return;
        }
        // Page title depends on the commodity type and subtype
        String pageTitle = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType)
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{});
        // Only the first true condition runs, so the order of these branches decides the title
        // whenever two conditions could match the same commodity.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType)) {
            pageTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
            pageTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
            pageTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
            pageTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
            pageTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        QjStatisticHelper.hfcouponPaidPopupClick(pageTitle, clickTitle);
    }

    /**
     * Reports a popup-show event with the same page-title rules as statisticClick. It does nothing
     * before setData.
     */
    public void addShowStatistic() {
        if (mPriceBean == null || mCommodityBeanTicket == null) {
            return;
        }
        String pageTitle = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType)
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType)) {
            pageTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
            pageTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
            pageTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
            pageTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
            pageTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        QjStatisticHelper.hfcouponPaidPopupShow(pageTitle);
    }

    public QjCommodityBean getCommodityBeanTicket() {
        return mCommodityBeanTicket;
    }

    /**
     * Paired with the unregister in onDetachedFromWindow, so login and pay events reach this view
     * only while it is attached.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    /**
     * The payment channel for the next optionPay call. A click branch sets it before the login
     * check, so payment resumed after login uses the channel the user picked.
     */
    private String mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Tracker records every click, including ones that ClickGuard then drops as too fast.
     */
    @Override
    public void onClick(View view) {
        Tracker.onClick(view);
        if (ClickGuard.isFastClick())
            return;
        if (view.getId() == binding.payClose.getId()) {
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onClose();
            }
        } else if (view.getId() == binding.payWxpayRlyt.getId()) {
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // With no network, the view shows a toast and leaves mPayType unchanged.
            if (!TsNetworkUtils.isNetworkAvailable(mActivity)) {
                Resources resource = mActivity.getResources();
                String text = resource.getString(R.string.toast_no_net_tips);
                ToastHelper.showCentered(text);
            } else {
                mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (!QjUserCenter.getInstance().isLogin()) {
                    // If the user is not logged in, the login screen opens with a source tag, and
                    // payment continues only when onOsLoginEvent sees a successful login carrying
                    // that same tag.
                    startLoginActivity(mActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    optionPay();
                }
            }
        } else if (view.getId() == binding.payAlipayRlyt.getId()) {
            // Same flow as the first payment row, but it stores a different decoded channel value.
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TsNetworkUtils.isNetworkAvailable(mActivity)) {
                Resources resource = mActivity.getResources();
                String text = resource.getString(R.string.toast_no_net_tips);
                ToastHelper.showCentered(text);
            } else {
                mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (!QjUserCenter.getInstance().isLogin()) {
                    startLoginActivity(mActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    optionPay();
                }
            }
        }
    }

    /**
     * Unregisters from EventBus and stops the timer. timeInit stays true, so a later setData call
     * does not restart the timer.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
        mTimerHelper.cancel();
    }

    /**
     * Resumes payment only when the login succeeded and its source equals the decoded tag, so
     * logins started elsewhere do not trigger a payment.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsLoginEvent(QjLoginEvent event) {
        if (event.flag && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event.fromSource)) {
            optionPay();
        }
    }

    /**
     * Handles only request code 5, the code passed to both dialogs in mOrderCallback. On success,
     * onPaySuccess fires only while this view is visible. On failure, a toast is shown. onPayEvent
     * is forwarded for every code-5 event either way, with null as its third argument.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsPayEvent(QjPayEvent event) {
        if (event.payRequestCode == 5) {
            if (event.flag) {
                if (getVisibility() == VISIBLE) {
                    if (callback != null) {
                        callback.onPaySuccess(mPriceBean, mCommodityBeanTicket);
                    }
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                String text = StringDecoder.decode(new byte[]{}, new byte[]{});
                ToastHelper.showCentered(text);
            }
            if (callback != null) {
                callback.onPayEvent(event, mPriceBean, null);
            }
        }
    }

    /**
     * Does nothing until setData has set mPriceBean. The order result comes back asynchronously
     * through mOrderCallback.
     */
    public void optionPay() {
        if (mPriceBean != null) {
            PayApi.pay(mPayType, mPriceBean.id, mPriceBean.commodityInfoId, mOrderCallback);
        }
    }

    /**
     * Ignores a null result. Otherwise it derives a type label from the commodity type and subtype
     * (null if no branch matches), then shows the pay dialog for an Alipay result or the confirm
     * dialog for anything else. Confirming in either dialog records an order-submit statistic with
     * the dialog message, goods_id and that label.
     */
    private PayResultListener mOrderCallback = new PayResultListener() {

        @Override
        public void onPayResult(QjPayResultBean result) {
            if (result == null) {
                return;
            }
            String type = null;
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType)) {
                type = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
                type = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
                type = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
                type = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
                type = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            if (result.isAlipay()) {
                // Copied into a local because the anonymous callback can only capture an
                // effectively final variable, and type is reassigned above.
                String finalType = type;
                PayDialogs.showPayDialog(mActivity, result.msg, new PayDialogs.PayDialogCallback() {

                    @Override
                    public void onConfirm(String msg) {
                        QjStatisticHelper.hfTicketOrderSubmit(msg, goods_id, finalType, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }, 5);
            } else {
                // Same capture as in the Alipay branch. This dialog differs only in the PayDialogs
                // method it calls.
                String finalType = type;
                PayDialogs.showConfirmDialog(mActivity, result.msg, new PayDialogs.PayDialogCallback() {

                    @Override
                    public void onConfirm(String msg) {
                        QjStatisticHelper.hfTicketOrderSubmit(msg, goods_id, finalType, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }, 5);
            }
        }
    };

    /**
     * A null priceBean is ignored and the previous data is kept. commodityBean is dereferenced
     * right away, so it must be non-null whenever priceBean is.
     */
    public void setData(QjPriceBean priceBean, QjCommodityBean commodityBean) {
        if (priceBean == null) {
            return;
        }
        mPriceBean = priceBean;
        mCommodityBeanTicket = commodityBean;
        goods_id = commodityBean.id;

        binding.tvPrice.setText(NumberFormatUtils.formatStringValue(priceBean.price));
        // The original price is shown as a decoded prefix joined to the formatted commodityPrice.
        String originText = StringDecoder.decode(new byte[]{}, new byte[]{}) + NumberFormatUtils.formatNumericString(priceBean.commodityPrice);
        binding.tvCommodityPrice.setText(originText);
        binding.tvDescription.setText(mCommodityBeanTicket.commodityTitle);
        // The cover image is loaded from the commodity's detail URL into the cover view.
        ImageLoader4.loadImage(mActivity, binding.ivCommodityCoverUrl, commodityBean.commodityDetailUrl);
        // Runs only on the first call. The deadline is now plus RemoteConfig.getAcdtMillis(), and
        // the timer starts with 100,000 and 10 ms. The digits shown come from startTime, not from
        // the timer's own arguments.
        if (timeInit == false) {
            timeInit = true;
            startTime = System.currentTimeMillis() + RemoteConfig.getAcdtMillis();
            mTimerHelper.start(100 * 1000L, 10L, mCountDownCallback);
        }
    }


    /**
     * Stores fromSource in the intent extras under a decoded key. onOsLoginEvent later compares
     * the login event's fromSource against its own tag. The context passed in must be able to
     * start an activity.
     */
    public void startLoginActivity(Context context, String fromSource) {
        Intent intent = new Intent(context, QjLoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), fromSource);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}
