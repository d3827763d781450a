/*
 * Shows a share screen that renders either a weather card built from a QjShareEntity passed in the
 * intent extras or, when no entity arrives, a generic card whose image and text come from
 * QjShareModel. initView wires everything in order: it registers with EventBus, reads the entity,
 * sets up the title, click listeners and LiveData observer, picks the weather or generic layout,
 * and then asks the model for content. Tapping one of the three platform buttons checks the
 * network, click throttling and whether the target app is installed. It then captures the card
 * view as a bitmap and hands it to QjShareServerDelegate inside a ShareRequest. isWeatherType is
 * set once in initView and decides which statistics, image source and loading behaviour apply for
 * the rest of the screen's life.
 */
package com.jalriria.component.share.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjRankingStatisticHelper;
import com.jalriria.component.share.base.QjBaseBusinessActivity;
import com.jalriria.component.share.databinding.QjActivityShareBinding;
import com.jalriria.component.share.entity.QjShareResponse;
import com.jalriria.component.share.vm.QjShareModel;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.zalrilor.share.entity.QjShareEntity;
import com.zalrilor.share.event.QjShareEvent;
import com.zalrilor.share.service.QjShareServerDelegate;
import com.ideal.element.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.AirQualityUtils;
import unnamed.ClickGuard;
import unnamed.ImageLoader4;
import unnamed.ScreenUtils;
import unnamed.ServiceLocator;
import unnamed.ShareFacade2;
import unnamed.ShareRequest;
import unnamed.ShareResultCallback;
import unnamed.StatusBarModeUtils;
import unnamed.StatusBarUtils4;
import unnamed.StringDecoder;
import unnamed.ToastHelper;
import unnamed.ViewBitmapUtil;
import unnamed.WeatherIconUtils;

/**
 * 分享页面
 */
public class QjShareActivity extends QjBaseBusinessActivity<QjActivityShareBinding> implements View.OnClickListener{
    // 是否为天气分享：否则为普通分享
    private boolean isWeatherType = false;
    /**
     * Obtained from ViewModelProvider in initView, so initObserver and requestData must run after
     * that assignment or they would dereference null.
     */
    private QjShareModel mViewModel = null;
    // 分享服务代理
    private QjShareServerDelegate mShareDelegate = null;
    /**
     * Stays null when the intent carries no extras or no parcelable under the key; that null is
     * what switches the screen into generic (non-weather) mode.
     */
    private QjShareEntity mShareEntity = null;

    /**
     * Rounds values below 1 up with Math.ceil and truncates all others through intValue: 0.4
     * becomes 1, 0.0 stays 0, -0.5 becomes -0.0 and then 0, and 3.7 becomes 3.
     */
    public static int getIntegerValue(Double value) {
        if (value < 1) {
            value = Math.ceil(value);
        }
        return  value.intValue();
    }


