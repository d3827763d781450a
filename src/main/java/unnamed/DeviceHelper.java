package unnamed;

import android.content.res.Configuration;

/** Device facts sent with requests. */
public final class DeviceHelper {
    private DeviceHelper() {
    }

    public static String getDeviceType() {
        int size = AppContextHolder.getContext().getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE ? "pad" : "phone";
    }

    public static String getDeviceIdentifier() {
        return DeviceIdHelper2.getAndroidId(AppContextHolder.getContext());
    }
}
