/*
 * Shows a payment panel that lets a logged-in user pay for a chosen price item by WeChat Pay or
 * Alipay, with an optional coupon and phone number. setData must run first: it stores the price
 * bean, coupon and phone, and fills the price, discount, amount-due and title texts, and optionPay
 * does nothing while the bean is null. A pay-method tap checks the network, records the pay type
 * and either calls optionPay or opens the login screen, after which a matching login event from
 * the EventBus resumes optionPay. PayApi reports back through mOrderCallback, which opens the pay
 * dialog, and a later pay event notifies PhonePayCallback and the user service.
 */
package com.module.core.pay.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleObserver;

import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.ideal.element.R;
import com.module.core.pay.bean.QjPhoneCouponBean;
import com.module.core.user.activity.QjLoginActivity;
import com.module.core.user.databinding.QjLayoutPhonePayPayBinding;
import com.service.user.QjUserService;
import com.service.user.bean.QjPayResultBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.bean.QjUserCenter;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjPayEvent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.ClickGuard;
import unnamed.NumberFormatUtils;
import unnamed.PayApi;
import unnamed.PayConfig;
import unnamed.PayDialogs;
import unnamed.PayResultListener;
import unnamed.PhonePayCallback;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;
import unnamed.ToastHelper;

public class QjPhonePayPayView extends RelativeLayout implements LifecycleObserver, View.OnClickListener {
    private QjLayoutPhonePayPayBinding binding;
    private String phoneNumber;
    private PhonePayCallback callback;
    private QjPriceBean mPriceBean;
    /**
     * Pay type sent to PayApi; each pay-method tap overwrites it with that method's decoded value,
     * and optionPay reads it again when it resumes after login.
     */
    private String mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Copied from the price bean in setData and reported with the order-submit statistics.
     */
    private int goods_id = 0;
    public ComponentActivity mActivity;
    public QjPhoneCouponBean mCouponBean;

    public QjPhonePayPayView(ComponentActivity context, PhonePayCallback c) {
        super(context);
        this.mActivity = context;
        this.callback = c;
        binding = QjLayoutPhonePayPayBinding.inflate(LayoutInflater.from(context), this, true);
        context.getLifecycle().addObserver(QjPhonePayPayView.this);
        initListener();

        // Each pay row is hidden when PayConfig turns that method off, and a hidden row gets no
        // taps.
        if(!PayConfig.getInstance().isWxPayEnabled()){
            binding.payWxpayRlyt.setVisibility(GONE);
        }

        if(!PayConfig.getInstance().isAlipayEnabled()){
            binding.payAlipayRlyt.setVisibility(GONE);
        }
    }

    private void initListener() {
        binding.payClose.setOnClickListener(this);
        binding.payWxpayRlyt.setOnClickListener(this);
        binding.payAlipayRlyt.setOnClickListener(this);
        // Root-view taps match no branch in onClick, so they are only tracked and throttled, and
        // they do not reach views behind the panel.
        binding.payRootview.setOnClickListener(this);
    }

    /**
     * Both statistic helpers do nothing until setData has stored a price bean.
     */
    private void statisticClick(String btnTitle) {
        if (this.mPriceBean != null)
            QjStatisticHelper.hfPaidPopupClick(this.mPriceBean.price, btnTitle);
    }

