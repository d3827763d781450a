package unnamed;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

/** Registers the share module's analytics and share keys, as the share test app does at its start. */
public final class ShareRegistry {
    private ShareRegistry() {
    }

    public static void register(Context context, String appKey, String channel) {
        UMConfigure.preInit(context, appKey, channel);
    }

    public static void registerKey(Context context, String appKey) {
        UmengConfig.Companion.getInstance().initUmeng(context, appKey, "", UMConfigure.DEVICE_TYPE_PHONE, "");
    }
}
