// Stand-in for ByteDance Hume (com.bytedance.hume.readapk): no channel is written into the package, so none is read.
package com.bytedance.hume.readapk;

import android.content.Context;

public final class HumeSDK {
    private HumeSDK() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