    public void addShowStatistic() {
        if (this.mPriceBean != null)
            QjStatisticHelper.hfPaidPopupShow(this.mPriceBean.price);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // EventBus registration follows window attachment and is undone in onDetachedFromWindow,
        // so the login and pay events reach only an attached panel.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // ClickGuard drops rapid repeat taps, but the Tracker call above still records them.
        if (ClickGuard.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == binding.payClose.getId()) {
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) callback.onClose();
        } else if (id == binding.payWxpayRlyt.getId()) {
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // With no network the tap shows a toast and returns before mPayType is changed.
            if (!TsNetworkUtils.isNetworkAvailable(mActivity)) {
                ToastHelper.showCentered(mActivity.getResources().getString(R.string.toast_no_net_tips));
                return;
            }
            mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
            // 需要登录后才可进行支付操作
            if (!QjUserCenter.getInstance().isLogin()) {
                // Login starts with a decoded source tag, and onOsLoginEvent resumes payment only
                // when the returned event carries the source it checks for.
                startLoginActivity(mActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                optionPay(); // 支付操作
            }

        } else if (id == binding.payAlipayRlyt.getId()) {
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TsNetworkUtils.isNetworkAvailable(mActivity)) {
                ToastHelper.showCentered(mActivity.getResources().getString(R.string.toast_no_net_tips));
                return;
            }
            mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
            // 需要登录后才可进行支付操作
            if (!QjUserCenter.getInstance().isLogin()) {
                startLoginActivity(mActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                optionPay(); // 支付操作
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsLoginEvent(QjLoginEvent loginEvent) {
        if (loginEvent.flag) {
            // Only a successful login from the checked source starts payment, using the mPayType
            // stored before login.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(loginEvent.fromSource)) {
                optionPay(); // 支付操作
            }
        }
    }


    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsPayEvent(QjPayEvent payEvent) {
        if (payEvent.flag) {
            // Success is handled only while the panel is visible, while the failure toast shows
            // whatever the visibility.
            if (getVisibility() == View.VISIBLE) {
                if (callback != null) {
                    callback.onPaySuccess();
                }

                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The user service is looked up when the event arrives; if none is registered,
                // only the callback runs.
                QjUserService service = ServiceLocator.getInstance().getService(QjUserService.class);
                if(service!= null){
                    service.handlePaySuccess(mActivity);
                }
            }
        } else {
            ToastHelper.showCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 根据支付方式调用支付接口进行支付
     */
    public void optionPay() {
        if (mPriceBean != null) {
            // Quantity is fixed at 1, the coupon number is sent only when a coupon was set
            // (otherwise an empty string), and the last argument is empty.
            PayApi.payWithCoupon(
                    mPayType
                    , mPriceBean.id
                    , mPriceBean.commodityInfoId
                    , phoneNumber, 1
                    , mOrderCallback
                    , mCouponBean != null ? mCouponBean.getCouponNo() : ""
                    ,"");
        }
    }

    private PayResultListener mOrderCallback = new PayResultListener() {


        @Override
        public void onPayResult(QjPayResultBean bean) {
            // A null result ends the callback without any UI change.
            if (bean == null) {
                return;
            }
            // 判断支付类型
            if (bean.isInvalidPhone()) {
                // An invalid-phone result shows a toast and then hides the whole panel.
                ToastHelper.showShort(getResources().getString(R.string.paycenter_invalid_phone_tips));
                setVisibility(GONE);
            } else {
                // Any result that is not Alipay takes the WeChat dialog; bean.msg goes to the
                // dialog, and its result string is reported with goods_id and the price.
                if (bean.isAlipay()) {
                    PayDialogs.showAlipayDialog(mActivity, bean.msg, new PayDialogs.PayDialogCallback() {
                        @Override
                        public void onResult(String result) {
                            QjStatisticHelper.hfgoodsOrderSubmit(result, goods_id, mPriceBean.price, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
                } else {
                    PayDialogs.showWechatDialog(mActivity, bean.msg, new PayDialogs.PayDialogCallback() {
                        @Override
                        public void onResult(String result) {
                            QjStatisticHelper.hfgoodsOrderSubmit(result, goods_id, mPriceBean.price, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
                }
            }
        }
    };

    public void setData(QjPriceBean priceBean, String phoneNumber, QjPhoneCouponBean couponBean) {
        this.mPriceBean = priceBean;
        this.mCouponBean = couponBean;
        // priceBean must be non-null here, since goodsId is read from it before any check.
        goods_id = priceBean.goodsId;
        this.phoneNumber = phoneNumber;
        // If price does not parse, the exception is logged and priceDouble stays 0, so the amount
        // due is computed from 0.
        float priceDouble = 0;
        try {
            priceDouble = Float.parseFloat(priceBean.price);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //根据是否有优惠券展示价格
        binding.tvPrice.setText(NumberFormatUtils.formatNumericString(priceBean.price) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (couponBean != null) {
            binding.tvDiscounts.setText(NumberFormatUtils.formatDouble(couponBean.getPrice()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Amount due is price minus coupon value, e.g. price "30" with a coupon of 5 gives 25.
            binding.tvRealPrice.setText(NumberFormatUtils.formatDouble(priceDouble - couponBean.getPrice()));
        } else {
            binding.tvDiscounts.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.tvRealPrice.setText(NumberFormatUtils.formatDouble(priceDouble));
        }
        binding.payTitle.setText(NumberFormatUtils.parseIntSafe(priceBean.price) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 启动登陆页
     *
     * @param mContext 上下文
     * @param source   登录来源
     */
    public void startLoginActivity(Context mContext, String source) {
        Intent intent = new Intent(mContext, QjLoginActivity.class);
        Bundle bundle = new Bundle();
        // The source goes into the extras under a decoded key for the login screen to read.
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }
}
