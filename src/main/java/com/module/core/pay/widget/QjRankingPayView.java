/*
 * A payment panel for a single commodity. It asks the activity-scoped view model for the commodity
 * and shows the first price tier. The user picks WeChat or Alipay, and the view makes sure the
 * user is logged in before it calls PayApi.pay. It then shows the matching payment dialog and
 * tells the callback once a successful pay event arrives. setData fills mPriceBean, a click fills
 * mPayType, and optionPay needs both. The order number recorded by the dialog is what onPaid
 * reports. Event-bus delivery only happens between attach and detach.
 */
package com.module.core.pay.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.ideal.element.R;
import com.module.core.user.activity.QjLoginActivity;
import com.module.core.user.databinding.QjLayoutPayViewBinding;
import com.module.core.vm.QjPayViewModel;
import com.service.user.QjUserService;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayResultBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.bean.QjUserCenter;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjPayEvent;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import unnamed.ClickGuard;
import unnamed.FeedCallback;
import unnamed.ImageLoader4;
import unnamed.ImageRequestOptions;
import unnamed.NumberFormatUtils;
import unnamed.PayApi;
import unnamed.PayConfig;
import unnamed.PayDialogs;
import unnamed.PayResultListener;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;
import unnamed.ToastHelper;

/**
 * The view registers itself as a lifecycle observer on the host activity and acts as its own click
 * listener for the close button, the payment rows and the root view.
 */
public class QjRankingPayView extends RelativeLayout implements LifecycleObserver, View.OnClickListener {
    public ComponentActivity mActivity;
    private QjLayoutPayViewBinding binding;
    /**
     * Stays null until a payment dialog reports a created order, and is then passed to
     * callback.onPaid after a successful pay event.
     */
    public String currentOrderNo;
    private FeedCallback callback;
    /**
     * Stays 0 until setData runs, and is then sent with the order-submit statistic.
     */
    private int goods_id = 0;
    /**
     * Starts as the constructor's quantity and presets the amount view. optionPay overwrites it
     * with the selected quantity, and that value is later reported in onPaid.
     */
    public int amount = 1;
    /**
     * Holds the first price tier of the loaded commodity. While it is null, optionPay does
     * nothing.
     */
    private QjPriceBean mPriceBean;
    /**
     * Set by whichever payment row was tapped, and passed to PayApi.pay.
     */
    private String mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
    public QjPayViewModel payViewModel;

    public QjRankingPayView(ComponentActivity activity, String commodityId, FeedCallback callback, int amount) {
        super(activity);
        this.mActivity = activity;
        this.callback = callback;
        this.amount = amount;
        // Passing true for attachToParent adds the inflated layout as children of this
        // RelativeLayout.
        binding = QjLayoutPayViewBinding.inflate(LayoutInflater.from(activity), this, true);
        activity.getLifecycle().addObserver(this);
        initListener();
        if (!PayConfig.getInstance().isWxPayEnabled()) {
            binding.payWxpayRlyt.setVisibility(View.GONE);
        }
        if (!PayConfig.getInstance().isAlipayEnabled()) {
            binding.payAlipayRlyt.setVisibility(View.GONE);
        }
        // The view model is scoped to the activity. The observer is attached before commodityList
        // is requested, so the loaded commodity reaches setData.
        payViewModel = new ViewModelProvider(activity).get(QjPayViewModel.class);
        payViewModel.getCommodityData().observe(activity, this::setData);
        payViewModel.commodityList(commodityId);
    }

