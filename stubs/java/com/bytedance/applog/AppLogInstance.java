// Stand-in for ByteDance AppLog (com.bytedance.applog) instance: records nothing, sends nothing, never registers a device.
package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;

import com.bytedance.applog.alink.IALinkListener;

import org.json.JSONObject;

import java.util.HashMap;

final class AppLogInstance implements IAppLogInstance {
    /**
     * Does nothing, where AppLog's init starts collection and device registration, so no observer
     * or listener given here is ever called.
     */
    @Override
    public void init(Context context, InitConfig config) {
    }

    @Override
    public void init(Context context, InitConfig config, Activity activity) {
    }

    @Override
    public void setOaidObserver(IOaidObserver observer) {
    }

    @Override
    public void setALinkListener(IALinkListener listener) {
    }

    @Override
    public void addDataObserver(IDataObserver observer) {
    }

    /**
     * The event is dropped, not queued for upload as AppLog does.
     */
    @Override
    public void onEventV3(String event, JSONObject params) {
    }

    @Override
    public String getDid() {
        return "";
    }

    @Override
    public String getSsid() {
        return "";
    }

    @Override
    public void setUserUniqueID(String id) {
    }

    @Override
    public void setHeaderInfo(HashMap<String, Object> custom) {
    }
}
