/*
 * An ARouter IProvider that builds a pay view from order and event codes, shows an ad dialog, and
 * shows an exit ad that reports through PanoramaCallback.
 */
package com.common.webviewservice;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.PanoramaCallback;

public interface OsWebPanoramaService extends IProvider {
    View createPayLayout(ComponentActivity activity, String orderCode, String eventCode);

    void showAdDialog(ComponentActivity activity, String eventCode);

    void showExitAd(ComponentActivity activity, String eventCode, PanoramaCallback callback);
}
