/*
 * Splits its inputs across setters (setWebView, setActivity, setAdPosition) and the loadListAd
 * call, unlike OsJsLoadAdService, which takes them all in a single call.
 */
package com.common.webviewservice.ad;

import android.app.Activity;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.common.webviewservice.entity.OsJsAdConfig;

import java.util.List;

public interface OsJsLoadListAdService extends IProvider {
    void setWebView(WebView webView);

    void setActivity(Activity activity);

    void loadListAd(String url);

    void setAdPosition(String ad);

    void updateListAdConfigs(List<OsJsAdConfig> configs);
}
