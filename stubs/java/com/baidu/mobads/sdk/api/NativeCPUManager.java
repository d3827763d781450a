// Stand-in for Baidu Mobads SDK (com.baidu.mobads.sdk.api) NativeCPUManager: no content is served, so every load answers through onAdError.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

public class NativeCPUManager {
    public static final int NO_AD_CODE = 3040;

    private final CPUAdListener listener;

    public NativeCPUManager(Context context, String appsid, CPUAdListener listener) {
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
    }

    /**
     * Calls onAdError at once on the calling thread; the SDK requests content first.
     */
    public void loadAd(int pageIndex, int channelId, boolean showImage) {
        listener.onAdError("no ad", NO_AD_CODE);
    }

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String msg, int errorCode);

        void onDisLikeAdClick(int position, String reason);

        void onExitLp();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpCustomEventCallBack(HashMap<String, Object> data, DataPostBackListener listener);
    }

    public interface DataPostBackListener {
    }
}
