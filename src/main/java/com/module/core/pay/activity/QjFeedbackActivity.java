/*
 * Presents four feedback options, and each tap logs a statistic and then shows a toast, opens
 * WeChat, starts a payment flow or starts a red-packet flow. initView registers with EventBus and
 * then wires the view model, title and listeners. The screen closes itself when the complaint
 * LiveData carries non-empty text, when the back action fires, or when a Qj29PayEndEvent arrives.
 * Registration in initView is balanced by unregistration in onDestroy, and each resume logs a show
 * event and repeats the config fetch and ad init.
 */
package com.module.core.pay.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.component.statistic.helper.QjUserPayStatisticHelper;
import com.ideal.element.R;
import com.module.core.user.databinding.QjActivityFeedbackLayoutBinding;
import com.module.core.vm.QjComplainModel;
import com.pridenor.fuqi.wxapi.WeChatFactory;
import com.service.redpacket.QjRedPacketService;
import com.service.user.QjUserService;
import com.service.user.event.Qj29PayEndEvent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdLoader;
import unnamed.CallbackHelper;
import unnamed.ClickGuard;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.PayCallback;
import unnamed.RequestCallback;
import unnamed.ServiceLocator;
import unnamed.StatusBarModeUtils;
import unnamed.StatusBarUtils4;
import unnamed.StringDecoder;
import unnamed.ToastHelper;

/**
 * description ：反馈
 *
 */
@Route(path = "/feedbackPay/user")
public class QjFeedbackActivity extends BaseBusinessActivity<QjActivityFeedbackLayoutBinding> implements View.OnClickListener {
    /**
     * Scoped to this activity through ViewModelProvider; only its complaint LiveData is used here.
     */
    private QjComplainModel mComplainModel;
    private final int MIN_TEXT_CONTENT_COUNT = 5;

    /**
     * Order matters: the model must exist before initObserverListener subscribes to it.
     */
    private void initData() {
        mComplainModel = new ViewModelProvider(this).get(QjComplainModel.class);
        initTitle();
        initListener();
        initObserverListener();
    }

    private void initListener() {
        // All four options share this activity as their listener; onClick tells them apart by view
        // id.
        binding.feedbackNoWant.setOnClickListener(this);
        binding.feedbackHowPay.setOnClickListener(this);
        binding.feedbackPrice.setOnClickListener(this);
        binding.feedbackMoney.setOnClickListener(this);
    }

    private void initObserverListener() {
        mComplainModel.getComplainData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String data) {
                // Null or empty data counts as no result and keeps the screen open; any other text
                // closes it.
                if (!TextUtils.isEmpty(data)) {
                    finish();
                }
            }
        });
    }

    private void initTitle() {
        // The chained setters return the title layout, ending in getBackImageView so the back icon
        // can be set in the same statement.
        binding.feedbackCommontitle.setBgColor(R.color.transparent).setTitleColor(R.color.app_theme_text_first_level).setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{})).getBackImageView().setImageResource(R.mipmap.common_icon_back);
        binding.feedbackCommontitle.getBackImageView().setVisibility(View.VISIBLE);
        // The left action is overridden to simply finish this activity.
        binding.feedbackCommontitle.setSpecialLeftFinish(() -> {
            finish();
        });
    }

    @Override
    public void initView() {
        StatusBarUtils4.setStatusBarColor(this, getResources().getColor(R.color.app_theme_transparent), 0);
        StatusBarModeUtils.setStatusBarDarkModeByRom(this, true, true);
        // Registered before initData so a pay-end event can close the screen from the start; the
        // matching unregister in onDestroy keeps the bus from holding a destroyed activity.
        EventBus.getDefault().register(this);
        initData();
    }


    /**
     * Delivered on the main thread, so finish runs on the UI thread wherever the event is posted.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void on29PayEndEvent(Qj29PayEndEvent event) {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Tracking runs before the fast-click check, so even ignored rapid taps are recorded.
        Tracker.onClick(v);
        int vid = v.getId();
        // Drops taps that come too soon after the previous one, which keeps a double tap from
        // launching the pay or red-packet flow twice.
        if (ClickGuard.isFastClick()) {
            return;
        }
        if (vid == binding.feedbackNoWant.getId()) {
            ToastHelper.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QjUserPayStatisticHelper.huafeiPaidFeedbackClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (vid == binding.feedbackHowPay.getId()) {
            WeChatFactory.openWeChat(this,this);
            QjUserPayStatisticHelper.huafeiPaidFeedbackClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (vid == binding.feedbackPrice.getId()) {
            // The service lookup may return null; then no payment starts, but the click statistic
            // below is still reported.
            QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
            if (userService != null) {
                // Nothing happens on completion here; closing the screen after payment is left to
                // the pay-end event subscriber.
                userService.startPay(this, StringDecoder.decode(new byte[]{}, new byte[]{}), new PayCallback() {
                    @Override
                    public void onFinish() {
                    }
                });
            }
            QjUserPayStatisticHelper.huafeiPaidFeedbackClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (vid == binding.feedbackMoney.getId()) {
            QjRedPacketService redPacketService = ServiceLocator.getInstance().getService(QjRedPacketService.class);
            if (redPacketService != null) {
                // Same null guard as the payment branch: a missing service skips the flow but not
                // the statistic.
                redPacketService.startRedPacket(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            QjUserPayStatisticHelper.huafeiPaidFeedbackClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this activity from the default bus so no event reaches it after destruction.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume, including returns from WeChat or the payment screen, so one
        // visit can log several shows.
        QjUserPayStatisticHelper.huafeiPaidFeedbackShow();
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
            public void onFailed(int code, String message) {
                CallbackHelper.onFailed(this, code, message);
            }
        });
    }

}
