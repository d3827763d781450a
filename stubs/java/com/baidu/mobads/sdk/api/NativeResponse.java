// Stand-in for Baidu Mobads SDK (com.baidu.mobads.sdk.api) NativeResponse.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface NativeResponse {
    enum MaterialType {
        NORMAL, VIDEO, HTML
    }

    MaterialType getMaterialType();

    String getTitle();

    String getImageUrl();

    String getBrandName();

    String getPublisher();

    String getAppVersion();

    String getAppPrivacyLink();

    String getAppPermissionLink();

    int getDuration();

    void privacyClick();

    void permissionClick();

    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener);

    void setAdPrivacyListener(AdDownloadWindowListener listener);

    interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }

    interface AdDownloadWindowListener {
        void onADPermissionShow();

        void onADPermissionClose();

        void onADPrivacyClick();

        void adDownloadWindowShow();

        void adDownloadWindowClose();
    }
}
