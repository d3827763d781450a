// Stand-in for ByteDance AppLog (com.bytedance.applog): analytics that send nothing.
package com.bytedance.applog;

public final class AppLog {
    private AppLog() {
    }

    public static IAppLogInstance newInstance() {
        return new AppLogInstance();
    }

    public static void setEncryptAndCompress(boolean enable) {
    }
}
