/*
 * Shows a centered payment dialog, reached when the first dialog is closed, that offers the same
 * commodity with its description and tag instead of a price. It uses the same startup sequence:
 * event-bus registration, payment rows filtered by PayConfig, and observation of the
 * activity-scoped QjPayViewModel followed by a commodity request. A tap on a payment row goes
 * through PayApi and a PayDialogs dialog that records currentOrderNo. A successful QjPayEvent
 * opens the third dialog, reports onPayCompleted with that order number, notifies the user service
 * and then dismisses this dialog. Closing simply dismisses it.
 */
package com.module.core.pay.widget.dialog;

import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.utils.LifecycleEventBusKt;
import com.comm.widget.dialog.BaseCenterDialogLife;
import com.component.statistic.helper.QjRankingStatisticHelper;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.ideal.element.R;
import com.module.core.vm.QjPayViewModel;
import com.service.user.QjUserService;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayResultBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.event.QjPayEvent;

import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.PayConfig;
import unnamed.PayDialogs;
import unnamed.PayResultListener;
import unnamed.ServiceLocator;
import unnamed.ClickGuard;
import unnamed.StringDecoder;
import unnamed.PayApi;
import unnamed.SafetyVerificationCallback;
import unnamed.ToastHelper;

public class QjSafetyVerificationSecondDialog extends BaseCenterDialogLife implements View.OnClickListener{

    /**
     * Set only by the order callback, so it is null if no order was created before the success
     * event.
     */
    public String currentOrderNo;

    /**
     * Null until setData receives a non-empty price list, and optionPay needs it to call PayApi.
     */
    private QjPriceBean mPriceBean;
    public ComponentActivity mActivity;
 public View vClose;
    public TextView tvDescription;
    public TextView tvTag;
    public View payAlipayRlyt;
    public View payWxpayRlyt;

    public QjPayViewModel payViewModel;
    public String elementContent;

    private SafetyVerificationCallback callback;

    /**
     * Remains 0 until setData runs and is reported with the order-submit statistic.
     */
    private int goods_id=0;//产品id

