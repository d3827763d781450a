// Stand-in for ByteDance AppLog (com.bytedance.applog.alink) IALinkListener.
package com.bytedance.applog.alink;

import java.util.Map;

public interface IALinkListener {
    void onALinkData(Map<String, String> routingInfo, Exception exception);

    void onAttributionData(Map<String, String> attribution, Exception exception);
}
