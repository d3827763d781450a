/*
 * Router-registered bridge between the web page module and app services. init stores the context
 * and resolves the OsWebPageService provider through the ServiceLocator, which loadPageAd needs,
 * so init must run first. loadPageAd hands the activity to that provider, then on the UI thread
 * picks a loader by ad type; each loader maps the ad tag to a position code, requests it from
 * AdManager and, on success, passes the ad view to the provider's type-one or type-two slot. The
 * remaining methods forward to status bar utilities, statistics, the share facade, a status view
 * and the ranking share page.
 */
package com.pridenor.weather.plugs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.callback.OsCallbackAppService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.widget.empty.StatusView;
import com.common.webviewservice.OsAppWebPageService;
import com.common.webviewservice.OsWebPageService;
import com.component.statistic.base.QjStatistic;
import com.ideal.element.R;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.rank.QjRankingShareActivity;

import unnamed.ActivityNavigator;
import unnamed.AdLoadListener;
import unnamed.AdManager;
import unnamed.ClickGuard;
import unnamed.ClickListener;
import unnamed.ScreenUtils;
import unnamed.ServiceLocator;
import unnamed.ShareFacade;
import unnamed.StatusBarColorUtils;
import unnamed.StatusBarModeUtils;
import unnamed.StatusBarUtil;
import unnamed.StatusViewConfig;
import unnamed.StringDecoder;

/**
 * WebPage - 用router注解标注
 */
@Route(path = "/AppMou/webPage/AppWebPageService")
public class QjAppWebPageServiceImpl implements OsAppWebPageService {
    /**
     * Set by init and passed to ShareFacade attach/detach in onPageStart and onPageEnd.
     */
    public Context context;
    /**
     * Last page type given to loadPageAd.
     */
    public int pageType;

    public int statusMode = 0;

    @Override
    public void init(Context context) {
        this.context = context;
        // The provider is resolved by route and cast; webPageService stays null until this runs.
        webPageService = (OsWebPageService) ServiceLocator.getInstance()
                .getProvider(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .navigation(context);
    }

    @Override
    public @Nullable
    String getPageExtra() {
        return "";
    }

    public OsWebPageService webPageService;
    public final int defaultWidth = 0;
    public final int defaultHeight = 0;
    /**
     * 110 dp converted to pixels with the application context when the instance is created.
     */
    public int maxHeight = ScreenUtils.dpToPx(QjMainApp.getContext(), 110.0F);

    /**
     * @param context 上下文
     * @param stype   来源
     */
    @Override
    public void openWebPage(@Nullable Context context, @Nullable String stype) {
        // Extras are an empty string, the source stype and two flags, false then true, sent to a
        // route through ActivityNavigator.
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), stype);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        ActivityNavigator.navigate(context, StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
    }


