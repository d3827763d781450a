// Stand-in for ByteDance AppLog (com.bytedance.applog) IAppLogInstance.
package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;

import com.bytedance.applog.alink.IALinkListener;

import org.json.JSONObject;

import java.util.HashMap;

public interface IAppLogInstance {
    void init(Context context, InitConfig config);

    void init(Context context, InitConfig config, Activity activity);

    void setOaidObserver(IOaidObserver observer);

    void setALinkListener(IALinkListener listener);

    void addDataObserver(IDataObserver observer);

    void onEventV3(String event, JSONObject params);

    String getDid();

    String getSsid();

    void setUserUniqueID(String id);

    void setHeaderInfo(HashMap<String, Object> custom);
}
