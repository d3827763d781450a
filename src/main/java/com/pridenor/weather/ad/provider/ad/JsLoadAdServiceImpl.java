/*
 * Shows ads inside a WebView page whose URL contains adMarker. startLoadAd and requestAd wrap the
 * activity, WebView and URL in a WebViewHolder, then run loadAd on the main thread. loadAd asks
 * AdManager6 for an ad through an AdCallback. On success, AdShowTask stores the ad view in
 * adViews, measures it, and has injectAdView ask the page for a vertical offset before adding the
 * view to the WebView. updateAdConfigs later moves the stored views to offsets the page reports.
 * Errors, empty ads and finished injections can lead back into requestAd, which overwrites the
 * shared activity and webView fields that layoutAdViews reads.
 */
package com.pridenor.weather.ad.provider.ad;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.common.webviewservice.ad.OsJsLoadAdService;
import com.common.webviewservice.entity.OsJsAdConfig;
import com.pridenor.weather.app.QjMainApp;

import java.util.HashMap;
import java.util.List;

import unnamed.AdListener2;
import unnamed.AdListenerDefaults;
import unnamed.AdManager6;
import unnamed.Logger;
import unnamed.ScreenUtils;
import unnamed.StringDecoder;
import unnamed.WebViewHolder;

/**
 * ARouter registers this service under this path, so callers look it up by path instead of by
 * class.
 */
@Route(path = "/AppMou/webPage/JsLoadAdService")
public class JsLoadAdServiceImpl implements OsJsLoadAdService {

    /**
     * Holds the activity from the latest startLoadAd or requestAd call. updateAdConfigs drops its
     * configs while this is null, and layoutAdViews uses it for the dp conversion.
     */
    public Activity activity = null;
    /**
     * AdShowTask fills this with a fixed prefix plus the ad type. layoutAdViews looks views up by
     * config.key, so the page must report keys in that same form.
     */
    public final HashMap<String, View> adViews = new HashMap<>();
    public WebView webView = null;
    // 广告标记
    public static final String adMarker = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * The page's script result is read as a dp offset. For example, a result of "120" gives
     * translationY = dpToPx(activity, 115), which puts the view 5 dp above the reported spot. The
     * view then becomes a child of the WebView, so it scrolls with the page content.
     */
    public void injectAdView(WebViewHolder webViewHolder, View adView, String pageId, int width, int height) {
        if (webViewHolder == null || webViewHolder.webView == null) {
            return;
        }
        try {
            webViewHolder.webView.evaluateJavascript(StringDecoder.decode(new byte[]{},
                            new byte[]{})
                            + pageId
                            + StringDecoder.decode(new byte[]{},
                                    new byte[]{})
                            + width
                            + StringDecoder.decode(new byte[]{},
                                    new byte[]{})
                            + height
                            + StringDecoder.decode(new byte[]{},
                                    new byte[]{}),
                    new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            // Skips results that are empty or equal to a fixed decoded value, so
                            // no view is added for them.
                            if (StringDecoder.decode(new byte[]{},
                                    new byte[]{}).equals(value) || TextUtils.isEmpty(value)) {
                                return;
                            }
                            Log.w(StringDecoder.decode(new byte[]{},
                                    new byte[]{}), StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + value + StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + pageId);
                            // These checks are repeated because the callback runs after the script
                            // finishes, and the holder's public fields may have changed by then.
                            if (adView == null || webViewHolder == null || webViewHolder.activity == null || webViewHolder.webView == null) {
                                return;
                            }
                            // A non-numeric result makes parseFloat throw here. This code runs
                            // inside the callback, outside the surrounding try.
                            adView.setTranslationY(ScreenUtils.dpToPx(webViewHolder.activity, Float.parseFloat(value) - 5));
                            webViewHolder.webView.addView(adView);
                            // 刷新广告
                            if (webViewHolder != null && webViewHolder.isReady()) {
                                requestAd(webViewHolder.activity, webViewHolder.webView, webViewHolder.url, false);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs a script for pageId and ignores its result. It then takes the view out of the WebView,
     * hides it, and forces a relayout and redraw so the page no longer shows the gap.
     */
    public void removeAdView(WebViewHolder webViewHolder, String pageId, View adView) {
        if (webViewHolder == null || webViewHolder.webView == null) {
            return;
        }
        try {
            webViewHolder.webView.evaluateJavascript(StringDecoder.decode(new byte[]{},
                            new byte[]{}) + pageId
                            + StringDecoder.decode(new byte[]{},
                                    new byte[]{}),
                    new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            if (adView != null) {
                                webViewHolder.webView.removeView(adView);
                                adView.setVisibility(View.GONE);
                                webViewHolder.webView.requestLayout();
                                webViewHolder.webView.invalidate();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void init(Context context) {

    }

    /**
     * Builds the holder with loaded set to true. runOnUiThread runs loadAd at once when called on
     * the UI thread and posts it otherwise.
     */
    @Override
    public void startLoadAd(@NonNull Activity activity, @NonNull WebView webView, @NonNull String url) {
        this.activity = activity;
        this.webView = webView;
        final WebViewHolder webViewHolder = new WebViewHolder();
        webViewHolder.activity = activity;
        webViewHolder.webView = webView;
        webViewHolder.url = url;
        // A fixed page id; resolveAdType maps it to the ad type, and loadAd uses it as the ad
        // position.
        webViewHolder.pageId = StringDecoder.decode(new byte[]{},
                new byte[]{});
        webViewHolder.loaded = true;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadAd(webViewHolder);
            }
        });
    }

    /**
     * Stops on a null holder, an empty URL, or a URL without adMarker. Otherwise it requests an ad
     * at the holder's pageId. The resolved type travels in the callback and later serves as the
     * adViews key suffix and as the pageId given to injectAdView and removeAdView.
     */
    public final void loadAd(WebViewHolder webViewHolder) {
        if (webViewHolder == null) {
            return;
        }
        if (TextUtils.isEmpty(webViewHolder.url)) {
            return;
        }
        if (!webViewHolder.url.contains(adMarker)) {
            return;
        }
        // The result is an empty string when pageId matches neither of the known ids.
        String osAdType = resolveAdType(webViewHolder.pageId);
        OsAdRequestParams params = new OsAdRequestParams()
                .setActivity(webViewHolder.activity)
                .setAdPosition(webViewHolder.pageId);
        AdManager6.getInstance().loadAd(params, new AdCallback(this, webViewHolder, osAdType));
    }

    /**
     * The entry point requestAd uses on the main thread.
     */
    private void runLoadAd(WebViewHolder webViewHolder) {
        loadAd(webViewHolder);
    }

    /**
     * Maps each of two fixed page ids to its own fixed ad type, and any other id to an empty
     * string.
     */
    public final String resolveAdType(String pageId) {
        if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(pageId)) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(pageId)) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
        return "";
    }

    /**
     * Ignores the call when configs is null or no activity has been recorded yet. Otherwise it
     * moves the views on the UI thread, because it changes the view hierarchy.
     */
    @Override
    public void updateAdConfigs(@Nullable List<OsJsAdConfig> configs) {
        if (adViews == null) {
            return;
        }
        if (configs == null) {
            return;
        }
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                layoutAdViews(configs);
            }
        });
    }