    private void initListener() {
        binding.payClose.setOnClickListener(this);
        binding.payWxpayRlyt.setOnClickListener(this);
        binding.payAlipayRlyt.setOnClickListener(this);
        // Setting a listener on the root view makes taps on the panel background hit this view.
        // onClick matches no branch for that id, so such taps do nothing.
        binding.payRootview.setOnClickListener(this);
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // Rapid repeat taps are dropped before any branch runs.
        if (ClickGuard.isFastClick()) return;
        int resId = v.getId();
        if (resId == binding.payClose.getId()) {
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 点击退出
            if (null != callback) {
                callback.onClose();
            }
        } else if (resId == binding.payWxpayRlyt.getId()) {
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            //微信支付
            if (!TsNetworkUtils.isNetworkAvailable(mActivity)){
                ToastHelper.showCentered(mActivity.getResources().getString(R.string.toast_no_net_tips));
                return;
            }

            if (null != callback) {
                // The callback receives 1 for WeChat and 2 for Alipay.
                callback.onPayMethodChosen(1);
            }

            // mPayType is set before the login check so a payment resumed later by onOsLoginEvent
            // uses this method.
            mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
            // A logged-out user is sent to login, and payment continues only when a successful
            // login event arrives.
            if (!QjUserCenter.getInstance().isLogin()) {
                startLoginActivity(mActivity,StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                optionPay();
            }
        } else if (resId == binding.payAlipayRlyt.getId()) {
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            //支付宝支付
            if (!TsNetworkUtils.isNetworkAvailable(mActivity)){
                ToastHelper.showCentered(mActivity.getResources().getString(R.string.toast_no_net_tips));
                return;
            }

            if (null != callback) {
                callback.onPayMethodChosen(2);
            }

            mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (!QjUserCenter.getInstance().isLogin()) {
                startLoginActivity(mActivity,StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                optionPay();
            }
        }
    }

    private void statisticClick(String name) {
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsLoginEvent(QjLoginEvent event) {
        // Only a visible panel resumes payment after login.
        if (event.flag && getVisibility() == VISIBLE) {

            optionPay();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsPayEvent(QjPayEvent event) {
        // On success, a visible panel notifies the user service at once and calls onPaid 1000 ms
        // later. On failure, a toast is shown whatever the visibility.
        if (event.flag) {
            if (getVisibility() == VISIBLE) {
                postDelayed(() -> {
                    if (null != callback) {
                        callback.onPaid(amount, currentOrderNo);
                    }
                }, 1000);
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
                if (null != userService) {
                    userService.onPaySuccess(mActivity);
                }
            }
        } else {
            ToastHelper.showCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The quantity is read from the amount view at payment time, so a selector showing 3 sends
     * amount 3, and onPaid later reports that same 3.
     */
    public void optionPay() {
        if (null != mPriceBean) {
            amount = binding.amountView.getAmount();
            PayApi.pay(mPayType, mPriceBean.id, mPriceBean.commodityInfoId, amount, mOrderCallback);
        }
    }

    private PayResultListener mOrderCallback = new PayResultListener() {
        @Override
        public void onPayResult(QjPayResultBean payResultBean) {
            // A null result is ignored. An invalid-phone result shows a toast and hides the panel.
            // Otherwise the dialog is chosen by isAlipay, and every other result falls to the
            // WeChat dialog.
            if (null == payResultBean) return;
            if (payResultBean.isInvalidPhone()) {
                ToastHelper.showShort(getResources().getString(R.string.paycenter_invalid_phone_tips));
                QjRankingPayView.this.setVisibility(View.GONE);
            } else if (payResultBean.isAlipay()) {
                // 支付宝支付
                PayDialogs.showAlipayDialog(mActivity, payResultBean.msg, new PayDialogs.PayDialogCallback() {
                    @Override
                    public void onOrderCreated(String orderNo) {
                        // Saving the order number here is what lets onOsPayEvent report it through
                        // onPaid.
                        currentOrderNo = orderNo;
                        QjStatisticHelper.hfgoodsOrderSubmit(orderNo, goods_id, mPriceBean.commodityPrice, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            } else {
                // 微信支付
                PayDialogs.showWechatDialog(mActivity, payResultBean.msg, new PayDialogs.PayDialogCallback() {

                    @Override
                    public void onOrderCreated(String orderNo) {
                        currentOrderNo = orderNo;
                        QjStatisticHelper.hfgoodsOrderSubmit(orderNo, goods_id, mPriceBean.commodityPrice, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    };

    /**
     * Only the first tier in commodityPriceList is used. If the bean is null or the list is null
     * or empty, the view and mPriceBean stay as they were.
     */
    public void setData(QjCommodityBean commodityBean) {
        if (null == commodityBean) return;
        List<QjPriceBean> commodityPriceList = commodityBean.commodityPriceList;
        if (null != commodityPriceList && !commodityPriceList.isEmpty()) {
            QjPriceBean priceBean = commodityPriceList.get(0);
            mPriceBean = priceBean;
            goods_id = mPriceBean.goodsId;
            binding.tvCommodityTitle.setText(commodityBean.commodityTitle);
            binding.tvCommodityName.setText(commodityBean.commodityName);
            // The help icon appears only for a non-empty help URL. Tapping it opens a page through
            // ActivityNavigator with the URL and three boolean flags set to true.
            if (!TextUtils.isEmpty(commodityBean.commodityHelpUrl)) {
                binding.ivCommodityHelpUrl.setVisibility(View.VISIBLE);
                binding.ivCommodityHelpUrl.setOnClickListener(v -> {
                    Tracker.onClick(v);
                    Bundle bundle = new Bundle();

                    bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), commodityBean.commodityHelpUrl);
                    bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    ActivityNavigator.navigate(mActivity, StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
                });
            } else {
                binding.ivCommodityHelpUrl.setVisibility(View.GONE);
            }

            // A non-empty tag shows the limited-time block: the tips image loaded with both
            // override sizes set to Integer.MIN_VALUE, and the tag rendered as HTML.
            if (!TextUtils.isEmpty(priceBean.tag)) {
                binding.flLimitedTimeTips.setVisibility(View.VISIBLE);
                //标签图片
                ImageLoader4.loadImageWithOptions(mActivity, binding.ivLimitedTimeTips, priceBean.limitedTimeTips, new ImageRequestOptions()
                        .setOverrideSize(Integer.MIN_VALUE, Integer.MIN_VALUE));
                binding.tvTag.setText(Html.fromHtml(priceBean.tag));
            } else {
                binding.flLimitedTimeTips.setVisibility(GONE);
            }

            ImageLoader4.loadImage(mActivity, binding.ivCommodityCoverUrl, commodityBean.commodityCoverUrl);

            binding.tvPrice.setText(NumberFormatUtils.formatNumericString(priceBean.price));
            binding.tvCommodityPrice.setText(NumberFormatUtils.formatNumericString(priceBean.commodityPrice));
            binding.tvDescription.setText(Html.fromHtml(priceBean.description));

            // The quantity selector is shown and preset only when byMore equals 1. In every case
            // its getAmount is still read for the final price and by optionPay.
            if (commodityBean.byMore == 1) {
                binding.amountView.setVisibility(View.VISIBLE);
                binding.amountView.setAmount(amount);
            } else {
                binding.amountView.setVisibility(View.GONE);
            }
            // An unparsable price leaves 0, so the final price shows 0. The float result is
            // widened to double: "9.9" becomes about 9.8999996, and at quantity 2 that gives about
            // 19.8 before formatDouble formats it.
            double price = 0f;
            try {
                price = Float.parseFloat(priceBean.price);
            } catch (Exception e) {
                e.printStackTrace();
            }
            double finalPrice = price;
            binding.tvFinalPrice.setText(NumberFormatUtils.formatDouble(finalPrice * binding.amountView.getAmount()));
            // The lambda parameter shadows the amount field, so changing the quantity only
            // refreshes the total text. The field is updated in optionPay.
            binding.amountView.setOnAmountChangeListener(amount -> {
                binding.tvFinalPrice.setText(NumberFormatUtils.formatDouble(amount * finalPrice));
            });
        }
    }

    /**
     * Starts login without waiting for a result. The source goes into the extras, and payment
     * resumes through onOsLoginEvent.
     */
    public void startLoginActivity(Context context, String source) {
        Intent intent = new Intent(context, QjLoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
