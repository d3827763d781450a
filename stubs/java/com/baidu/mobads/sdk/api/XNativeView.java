// Stand-in for Baidu Mobads SDK (com.baidu.mobads.sdk.api) XNativeView: an empty video view, there being no ad video.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class XNativeView extends FrameLayout {
    public XNativeView(Context context) {
        super(context);
    }

    public XNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShowProgress(boolean show) {
    }

    public void setProgressBarColor(int color) {
    }

    public void setProgressBackgroundColor(int color) {
    }

    public void setProgressHeightInDp(int dp) {
    }

    public void setUseDownloadFrame(boolean use) {
    }

    public void setNativeItem(NativeResponse response) {
    }

    public void setNativeVideoListener(INativeVideoListener listener) {
    }

    public void setNativeViewClickListener(INativeViewClickListener listener) {
    }

    /**
     * Draws nothing in this stub, unlike the SDK's view, which renders the ad's video.
     */
    public void render() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public interface INativeViewClickListener {
        void onNativeViewClick(XNativeView nativeView);
    }
}
