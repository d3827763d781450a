/*
 * Repositions list ad views inside a WebView from offsets the page reports. setWebView,
 * setActivity and setAdPosition store their values. updateListAdConfigs checks that an activity is
 * still held and then runs layoutAdViews on the UI thread, which moves each view in adViews whose
 * key matches a config. The activity is held weakly, so any step may find it gone and return
 * without doing anything.
 */
package com.pridenor.weather.ad.provider.ad;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.webviewservice.ad.OsJsLoadListAdService;
import com.common.webviewservice.entity.OsJsAdConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ScreenUtils;
import unnamed.StringDecoder;
import unnamed.WebViewHolder;

/**
 * ARouter registers this service under this path, so callers look it up by path.
 */
@Route(path = "/AppMou/webPage/JsLoadListAdService")
public class JsLoadListAdServiceImpl implements OsJsLoadListAdService {

    public final List<WebViewHolder> adInfos = new ArrayList<>();
    public WebView webView;
    public String adPosition;
    public static final String listAdMarker = StringDecoder.decode(new byte[]{},
            new byte[]{});

    @Override
    public void init(Context context) {

    }

    @Override
    public void setWebView(@NonNull WebView webView) {
        this.webView = webView;
    }

    /**
     * A weak reference, so this service does not keep a finished activity alive. get() may return
     * null once the activity has been collected.
     */
    public WeakReference<Activity> activityRef = null;

    @Override
    public void setActivity(@NonNull Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void loadListAd(@NonNull String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (activityRef == null) {
            return;
        }
        Activity activity = activityRef.get();
    }

    @Override
    public void setAdPosition(@NonNull String ad) {
        adPosition = ad;
    }

    /**
     * Needs both a recorded reference and a live activity before posting the layout work to the UI
     * thread.
     */
    @Override
    public void updateListAdConfigs(@Nullable List<OsJsAdConfig> configs) {
        if (adViews == null) {
            return;
        }
        if (configs == null) {
            return;
        }
        if (activityRef == null) {
            return;
        }
        Activity activity = activityRef.get();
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
     * Looked up by config.key in layoutAdViews.
     */
    public final HashMap<String, View> adViews = new HashMap<>();

    /**
     * Reached through updateListAdConfigs, which has already checked that activityRef is non-null.
     * The activity is read again here because it may have been collected before the posted task
     * runs.
     */
    public final void layoutAdViews(List<OsJsAdConfig> configs) {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        try {
            for (OsJsAdConfig config : configs) {
                View adView = adViews.get(config.key);
                if (adView == null || webView == null) {
                    continue;
                }
                // A key equal to a fixed decoded value, or an empty key, ends the loop, so later
                // configs are skipped.
                if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(config.key)) {
                    return;
                } else if (TextUtils.isEmpty(config.key)) {
                    return;
                }
                // The view must be removed before it is added again, since addView rejects a view
                // that still has a parent.
                webView.removeView(adView);
                // Here 20 is subtracted after conversion, so it is in pixels. If dpToPx scales by
                // a density of 2, a value of "100" gives 200 - 20 = 180.
                adView.setTranslationY(ScreenUtils.dpToPx(activity, Float.parseFloat(config.value)) - 20);
                webView.addView(adView);
            }
        } catch (Exception e) {
            // A non-numeric config.value throws inside the loop and stops the remaining configs.
            e.printStackTrace();
        }
    }

}
