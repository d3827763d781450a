/*
 * Shows the screen that follows a failed paid-card payment, where the user can retry with one of
 * two payment options, open the order list, or close the page. initView sets up the status bar,
 * the option rows and the click listeners. It also registers for events, increments a stored visit
 * counter and reads the price and extra beans from the intent. Those two beans are reused both for
 * the retry and for reopening this page if the retry fails again. Every pay result posts a
 * QjPaidCardPayEndEvent, and onPaidCardPayEndEvent closes the page when it receives one.
 */
package com.module.core.pay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.comm.common_sdk.utils.LifecycleEventBusKt;
import com.component.statistic.helper.QjUserPayStatisticHelper;
import com.module.core.user.databinding.QjActivityPaidCardPayFailBinding;
import com.service.redpacket.bean.QjRedPacketConfig;
import com.service.user.QjUserService;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.event.QjPaidCardPayEndEvent;
import com.service.user.event.QjPaidCardPaySuccessEvent;
import com.service.user.event.QjPayEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.RemoteConfig;
import unnamed.AppConfig;
import unnamed.AdLoader;
import unnamed.CallbackHelper;
import unnamed.ClickGuard;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.KeyValueStore2;
import unnamed.PayCallback2;
import unnamed.RedPacketConfigLoader;
import unnamed.RequestCallback;
import unnamed.ServiceLocator;
import unnamed.StatusBarModeUtils;
import unnamed.StatusBarUtils4;
import unnamed.StringDecoder;

/**
 * 支付失败页面
 */
@Route(path = "/paidCardPayFail/user")
public class QjPaidCardPayFailActivity extends BaseBusinessActivity<QjActivityPaidCardPayFailBinding> implements View.OnClickListener {
    /**
     * Preference key for the visit counter that initView reads and increments.
     */
    public static String KEY_PAYFAIL_PAGE_ACTIVITY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Filled from the intent extras and left null when there are none; passed as-is to startPay
     * and copied into the relaunch intent on a failed retry.
     */
    public QjPriceBean mPriceBean;
    public QjPayExtraBean mPayExtraBean;

