/*
 * Shows the payment-failed page and lets the user retry with a chosen channel, report a problem,
 * or open the order list. initView reads the pay extras, then initData builds the title, the
 * listeners and the channel rows from remote switches and loads an inline ad; after that it binds
 * the event bus and bumps a visit counter. The selected state of the two channel icons is the only
 * record of the chosen channel, and the retry button reads it. Each resume reports a show
 * statistic and refreshes config and the ad loader.
 */
package com.module.core.pay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.comm.common_sdk.utils.LifecycleEventBusKt;
import com.component.statistic.helper.QjUserPayStatisticHelper;
import com.ideal.element.R;
import com.module.core.user.databinding.QjActivity29PayFailBinding;
import com.service.user.QjUserService;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.event.Qj29PayEndEvent;
import com.service.user.event.QjPayEvent;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.RemoteConfig;
import unnamed.AdLoader;
import unnamed.AdStatusManager;
import unnamed.AdResultCallback;
import unnamed.CallbackHelper;
import unnamed.ClickGuard;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.ContextResourceKt;
import unnamed.KeyValueStore2;
import unnamed.PayCallback2;
import unnamed.RequestCallback;
import unnamed.RetainAdHelper;
import unnamed.ScreenUtils3;
import unnamed.ServiceLocator;
import unnamed.StatusBarModeUtils;
import unnamed.StatusBarUtils4;
import unnamed.StringDecoder;
import unnamed.AppConfig;

/**
 * @Desc: 支付失败页面
 */
@Route(path = "/29PayFail/user")
public class Qj29PayFailActivity extends BaseBusinessActivity<QjActivity29PayFailBinding> implements View.OnClickListener {
    /**
     * Key for the page-open count kept in KeyValueStore2; it is public and static, so other
     * classes can reach it without an instance.
     */
    public static String KEY_PAYFAIL_PAGE_ACTIVITY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Holds the payment extras from the launching intent and is null when the intent has no
     * extras. A non-empty gift name changes the ad flag and the statistics labels, and the ad
     * callback can fill that name in later.
     */
    public QjPayExtraBean mPayExtraBean;

    /**
     * 页面初始化
     */
    @Override
    public void initView() {
        StatusBarUtils4.setStatusBarColor(this, getResources().getColor(R.color.app_theme_transparent), 0);
        StatusBarModeUtils.setStatusBarDarkModeByRom(this, true, true);
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null){
            mPayExtraBean = bundle.getParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Runs after the bean is parsed, because loadAd inside it reads the bean to compute the
        // isReal flag.
        initData();
        LifecycleEventBusKt.bindEventBus(this);

        // The count is read with a default of 1 and stored as one more, so the first visit writes
        // 2 and the second writes 3.
        int count = KeyValueStore2.getInstance().getInt(KEY_PAYFAIL_PAGE_ACTIVITY, 1);
        KeyValueStore2.getInstance().putInt(KEY_PAYFAIL_PAGE_ACTIVITY, count+1);

    }

    private void initData() {
        initTitle();
        initListener();
        //根据配置显示已开启的支付方式
        if (!RemoteConfig.isAoswOn() && !RemoteConfig.isAosaOn()) {
            binding.rlWeixin.setVisibility(View.GONE);
            binding.rlAlipay.setVisibility(View.GONE);
            binding.ivWeixin.setSelected(false);
            binding.ivAlipay.setSelected(true);
            binding.line1.setVisibility(View.GONE);
        } else if (!RemoteConfig.isAoswOn()) {
            binding.rlWeixin.setVisibility(View.GONE);
            binding.rlAlipay.setVisibility(View.VISIBLE);
            binding.ivWeixin.setSelected(false);
            binding.ivAlipay.setSelected(true);
            binding.line1.setVisibility(View.GONE);
        } else if (!RemoteConfig.isAosaOn()) {
            binding.rlWeixin.setVisibility(View.VISIBLE);
            binding.rlAlipay.setVisibility(View.GONE);
            binding.ivWeixin.setSelected(true);
            binding.ivAlipay.setSelected(false);
            binding.line1.setVisibility(View.GONE);
        } else {
            binding.rlWeixin.setVisibility(View.VISIBLE);
            binding.rlAlipay.setVisibility(View.VISIBLE);
            binding.ivWeixin.setSelected(true);
            binding.ivAlipay.setSelected(false);
            binding.line1.setVisibility(View.VISIBLE);
        }
        loadAd();
    }

    private void initListener() {
        binding.vToFeedback.setOnClickListener(this);
        binding.vRepay.setOnClickListener(this);
        binding.vToOrder.setOnClickListener(this);
        binding.rlWeixin.setOnClickListener(this);
        binding.rlAlipay.setOnClickListener(this);
    }

    private void initTitle() {
        //标题栏
        binding.vTitle
            .setBgColor(R.color.transparent)
            .setTextColor(R.color.app_theme_text_first_level)
            .setTitle("")
            .setRightText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.vTitle.getBackImageView().setVisibility(View.GONE);
        //关闭页面
        binding.vTitle.getRightLayout().setOnClickListener(view -> {
            Tracker.onClick(view);
            QjUserPayStatisticHelper.huafeiPaidFailureClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finish();
        });
    }