    public QjSafetyVerificationSecondDialog(ComponentActivity activity, SafetyVerificationCallback callback) {
        super(activity, R.layout.qj_layout_safety_verification_second);
        elementContent = StringDecoder.decode(new byte[]{}, new byte[]{});
        mActivity = activity;
        this.callback = callback;

        // Registration is what lets onOsPayEvent receive payment results while this dialog is
        // shown.
        LifecycleEventBusKt.bindEventBus(activity, this);

        vClose = findViewById(R.id.vClose);
        tvDescription = findViewById(R.id.tvDescription);
        tvTag = findViewById(R.id.tvTag);
        payAlipayRlyt = findViewById(R.id.pay_alipay_rlyt);
        payWxpayRlyt = findViewById(R.id.pay_wxpay_rlyt);
        initListener();

        //根据支付配置显示支付方式
        if (!PayConfig.getInstance().isWxPayEnabled()) {
            payWxpayRlyt.setVisibility(View.GONE);
        }
        if (!PayConfig.getInstance().isAlipayEnabled()) {
            payAlipayRlyt.setVisibility(View.GONE);
        }
        //view 订阅数据
        payViewModel = new ViewModelProvider(activity).get(QjPayViewModel.class);
        payViewModel.getCommodityData().observe(activity, this::setData);
        //请求商品信息
        payViewModel.commodityList(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Back presses and outside taps are blocked, so only vClose or a successful payment
        // dismisses this dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setTouchOutside(false);
    }


    private void initListener() {
        vClose.setOnClickListener(this);
        payWxpayRlyt.setOnClickListener(this);
        payAlipayRlyt.setOnClickListener(this);
    }

    private void statisticClick(String key) {
        QjRankingStatisticHelper.authenticationPopupClick(elementContent, key);
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // A tap that ClickGuard rejects exits here with no statistic and no payment call.
        if (ClickGuard.isFastClick()) return;
        // Unlike the first dialog, closing here opens nothing else and ends the flow without
        // calling the callback.
        if (v.getId() == vClose.getId()) {//关闭
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dismiss();
        } else if (v.getId() == payWxpayRlyt.getId()) {//微信支付
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Without a network the user sees a toast and the payment type is not changed.
            boolean networkAvailable = TsNetworkUtils.isNetworkAvailable(mActivity);
            if (!networkAvailable) {
                ToastHelper.showCentered(mActivity.getResources().getString(R.string.toast_no_net_tips));
                return;
            }
            mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
            optionPay();
        } else if (v.getId() == payAlipayRlyt.getId()) {//支付宝支付
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean networkAvailable = TsNetworkUtils.isNetworkAvailable(mActivity);
            if (!networkAvailable) {
                ToastHelper.showCentered(mActivity.getResources().getString(R.string.toast_no_net_tips));
                return;
            }
            mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
            optionPay();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsPayEvent(QjPayEvent event) {
        // A dismissed instance that still receives events does nothing, because only a showing
        // dialog reacts.
        if (isShowing()) {
            // The third dialog is shown before onPayCompleted is called. This dialog is dismissed
            // last, after the user service has handled the success; a false flag keeps the dialog
            // open.
            if (event.flag) {//支付成功

                QjSafetyVerificationThirdDialog dialog = new QjSafetyVerificationThirdDialog(mActivity,callback);
                dialog.show();
                if(callback!=null){
                    callback.onPayCompleted(currentOrderNo);
                }

                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
                if (userService != null) {
                    userService.handlePaySuccess(mActivity);
                }
                dismiss();
            }
        }
    }


    //默认支付方式
    private String mPayType =  StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Null results are ignored. Alipay results go to the Alipay dialog and all others to the
     * WeChat dialog; each order callback stores the order number and submits the statistic using
     * mPriceBean, which optionPay already found non-null.
     */
    private PayResultListener mOrderCallback = new PayResultListener() {
        @Override
        public void onPayResult(QjPayResultBean payResultBean) {
            if (payResultBean == null) return;
            if (payResultBean.isAlipay()) {
                PayDialogs.showAlipayDialog(mActivity, payResultBean.msg, new PayDialogs.PayDialogCallback() {
                    @Override
                    public void onOrderCreated(String orderNo) {
                        QjSafetyVerificationSecondDialog.this.currentOrderNo = orderNo;
                        QjStatisticHelper.hfgoodsOrderSubmit(orderNo, goods_id, mPriceBean.commodityPrice, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            } else {
                PayDialogs.showWxPayDialog(mActivity, payResultBean.msg, new PayDialogs.PayDialogCallback() {
                    @Override
                    public void onOrderCreated(String orderNo) {
                        QjSafetyVerificationSecondDialog.this.currentOrderNo = orderNo;
                        QjStatisticHelper.hfgoodsOrderSubmit(orderNo, goods_id, mPriceBean.commodityPrice, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    };

    public void optionPay() {
        // Does nothing until a price has been loaded.
        if (mPriceBean != null) {
            PayApi.pay(mPayType, mPriceBean.id, mPriceBean.commodityInfoId, mOrderCallback);
        }
    }

    public void setData(QjCommodityBean commodityBean) {
        if (commodityBean != null) {
            List<QjPriceBean> commodityPriceList = commodityBean.commodityPriceList;
            // Only the first price is used, and a null or empty list keeps whatever was shown
            // before.
            if (commodityPriceList != null && !commodityPriceList.isEmpty()) {
                QjPriceBean priceBean = commodityPriceList.get(0);
                mPriceBean = priceBean;
                goods_id = priceBean.goodsId;
                tvDescription.setText(Html.fromHtml(priceBean.description));
                // The tag is rendered as HTML, like the description, into the tag view that the
                // first dialog does not have.
                tvTag.setText(Html.fromHtml(priceBean.tag));
            }
        }
    }


    @Override
    public void show() {
        // Reports the show statistic on every call before the dialog appears.
        QjRankingStatisticHelper.authenticationPopupShow(elementContent);
        super.show();
    }


}