    /**
     * Chooses the visible payment rows from two remote switches, and every branch leaves exactly
     * one of ivWeixin or ivAlipay selected because onClick reads ivWeixin's selected state to pick
     * the pay type.
     */
    private void initData() {
        initTitle();
        initListener();
        // With both switches off, both rows are hidden but ivAlipay stays selected, so a retry
        // still goes out with the second pay type.
        if(!RemoteConfig.isAoswOn() && !RemoteConfig.isAosaOn()) {
            binding.rlWeixin.setVisibility(View.GONE);
            binding.rlAlipay.setVisibility(View.GONE);
            binding.ivWeixin.setSelected(false);
            binding.ivAlipay.setSelected(true);
            binding.line1.setVisibility(View.GONE);
        }else if(!RemoteConfig.isAoswOn()){
            binding.rlWeixin.setVisibility(View.GONE);
            binding.rlAlipay.setVisibility(View.VISIBLE);
            binding.ivWeixin.setSelected(false);
            binding.ivAlipay.setSelected(true);
            binding.line1.setVisibility(View.GONE);
        }else if(!RemoteConfig.isAosaOn()){
            binding.rlWeixin.setVisibility(View.VISIBLE);
            binding.rlAlipay.setVisibility(View.GONE);
            binding.ivWeixin.setSelected(true);
            binding.ivAlipay.setSelected(false);
            binding.line1.setVisibility(View.GONE);
        }else{
            binding.rlWeixin.setVisibility(View.VISIBLE);
            binding.rlAlipay.setVisibility(View.VISIBLE);
            binding.ivWeixin.setSelected(true);
            binding.ivAlipay.setSelected(false);
            binding.line1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * All four views share onClick, which tells them apart by view id.
     */
    private void initListener() {
        binding.vRepay.setOnClickListener(this);
        binding.vToOrder.setOnClickListener(this);
        binding.rlWeixin.setOnClickListener(this);
        binding.rlAlipay.setOnClickListener(this);
    }


    /**
     * The back arrow is hidden, so the right-hand title text is the only title-bar exit; it
     * records a click statistic and then finishes the page.
     */
    private void initTitle() {
        binding.vTitle.setBackgroundColorRes(com.ideal.element.R.color.transparent)
                .setTitleColorRes(com.ideal.element.R.color.app_theme_text_first_level)
                .setTitle("")
                .setRightText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.vTitle.getBackImageView().setVisibility(View.GONE);
        binding.vTitle.getRightLayout().setOnClickListener(v -> {
            Tracker.onClick(v);
            QjUserPayStatisticHelper.huafeiPaidFailureClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finish();
        });
    }


    @Override
    public void initView() {
        // 设置状态栏颜色
        StatusBarUtils4.setStatusBarColor(this, getResources().getColor(com.ideal.element.R.color.app_theme_transparent), 0);
        StatusBarModeUtils.setStatusBarDarkModeByRom(this, true, true);

        initData();

        // Registers this page with the event bus so that onPaidCardPayEndEvent receives end
        // events.
        LifecycleEventBusKt.bindEventBus(this);

        // 记录进入此页面的次数
        int pageNum = KeyValueStore2.getInstance().getInt(KEY_PAYFAIL_PAGE_ACTIVITY, 1);
        KeyValueStore2.getInstance().putInt(KEY_PAYFAIL_PAGE_ACTIVITY, ++pageNum);

        Bundle bundle = getIntent().getExtras();
        // Without extras, both beans stay null and are still handed to startPay on a retry.
        if (bundle != null) {
            mPayExtraBean = bundle.getParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mPriceBean = getIntent().getExtras().getParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Runs asynchronously, and the hint changes only when a config arrives. The text joins a
        // prefix, getPaidFree() and a suffix, and Html.fromHtml renders any markup in those parts.
        // Returning null satisfies the Function1 Unit return type.
        RedPacketConfigLoader.Companion.loadConfig(new Function1<QjRedPacketConfig, Unit>() {
            @Override
            public Unit invoke(QjRedPacketConfig config) {
                if (config != null) {
                    String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getPaidFree()
                            + StringDecoder.decode(new byte[]{}, new byte[]{});
                    binding.tvHint.setText(Html.fromHtml(text));
                }
                return null;
            }
        });

    }

    @Override
    public void onClick(View view) {
        // Tracker records the click before the fast-click guard runs, so even rejected taps are
        // tracked.
        Tracker.onClick(view);
        int id = view.getId();
        // Drops rapid repeat taps so a second payment cannot start while the first is still
        // launching.
        if (ClickGuard.isFastClick()) {
            return;
        }
        if (id == binding.vRepay.getId()) {
            QjUserService qjUserService = ServiceLocator.getInstance().getService(QjUserService.class);
            if (qjUserService != null) {
                // The pay type follows the selection state kept by initData and the row clicks.
                String payType = binding.ivWeixin.isSelected() ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{});
                qjUserService.startPay(QjPaidCardPayFailActivity.this, payType, mPriceBean, mPayExtraBean, 6,
                        new PayCallback2() {
                            @Override
                            public void onPayResult(QjPayEvent event) {
                                // 通知手机充值卡支付已结束
                                EventBus.getDefault().post(new QjPaidCardPayEndEvent());
                                if (event.flag) {
                                    // 通知手机充值卡支付成功
                                    EventBus.getDefault().post(new QjPaidCardPaySuccessEvent());
                                    // ivWeixin serves only as a handler to delay the success step
                                    // by 100 ms on the main thread. The service is looked up again
                                    // when the step runs.
                                    binding.ivWeixin.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            QjUserService qjUserService = ServiceLocator.getInstance().getService(QjUserService.class);
                                            if (qjUserService != null) {
                                                qjUserService.handlePaySuccess(QjPaidCardPayFailActivity.this);
                                            }
                                        }
                                    }, 100);
                                } else {
                                    // On failure, a fresh copy of this page opens with the same
                                    // beans so the user can try again.
                                    Intent intent = new Intent(QjPaidCardPayFailActivity.this, QjPaidCardPayFailActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), mPriceBean);
                                    bundle.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), mPayExtraBean);
                                    intent.putExtras(bundle);
                                    QjPaidCardPayFailActivity.this.startActivity(intent);
                                }
                            }
                        });
            }

            // Which label is reported depends on whether the extra bean carries a non-empty gift
            // name. It is reported whether or not the user service was found.
            if(mPayExtraBean != null && !TextUtils.isEmpty(mPayExtraBean.getGiftName())){
                QjUserPayStatisticHelper.huafeiPaidFailureClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }else{
                QjUserPayStatisticHelper.huafeiPaidFailureClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if (id == binding.vToOrder.getId()) {
            // Opens the order list with one string extra.
            Intent intent2 = new Intent(this, QjOrderListActivity.class);
            intent2.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivity(intent2);
            QjUserPayStatisticHelper.huafeiPaidFailureClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (id == binding.rlWeixin.getId()) {
            // Selecting a row clears the other, which keeps a single pay type chosen.
            binding.ivWeixin.setSelected(true);
            binding.ivAlipay.setSelected(false);
        } else if (id == binding.rlAlipay.getId()) {
            binding.ivWeixin.setSelected(false);
            binding.ivAlipay.setSelected(true);
        }
    }

    /**
     * Delivered on the main thread because it finishes the activity.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onPaidCardPayEndEvent(QjPaidCardPayEndEvent event) {
        finish();
    }


    @Override
    public void onResume() {
        super.onResume();

        // Reported on every resume, with the same gift-name label choice that onClick uses.
        if(mPayExtraBean != null && !TextUtils.isEmpty(mPayExtraBean.getGiftName())){
            QjUserPayStatisticHelper.huafeiPaidFailureShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }else{
            QjUserPayStatisticHelper.huafeiPaidFailureShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Config fetch and ad-loader setup repeat on every resume. This page ignores both results
        // except for passing an ad failure to CallbackHelper.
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
            public void onFailed(int errCode, String errMessage) {
                CallbackHelper.handleFailed(this,errCode, errMessage);
            }
        });
    }
}
