/*
 * Payment popup page. initView reads an entrance value from the launching intent, hides the WeChat
 * or Alipay row when PayConfig disables it, and hands the binding and entrance to
 * PayPopupPresenter, which reports back through a FeedCallback. A successful payment is routed
 * either to a QjMapPaySuccessEvent or to QjUserService, depending on the entrance;
 * PermissionFlags.requesting is then cleared and the page finishes. Closing finishes the page and
 * tells PayConfig the payment flow ended. Each resume fetches config and initialises the ad
 * loader.
 */
package com.module.core.pay.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.ideal.element.R;
import com.module.core.user.databinding.QjActivityPayLayoutBinding;
import com.service.user.QjUserService;
import com.service.user.event.QjMapPaySuccessEvent;

import org.simple.eventbus.EventBus;

import unnamed.AdLoader;
import unnamed.CallbackHelper;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.FeedCallback;
import unnamed.PayPopupPresenter;
import unnamed.PayConfig;
import unnamed.PermissionFlags;
import unnamed.RequestCallback;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;

/**
 * @description 支付页面
 */
public class QjPayActivity extends BaseBusinessActivity<QjActivityPayLayoutBinding> {
    // 支付弹窗逻辑管理类
    private PayPopupPresenter mPayView = null;

    @Override
    public void initView() {
        //设置全透明状态栏
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // Both the enter and exit transitions use the no-animation resource, so the popup appears
        // without a transition.
        overridePendingTransition(R.anim.common_activity_no_anim, R.anim.common_activity_no_anim);
        // This default is kept when there are no extras or the extra is missing (null).
        String entrance = StringDecoder.decode(new byte[]{}, new byte[]{});
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String temp = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (temp != null) {
                entrance = temp;
            }
        }

        //微信,支付宝 的 开关控制
        if (!PayConfig.getInstance().isWxPayEnabled()) {
            binding.payWxpayRlyt.setVisibility(View.GONE);
        }
        if (!PayConfig.getInstance().isAliPayEnabled()) {
            binding.payAlipayRlyt.setVisibility(View.GONE);
        }

        // Copied into an effectively final variable so the anonymous callback can capture it,
        // because entrance is reassigned above.
        String finalEntrance = entrance;
        // 支付弹窗逻辑
        mPayView = new PayPopupPresenter(QjPayActivity.this, binding, "", new FeedCallback() {

            @Override
            public void onClose() {
                QjPayActivity.this.finish();
                // finish is called first, then PayConfig is told the flow has ended.
                PayConfig.getInstance().onPayFinished();
            }

            @Override
            public void onPaySuccess(int commodityId, String payType) {
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(finalEntrance)) {//地图支付流程
                    EventBus.getDefault().post(new QjMapPaySuccessEvent(payType));
                } else {
                    // The user service may be absent; the null check then skips handlePaySuccess,
                    // but the page still finishes below.
                    QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
                    if (userService != null) {
                        userService.handlePaySuccess(QjPayActivity.this);
                    }
                }

                // Cleared on both success routes before the page finishes.
                PermissionFlags.requesting = false;
                QjPayActivity.this.finish();
            }

            @Override
            public void onPayError(int errcode) {
                // Errors get only the interface's default handling; this callback does not finish
                // the page.
                FeedCallback.super.onPayError(errcode);

            }
        }, entrance);
    }


    @Override
    public void onResume() {
        super.onResume();

        ConfigManager2.getInstance().fetchConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
            }
            @Override
            public void onConfigFailed(int errorCode) {
            }
        });
        AdLoader.getInstance().init(this, "", new RequestCallback() {
            @Override
            public void onSuccess() {
            }
            @Override
            public void onFailed(int i, String s) {
                // Only ad init failures are acted on, through CallbackHelper.
                CallbackHelper.onFailed(this, i, s);
            }
        });
    }
}