    /**
     * @param type     广告类型
     * @param pageType 页面类型
     */
    @Override
    public void loadPageAd(Activity activity, int type, int pageType, String adId) {
        // The provider receives the activity before any ad view is added, and this needs init to
        // have set webPageService.
        this.webPageService.setActivity(activity);
        this.pageType = pageType;

        // Loading and view insertion run on the main thread; types other than 1 and 2 load
        // nothing.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (type == 1) {
                    loadAdForTypeOne(activity, adId);
                } else if (type == 2) {
                    loadAdForTypeTwo(activity, adId);
                }
            }
        });

    }

    @Override
    public void dispatchCallback(@Nullable String s) {
        // Catches and prints any exception, so a failing callback never reaches the caller; when
        // no callback service is registered, nothing happens.
        try {
            OsCallbackAppService service = ServiceLocator.getInstance().getService(OsCallbackAppService.class);
            if (service != null) {
                service.onCallback(s, false, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理type=1 时，广告的请求和展示
     *
     * @param activity 广告上下文
     * @param tag      广告位
     */
    private void loadAdForTypeOne(Activity activity, String tag) {
        // An empty tag returns at once. Only a tag with the first marker can yield a non-empty
        // code; the second marker or no match leaves the code empty, which returns before any
        // request.
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        String code = "";
        if (tag.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            code = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (tag.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            code = "";
        }

        if (TextUtils.isEmpty(code)) {
            return;
        }

        OsAdRequestParams params = new OsAdRequestParams()
                .setActivity(activity)
                .setAdPosition(code);
        AdManager.getInstance().loadAd(params, new AdLoadListener() {
            @Override
            public void onAdSuccess(OsAdCommModel model) {
                // A null model is ignored; errors, clicks, closes and exposures get no handling
                // here.
                if (model == null) {
                    return;
                }
                webPageService.addAdViewForTypeOne(model.getAdView());
            }

            @Override
            public void onAdClicked(OsAdCommModel model) {}

            @Override
            public void onAdClose(OsAdCommModel model) {}

            @Override
            public void onAdError(OsAdCommModel model, int code, String message) {}

            @Override
            public void onAdExposed(OsAdCommModel model) {}
        });
    }


    /**
     * 处理type=2 时，广告的请求和展示
     *
     * @param activity 广告上下文
     * @param tag      广告位
     */
    private void loadAdForTypeTwo(Activity activity, String tag) {
        // Same tag-to-code steps as loadAdForTypeOne, but the ad view goes to the provider's
        // type-two slot.
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        String code = "";
        if (tag.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            code = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (tag.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            code = "";
        }

        if (TextUtils.isEmpty(code)) {
            return;
        }

        OsAdRequestParams params = new OsAdRequestParams()
                .setActivity(activity)
                .setAdPosition(code);
        AdManager.getInstance().loadAd(params, new AdLoadListener() {
            @Override
            public void onAdSuccess(OsAdCommModel model) {
                if (model == null) {
                    return;
                }
                webPageService.addAdViewForTypeTwo(model.getAdView());
            }

            @Override
            public void onAdClicked(OsAdCommModel model) {}

            @Override
            public void onAdClose(OsAdCommModel model) {}

            @Override
            public void onAdError(OsAdCommModel model, int code, String message) {}

            @Override
            public void onAdExposed(OsAdCommModel model) {}
        });
    }

    @Override
    public View createStatusView(Context context, ClickListener clickListener) {
        // The view starts in its error state. Each tap is first recorded by Tracker, then
        // ClickGuard drops rapid repeats, and only then does a non-null clickListener run.
        StatusView statusView = new StatusView(context);
        StatusViewConfig config = new StatusViewConfig.Builder()
                .setOnClickListener(v -> {
                    Tracker.onClick(v);
                    if (ClickGuard.isFastClick()) {
                        return;
                    }
                    if (clickListener != null) {
                        clickListener.onClick();
                    }
                }).build();
        statusView.setConfig(config);
        statusView.showError();
        return statusView;
    }

    @Override
    public void setForceCut(boolean isForceCut) {

    }

    /**
     * @param url 地址
     */
    @Override
    public void reportLink(String url, String jsonData, boolean isLinkSo) {
        if (!TextUtils.isEmpty(url)) {
            TextUtils.isEmpty(jsonData);
        }
    }

    @Override
    public void startRankingShare(@Nullable String channel) {
        QjRankingShareActivity.start(channel);
    }

    @Override
    public void onPageStart(String type, String startTime) {
        // ShareFacade is attached on every page start, while statistics are sent only when both
        // type and startTime are non-empty.
        ShareFacade.attach(context);
        if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(startTime)) {
            QjStatistic.onViewPageStart(startTime);
        }
    }

    @Override
    public void onPageEnd(String type, String totalTime) {
        // Detaching mirrors onPageStart; the end statistic gets totalTime and type.
        ShareFacade.detach(context);
        if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(totalTime)) {
            QjStatistic.onViewPageEnd(totalTime, type);
        }
    }

    @Override
    public void setTransparentStatusBar(@NonNull Activity mActivity) {
        // Sets a transparent status bar color, then passes false and true to the ROM-specific mode
        // helper.
        StatusBarColorUtils.setStatusBarColor(mActivity, mActivity.getResources().getColor(R.color.transparent), 0);
        StatusBarModeUtils.setStatusBarDarkModeByRom(mActivity, false, true);
    }

    @Override
    public void setStatusBarStyle(Activity mActivity, int style) {
        // Style 0 makes the bar transparent, colors it white and sets dark mode by ROM; style 1
        // only sets dark mode; style 2 is style 0 without the transparency step; other values
        // change nothing.
        if (style == 0) {
            StatusBarUtil.makeStatusBarTransparent(mActivity);
            StatusBarColorUtils.setStatusBarColor(mActivity, mActivity.getResources().getColor(R.color.white), 0);
            StatusBarModeUtils.setStatusBarDarkModeByRom(mActivity, true, false);
        } else if (style == 1) {
            StatusBarModeUtils.setStatusBarDarkMode(mActivity, true, true);
        } else if (style == 2) {//白色状态栏
            StatusBarColorUtils.setStatusBarColor(mActivity, mActivity.getResources().getColor(R.color.white), 0);
            StatusBarModeUtils.setStatusBarDarkModeByRom(mActivity, true, false);
        }
    }

    @Override
    public void loadContainerAd(Activity activity, ViewGroup viewGroup, String adId, String pageType) {
        if (!TextUtils.isEmpty(adId)) {
            if (TextUtils.isEmpty(pageType)) {

            } else {

            }
        }
    }


}