    @Override
    public void initView() {
        // Registration is paired with the unregister call in onDestroy; it has to happen before
        // sharePlatform can post QjShareEvent.
        EventBus.getDefault().register(this);
        StatusBarUtils4.setStatusBarColor(this, getResources().getColor(R.color.color_00000000), 0);
        StatusBarModeUtils.setStatusBarDarkModeByRom(this, true, true);
        mViewModel = new ViewModelProvider(this).get(QjShareModel.class);
        mShareDelegate = ServiceLocator.getInstance().getService(QjShareServerDelegate.class);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Reads the entity from the extras; whether it comes back null here decides the mode
            // chosen below.
            mShareEntity = bundle.getParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // The observer is registered before isWeatherType is assigned, but onChanged reads the
        // field only when a response is delivered, not at registration time.
        initTitle();
        initListener();
        initObserver();

        // 是否为天气分享
        if (mShareEntity != null) {
            isWeatherType = true;
            // 天气分享
            binding.shareWeatherClyt.setVisibility(View.VISIBLE);

            initWeather();
        } else {
            isWeatherType = false;
            binding.shareWeatherClyt.setVisibility(View.GONE);

            // In generic mode the weather block is gone, so the root view is re-anchored: its top
            // constraint is cleared, it is pinned to the parent's bottom and given a 12 dp bottom
            // margin.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.shareWeatherRootview.getLayoutParams();
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.bottomMargin = ScreenUtils.dpToPx(this, 12.0F);
            binding.shareWeatherRootview.setLayoutParams(layoutParams);
        }
        // The request is issued only after the observer exists, so the response is delivered
        // through onChanged.
        requestData();

        // Records one show event per screen creation, with the arguments depending on the mode.
        if(isWeatherType) {
            QjRankingStatisticHelper.shareShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            QjRankingStatisticHelper.shareShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 初始化点击监听
     */
    private void initListener() {
        binding.shareWxLlyt.setOnClickListener(this);
        binding.shareWxqLlyt.setOnClickListener(this);
        binding.shareQqLlyt.setOnClickListener(this);
    }

    private void initObserver() {
        // Observation is tied to this activity's lifecycle, so there is no matching removeObserver
        // call.
        mViewModel.getShareData().observe(this, new Observer<QjShareResponse>() {
            @Override
            public void onChanged(QjShareResponse response) {
                if (response == null) {
                    return;
                }

                // In weather mode, initWeather already loaded a weather icon into shareImageview,
                // so the remote image is applied only in generic mode.
                if (!isWeatherType) {
                    List<String> images = response.imgUrls;
                    if (images != null) {
                        try {
                            // An empty list makes get(0) throw IndexOutOfBoundsException; the
                            // catch below absorbs that and any loader failure, leaving the image
                            // unchanged.
                            String url = images.get(0);
                            ImageLoader4.loadImage(QjShareActivity.this, binding.shareImageview, url);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                List<String> reminders = response.reminders;
                if (reminders == null) {
                    return;
                }
                // The first reminder fills shareAppContent and the second fills shareAppDesc. For
                // example, a one-element list sets only the content, and an empty list leaves both
                // views untouched.
                int remindersSize = reminders.size();
                if (remindersSize > 0) {
                    binding.shareAppContent.setText(response.reminders.get(0));
                }
                if (remindersSize > 1) {
                    binding.shareAppDesc.setText(response.reminders.get(1));
                }
            }
        });
    }

    /**
     * 标题栏：公共标题栏组件
     */
    private void initTitle() {
        binding.shareCommonTitle.setTitleBgColor(R.color.transparent)
                .setTitleTextColor(R.color.share_theme_text_color)
                .setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getBackImageView().setImageResource(R.mipmap.common_icon_back);
        binding.shareCommonTitle.getBackImageView().setVisibility(View.VISIBLE);
        // Replaces the default back behaviour so a click statistic is recorded before finish()
        // closes the screen.
        binding.shareCommonTitle.setSpecialLeftFinish(() -> {
            if(isWeatherType) {
                QjRankingStatisticHelper.shareClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                QjRankingStatisticHelper.shareClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            finish();
        });
    }

    /**
     * Requires mShareEntity to be non-null; it is called only from the branch of initView that
     * checked this.
     */
    private void initWeather() {
        binding.shareWeatherDate.setText(mShareEntity.date);
        binding.shareWeatherTemp.setText(mShareEntity.temperature);
        binding.shareWeatherSkycon.setText(mShareEntity.skyconDesc);

        // The converted AQI feeds three AirQualityUtils lookups (description, text colour and
        // background), so all three use the same rounded level.
        int aqr = getIntegerValue(Double.valueOf(mShareEntity.aqi));
        binding.shareWeatherAirquality.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + AirQualityUtils.getAirQualityDescription(aqr));
        binding.shareWeatherAirquality.setTextColor(getResources().getColor(AirQualityUtils.getAirQualityColor(aqr)));
        binding.shareWeatherAirquality.setBackground(getResources().getDrawable(AirQualityUtils.getAirQualityIcon(aqr)));
        binding.shareWeatherWind.setText(mShareEntity.wind);

        try {
            // Resolves the icon from the entity's skycon code; any exception while resolving or
            // loading is caught so the rest of the card still populates.
            Drawable drawable = WeatherIconUtils.getInstance().getWeatherIcon(this, mShareEntity.skycon, false);
            ImageLoader4.loadDrawable(QjShareActivity.this, binding.shareImageview, drawable);
        } catch(Exception e) {
            e.printStackTrace();
        }

        // Both branches set the same city name; only the visibility of the location tip depends on
        // isLocation.
        if(mShareEntity.isLocation) {
            binding.shareWeatherLocationTips.setVisibility(View.VISIBLE);
            binding.shareWeatherCityname.setText(mShareEntity.cityName);

        } else {
            binding.shareWeatherLocationTips.setVisibility(View.GONE);
            binding.shareWeatherCityname.setText(mShareEntity.cityName);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to ShareFacade2 so the share flow started in sharePlatform can receive
        // what the target app returns.
        ShareFacade2.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // The network check runs first, so an offline tap shows the toast and returns before
        // ClickGuard.isFastClick is consulted.
        if (!TsNetworkUtils.isNetworkConnected(this)) {
            ToastHelper.showCentered(getResources().getString(R.string.share_no_net_tips));
            return;
        }
        if (ClickGuard.isFastClick()) {
            return;
        }
        // Each button maps to a platform code passed to sharePlatform: the Wx button to 1, the Wxq
        // button to 2 and the Qq button to 5. onError relies on the same codes.
        int id = v.getId();
        if (id == binding.shareWxLlyt.getId()) {
            IWXAPI api = WXAPIFactory.createWXAPI(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The IWXAPI client is used only to check for installation; if the app is missing, a
            // toast appears and no share or statistic is sent.
            if (!api.isWXAppInstalled()) {
                ToastHelper.showCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            // The click statistic is recorded after sharePlatform returns, and only when the
            // installation check has passed.
            sharePlatform(1);
            if(isWeatherType) {
                QjRankingStatisticHelper.shareClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                QjRankingStatisticHelper.shareClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if(id == binding.shareWxqLlyt.getId()) {
            IWXAPI api = WXAPIFactory.createWXAPI(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!api.isWXAppInstalled()) {
                ToastHelper.showCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            sharePlatform(2);
            if(isWeatherType) {
                QjRankingStatisticHelper.shareClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                QjRankingStatisticHelper.shareClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if(id == binding.shareQqLlyt.getId()) {
            // The package check goes through isSurportQq rather than a share SDK, so a missing app
            // is caught before a ShareRequest is built.
            boolean surportQq = isSurportQq(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if(!surportQq) {
                ToastHelper.showCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            sharePlatform(5);
            if(isWeatherType) {
                QjRankingStatisticHelper.shareClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                QjRankingStatisticHelper.shareClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private boolean isSurportQq(Context context, String packageName) {
        if(context == null || packageName == null) {
            return false;
        }
        boolean surport = false;
        try {
            // The returned PackageInfo is ignored; the call serves only as an existence test,
            // because an absent package throws NameNotFoundException and leaves surport false.
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_GIDS);
            surport = true;
        } catch (PackageManager.NameNotFoundException e) {
            // 未安装
        }
        return surport;
    }

    private void requestData() {
        mViewModel.getShareContent();
    }

    private void sharePlatform(int shareType) {
        // The card is captured at tap time, so the shared bitmap reflects whatever content the
        // observer has filled in so far; it may be null if the card view is missing.
        Bitmap bitmap = getBitmap();
        ShareRequest shareRequest = new ShareRequest();
        shareRequest.setContext(this);
        shareRequest.setPlatform(shareType);
        shareRequest.setBitmap(bitmap);
        shareRequest.setCallback(new ShareResultCallback() {
            @Override
            public void onStart(int platform) {
                // Posts a QjShareEvent to EventBus subscribers, shows a short toast and, in
                // weather mode only, shows a loading indicator through WeatherIconUtils.
                EventBus.getDefault().post(new QjShareEvent(true));
                ToastHelper.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if(isWeatherType) {
                    WeatherIconUtils.getInstance().showLoading(QjShareActivity.this);
                }
            }

            @Override
            public void onResult(int platform) {
            }

            @Override
            public void onError(int platform, @Nullable Throwable e) {
                // A toast is shown only when the error has a non-empty message that contains the
                // decoded marker; errors without a message are dropped silently.
                if(e == null) {
                    return;
                }
                if(TextUtils.isEmpty(e.getMessage())) {
                    return;
                }
                if(e.getMessage().contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    String desc = StringDecoder.decode(new byte[]{}, new byte[]{});
                    // Codes 1 and 2 share one description and code 5 gets another; any other code
                    // keeps the default text assigned just above.
                    if(platform == 1 || platform == 2) {
                        desc = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if(platform == 5) {
                        desc = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    ToastHelper.showCentered(StringDecoder.decode(new byte[]{}, new byte[]{}) + desc
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onCancel(int platform) {
            }
        });
        // Hands the request to the delegate from ServiceLocator; the callback above is the only
        // way this screen learns of the outcome.
        mShareDelegate.share(shareRequest);
    }

    /**
     * 获取bitmap图像
     */
    public Bitmap getBitmap() {
        // Returns null instead of capturing when the card view is absent; otherwise ViewBitmapUtil
        // turns the card view into the bitmap.
        if(binding.shareCardview == null) {
            return null;
        }
        return ViewBitmapUtil.captureView(binding.shareCardview);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page id is set on every resume, so returning from the target app marks this page as
        // current again.
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