    /**
     * Works like startLoadAd, but the holder's loaded flag comes from fullScreenAd, and the load
     * is posted through QjMainApp.postToMainThread. Every call in this file passes false.
     */
    public final void requestAd(Activity activity, WebView webView, String url, boolean fullScreenAd) {
        Log.w(StringDecoder.decode(new byte[]{},
                        new byte[]{})
                , StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.activity = activity;
        this.webView = webView;
        final WebViewHolder webViewHolder = new WebViewHolder();
        webViewHolder.activity = activity;
        webViewHolder.webView = webView;
        webViewHolder.url = url;
        webViewHolder.pageId = StringDecoder.decode(new byte[]{},
                new byte[]{});
        webViewHolder.loaded = fullScreenAd;
        QjMainApp.postToMainThread(() -> {
            runLoadAd(webViewHolder);
        });
    }

    /**
     * Measures with UNSPECIFIED width and height so the view reports its own preferred size. It
     * returns the same view, and callers read getMeasuredWidth and getMeasuredHeight afterwards.
     */
    public final View measureView(View adView) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        adView.measure(widthSpec, heightSpec);
        return adView;
    }

    /**
     * For each config, finds the stored view by key and places it at config.value dp minus 5, the
     * same shift injectAdView uses.
     */
    public final void layoutAdViews(List<OsJsAdConfig> configs) {
        try {
            for (OsJsAdConfig config : configs) {
                if (config == null) {
                    continue;
                }
                View adView = adViews.get(config.key);
                if (adView == null || webView == null) {
                    continue;
                }
                // A key equal to a fixed decoded value, or an empty key, ends the whole loop, so
                // later configs in the list are not applied.
                if (StringDecoder.decode(new byte[]{},
                        new byte[]{}).equals(config.key) || TextUtils.isEmpty(config.key)) {
                    return;
                }
                Log.w(StringDecoder.decode(new byte[]{},
                                new byte[]{})
                        , StringDecoder.decode(new byte[]{}, new byte[]{}) + config.key + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + config.value);
                // The view is removed before it is added again, because addView throws
                // IllegalStateException for a view that already has a parent.
                webView.removeView(adView);
                adView.setTranslationY(ScreenUtils.dpToPx(activity, Float.parseFloat(config.value) - 5));
                webView.addView(adView);
            }
        } catch (Exception e) {
            // A non-numeric config.value lands here and stops the remaining configs.
            e.printStackTrace();
        }
    }

