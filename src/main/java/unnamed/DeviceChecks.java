package unnamed;

import android.os.Build;

/** Whether this phone is the brand / model that some views treat apart (names hidden like the app's other texts). */
public final class DeviceChecks {
    private static final String TARGET_BRAND = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String TARGET_MODEL = StringDecoder.decode(new byte[]{}, new byte[]{});

    private DeviceChecks() {
    }

    public static boolean isTargetBrand() {
        return TARGET_BRAND.equalsIgnoreCase(Build.BRAND) || TARGET_BRAND.equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isTargetModel() {
        return TARGET_MODEL.equalsIgnoreCase(Build.MODEL);
    }
}
