/*
 * Shows the payment-success page. initView sets the status bar, the title and two buttons, reads
 * the pay extras, may ask for a phone number, and loads an ad whose position depends on whether a
 * gift name is present. The ad listener fills adContainer and, on a click, can open a WeChat link
 * taken from the ad's list. The order button leaves this page for the order list, while the home
 * button opens the main screen and keeps this page. Each resume reports a show statistic and
 * refreshes config and the ad loader.
 */
package com.module.core.pay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.component.statistic.helper.QjUserPayStatisticHelper;
import com.ideal.element.R;
import com.module.core.user.databinding.QjActivity29PaySuccessBinding;
import com.pridenor.fuqi.wxapi.WeChatFactory;
import com.service.main.WeatherMainService;
import com.service.user.bean.QjPayExtraBean;

import unnamed.RemoteConfig;
import unnamed.AdLoader;
import unnamed.AdListener2;
import unnamed.AdListenerDefaults;
import unnamed.CallbackHelper;
import unnamed.ClickGuard;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.HuafeiPayPopup;
import unnamed.Logger;
import unnamed.PatternUtils;
import unnamed.RequestCallback;
import unnamed.ServiceLocator;
import unnamed.StatusBarModeUtils;
import unnamed.StatusBarUtils4;
import unnamed.StringDecoder;
import unnamed.ValueExtractor;
import unnamed.AppConfig;

/**
 * @Desc: 支付成功页面
 */
@Route(path = "/29PaySuccess/user")
public class Qj29PaySuccessActivity extends BaseBusinessActivity<QjActivity29PaySuccessBinding> implements View.OnClickListener {

    /**
     * 页面初始化
     */
    @Override
    public void initView() {
        StatusBarUtils4.setStatusBarColor(this, getResources().getColor(R.color.app_theme_transparent), 0);
        StatusBarModeUtils.setStatusBarDarkModeByRom(this, true, true);
        initData();

        Bundle bundle = this.getIntent().getExtras();
        // Unlike on the failure page, the extras are only a local variable of this method and are
        // not kept in a field.
        QjPayExtraBean extraBean = null;
        if (bundle != null){
            extraBean = bundle.getParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // The phone dialog opens only when the remote switch is on and either there is no extras
        // bean or its phone number fails PatternUtils' first pattern.
        if (RemoteConfig.isAos29pOn() && (extraBean == null || (extraBean != null && !PatternUtils.matchesFirstPattern(extraBean.getPhoneNumber()))) ){
            HuafeiPayPopup huafeiPayPopup = new HuafeiPayPopup(this);
            huafeiPayPopup.showPhoneDialog();
        }

        // The gift name picks the ad position passed to loadYyw, and missing extras count as
        // having no gift name.
        if (extraBean != null && !TextUtils.isEmpty(extraBean.getGiftName())){
            loadYyw(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }else {
            loadYyw(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }


    }

    private void initData() {
        initTitle();
        initListener();
    }

    private void initListener() {
        binding.vToOrder.setOnClickListener(this);
        binding.vToMain.setOnClickListener(this);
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
            QjUserPayStatisticHelper.huafeiPaidSuccessClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finish();
        });
    }

    private void loadYyw(String adId) {
        // Each call builds a fresh request bound to this activity and the given ad position.
        OsAdLibService adLibService = ServiceLocator.getInstance().getService(OsAdLibService.class);
        OsAdRequestParams requestParams = new OsAdRequestParams();
        requestParams.setActivity(this);
        requestParams.setAdPosition(adId);
        adLibService.requestAd(requestParams, new AdListener2() {
            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> model) {
                if (model != null && model.getAdView() != null){
                    // Old views are cleared first, so a repeated success replaces the ad instead
                    // of stacking a second one. A null model or view leaves the container as it
                    // is.
                    binding.adContainer.removeAllViews();
                    binding.adContainer.addView(model.getAdView());
                }
            }

            @Override
            public void onAdError(@Nullable OsAdCommModel<?> model, int code, @Nullable String msg) {
                // Errors are only logged with their message, and the container keeps its current
                // content.
                Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
            }

            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> model) {
                // Takes the first value for a fixed key from the ad's list; only when it is
                // non-empty does the click open a WeChat link and record a statistic.
                if (!TextUtils.isEmpty(ValueExtractor.Companion.firstValue(model.getYywList(), StringDecoder.decode(new byte[]{}, new byte[]{})))){
                    WeChatFactory.openWeChatLink(Qj29PaySuccessActivity.this, ValueExtractor.Companion.firstValue(model.getYywList(), StringDecoder.decode(new byte[]{}, new byte[]{})), Qj29PaySuccessActivity.this);
                    QjUserPayStatisticHelper.huafeiPaidSuccessClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> model) {

            }

            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> model) {

            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel model) {
                // The remaining callbacks defer to AdListenerDefaults and pass this listener as
                // the receiver.
                AdListenerDefaults.onAdAnimShowNext(this, model);
            }

            @Override
            public void onAdNext(OsAdCommModel model) {
                AdListenerDefaults.onAdNext(this, model);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel model) {
                AdListenerDefaults.onAdVideoComplete(this, model);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel model) {
                AdListenerDefaults.onImageLoadEnd(this, model);
            }

            @Override
            public void onStartActivity(OsAdCommModel model, String url, String title, String extra) {
                AdListenerDefaults.onStartActivity(this, model, url, title, extra);
            }
        });
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        int vId = v.getId();
        if (ClickGuard.isRapidClick()){
            return ;
        }
        if (vId == binding.vToOrder.getId()) {
            // The order list replaces this page, so pressing back from it does not return here;
            // the statistic is sent after finish is requested.
            startActivity(new Intent(this, QjOrderListActivity.class));
            finish();
            QjUserPayStatisticHelper.huafeiPaidSuccessClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (vId == binding.vToMain.getId()) {//返回首页
            // Going home keeps this page in the stack. With no main service registered, no screen
            // opens, but the statistic is still sent.
            WeatherMainService service = ServiceLocator.getInstance().getService(WeatherMainService.class);
            if (service != null) {
                startActivity(service.getMainIntent(this));
            }
            QjUserPayStatisticHelper.huafeiPaidSuccessClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike the failure page, the show statistic carries no label, and it fires on every
        // resume.
        QjUserPayStatisticHelper.huafeiPaidSuccessShow();
        ConfigManager2.getInstance().fetchConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }
            @Override
            public void onConfigFailed(int code) {

            }
        });
        // Performs the same per-resume refresh as the failure page; in onFailed, this refers to
        // the RequestCallback itself, not the activity.
        AdLoader.getInstance().init(this, "", new RequestCallback() {
            @Override
            public void onSuccess() {

            }
            @Override
            public void onFailed(int code, String msg) {
                CallbackHelper.notifyFailed(this, code, msg);
            }
        });
    }
}
