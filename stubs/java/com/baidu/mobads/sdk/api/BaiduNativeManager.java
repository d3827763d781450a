// Stand-in for Baidu Mobads SDK (com.baidu.mobads.sdk.api) BaiduNativeManager: no ad is served, so every load answers through onNoAd.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.List;

public class BaiduNativeManager {
    public static final int NO_AD_CODE = 3040;

    public BaiduNativeManager(Context context, String placeId) {
    }

    public void setBidFloor(int bidFloor) {
    }

    public void setCacheVideoOnlyWifi(boolean onlyWifi) {
    }

    /**
     * Answers onNoAd at once on the calling thread; the SDK requests an ad first.
     */
    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        listener.onNoAd(NO_AD_CODE, "no ad");
    }

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> list);

        void onNoAd(int errorCode, String errorMsg);

        void onNativeFail(int errorCode, String errorMsg);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }
}