    /**
     * Binds one ad request to the holder it was made for. adId is the resolved ad type, used later
     * for keys and page scripts.
     */
    private static class AdCallback implements AdListener2 {

        private final JsLoadAdServiceImpl owner;
        private final WebViewHolder holder;
        private final String adId;

        AdCallback(JsLoadAdServiceImpl owner, WebViewHolder webViewHolder, String adType) {
            this.owner = owner;
            this.holder = webViewHolder;
            this.adId = adType;
        }

        @Override
        public void onAdSuccess(OsAdCommModel adModel) {
            // An ad with a view is shown on the main thread. An ad without a view counts as a
            // miss, and a ready holder requests again.
            View adView = adModel.getAdView();
            if (adView != null) {
                if (holder != null) {
                    QjMainApp.postToMainThread(new AdShowTask(this, adView));
                }
            } else {
                // 刷新广告
                if (holder != null && holder.isReady()) {
                    owner.requestAd(holder.activity, holder.webView, holder.url, false);
                }
            }
        }

        @Override
        public void onAdError(OsAdCommModel ad, int i, String message) {
            // On error, a ready holder requests again through requestAd. Each retry builds a fresh
            // holder whose loaded flag is false.
            if (holder != null && holder.isReady()) {
                Log.w(StringDecoder.decode(new byte[]{},
                        new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                owner.requestAd(holder.activity, holder.webView, holder.url, false);
            }
        }

        @Override
        public void onAdClose(OsAdCommModel ad) {
            // Passes adId as the pageId for the removal script.
            owner.removeAdView(holder, adId, ad.getAdView());
        }

        @Override
        public void onAdClicked(OsAdCommModel ad) {

        }

        @Override
        public void onAdAnimShowNext(OsAdCommModel ad) {
            AdListenerDefaults.onAdAnimShowNext(this, ad);
        }

        @Override
        public void onAdExposed(OsAdCommModel ad) {

        }

        @Override
        public void onAdNext(OsAdCommModel ad) {
            AdListenerDefaults.onAdNext(this, ad);
        }

        @Override
        public void onImageLoadEnd(OsAdCommModel ad) {
            AdListenerDefaults.onImageLoadEnd(this, ad);
        }

        @Override
        public void onAdVideoComplete(OsAdCommModel ad) {
            AdListenerDefaults.onAdVideoComplete(this, ad);
        }

        @Override
        public void onStartActivity(OsAdCommModel ad, String s, String s1, String s2) {
            AdListenerDefaults.onStartActivity(this, ad, s, s1, s2);
        }
    }

    /**
     * Runs on the main thread after a successful load: it records the view, measures it, and hands
     * it to injectAdView with its size.
     */
    private static class AdShowTask implements Runnable {

        private final AdCallback adCallback;
        private final View adView;

        AdShowTask(AdCallback adCallback, View adView) {
            this.adCallback = adCallback;
            this.adView = adView;
        }

        @Override
        public void run() {
            if (adCallback.owner.adViews != null) {
                // Built as a fixed prefix plus the ad type. This is the key layoutAdViews expects
                // in config.key.
                String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + adCallback.adId;
                adCallback.owner.adViews.put(key, adView);
            }
            // The view is measured first because its width and height are sent to the page script.
            adCallback.owner.measureView(adView);
            int width = adView.getMeasuredWidth();
            int height = adView.getMeasuredHeight();
            Logger.i(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + width + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + height);
            adCallback.owner.injectAdView(adCallback.holder, adView, adCallback.adId, width, height);
        }
    }

}
