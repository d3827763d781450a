// Stand-in for Baidu Mobads SDK (com.baidu.mobads.sdk.api) IBasicCPUData (one content-union item).
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    String getType();

    String getTitle();

    String getBrandName();

    String getThumbUrl();

    String getImage();

    List<String> getImageUrls();

    String getUpdateTime();

    String getContentClickUrl();

    int getPlayCounts();

    void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews, CpuNativeStatusCB callback);

    interface CpuNativeStatusCB {
        void onAdStatusChanged(String appPackage, int appStatus);

        void onNotifyPerformance(String msg);

        void onAdDownloadWindowShow();

        void onPrivacyClick();

        void onPrivacyLpClose();

        void onPermissionShow();

        void onPermissionClose();
    }
}