    /**
     * 加载广告
     */
    private void loadAd() {
        // isReal is true only when the extras carry a non-empty gift name, and it goes straight to
        // loadInlineRetainAd.
        boolean isReal = false;
        if (mPayExtraBean != null && !TextUtils.isEmpty(mPayExtraBean.getGiftName())) {
            isReal = true;
        }

        // The container is resized and the ad requested only when this position reports ready;
        // otherwise nothing loads and the container keeps its layout size.
        if (AdStatusManager.getInstance().isAdReady(StringDecoder.decode(new byte[]{}, new byte[]{})) ){
            ViewGroup.LayoutParams layoutParams = binding.vAdClyt.getLayoutParams();
            // The width is the screen width minus dp_24, and the height keeps a 351:90 ratio using
            // integer division. For example, a 1080 px screen with dp_24 at 72 px gives a width of
            // 1008 and a height of 90*1008/351 = 258.
            int adWidth = ScreenUtils3.getScreenWidth(this) - ContextResourceKt.getDimenPixelOffset(this, R.dimen.dp_24);
            layoutParams.width = adWidth;
            layoutParams.height = (90 *  adWidth) / 351;
            binding.vAdClyt.setLayoutParams(layoutParams);
            RetainAdHelper.getInstance().loadInlineRetainAd(this, new AdResultCallback() {
                @Override
                public void onAdShown() {

                }

                @Override
                public void onAdClosed() {

                }

                @Override
                public void onGiftNameLoaded(String giftName) {
                    // Writes the name into the shared bean, so later retries and the next onResume
                    // use the gift-name labels; if there are no extras, the name is dropped.
                    if (mPayExtraBean != null){
                        mPayExtraBean.setGiftName(giftName);
                    }
                }
            }, binding.vAdClyt, isReal);
        }
    }

    /**
     * 29支付结束，关闭当前页面
     * */
    @Subscriber(mode = ThreadMode.MAIN)
    public void on29PayEndEvent(Qj29PayEndEvent event) {
        // Delivered on the main thread through the bus bound in initView; any Qj29PayEndEvent
        // closes this page.
        finish();
    }

    @Override
    public void onClick(View v) {
        // Tracking runs before the rapid-click guard, so swallowed repeat taps are still tracked
        // but do nothing.
        Tracker.onClick(v);
        int vId = v.getId();
        if (ClickGuard.isRapidClick()){
            return ;
        }
        if (vId == binding.vRepay.getId()) {//重新支付
            QjPriceBean priceBean = getIntent().getExtras().getParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
            if (userService != null) {
                // The channel argument depends only on whether the WeChat icon is selected. The
                // result is passed back to the user service together with the same price and
                // extras. If no user service is registered, no payment starts, but the statistic
                // below is still sent.
                userService.startPay(this, binding.ivWeixin.isSelected() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), priceBean, mPayExtraBean, 3, new PayCallback2() {
                    @Override
                    public void onPayResult(final QjPayEvent event) {
                        userService.handlePayResult(Qj29PayFailActivity.this, event, priceBean, mPayExtraBean);
                    }
                });
            }

            // The label follows the gift name, which the ad callback may have set after the page
            // opened.
            if (mPayExtraBean != null && !TextUtils.isEmpty(mPayExtraBean.getGiftName())){
                QjUserPayStatisticHelper.huafeiPaidFailureClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }else {
                QjUserPayStatisticHelper.huafeiPaidFailureClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if (vId == binding.vToFeedback.getId()) {//遇到问题
            QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
            if (userService != null) {
                userService.openFeedback(this);
            }
            QjUserPayStatisticHelper.huafeiPaidFailureClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (vId == binding.vToOrder.getId()) {//查看订单
            // Opens the order list with one fixed extra and leaves this page open underneath,
            // whereas the success page finishes itself.
            Intent intent = new Intent(this, QjOrderListActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivity(intent);
            QjUserPayStatisticHelper.huafeiPaidFailureClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (vId == binding.rlWeixin.getId()) {//微信
            // Tapping a row moves the selection between the two icons, and the next retry reads
            // that selection.
            binding.ivWeixin.setSelected(true);
            binding.ivAlipay.setSelected(false);
        } else if (vId == binding.rlAlipay.getId()) {//支付宝
            binding.ivWeixin.setSelected(false);
            binding.ivAlipay.setSelected(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from feedback or orders reports another show,
        // labelled by the current gift name.
        if (mPayExtraBean != null && !TextUtils.isEmpty(mPayExtraBean.getGiftName())){
            QjUserPayStatisticHelper.huafeiPaidFailureShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }else {
            QjUserPayStatisticHelper.huafeiPaidFailureShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ConfigManager2.getInstance().fetchConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }
            @Override
            public void onConfigFailed(int code) {

            }
        });
        AdLoader.getInstance().init(this, "", new RequestCallback() {
            @Override
            public void onSuccess() {

            }
            @Override
            public void onFailed(int code, String msg) {
                // Inside this anonymous class, this is the RequestCallback rather than the
                // activity, so the failure is forwarded to that callback.
                CallbackHelper.notifyFailed(this, code, msg);
            }
        });
    }
}
