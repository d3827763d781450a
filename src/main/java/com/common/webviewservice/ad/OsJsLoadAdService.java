/*
 * An ARouter IProvider that starts ad loading for an Activity, WebView and url in one call, and
 * accepts OsJsAdConfig lists through updateAdConfigs.
 */
package com.common.webviewservice.ad;

import android.app.Activity;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.common.webviewservice.entity.OsJsAdConfig;

import java.util.List;

public interface OsJsLoadAdService extends IProvider {
    void startLoadAd(Activity activity, WebView webView, String url);

    void updateAdConfigs(List<OsJsAdConfig> configs);
}
