// Stand-in for Getui push SDK (com.igexin.sdk) PushManager: no push service is reached; nothing is registered.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
    }

    public void setTag(Context context, Tag[] tags, String sn) {
    }
}
