/*
 * Supplies the device type label and the Android ID for requests.
 */
package unnamed;

/** Device facts sent with requests. */
public final class DeviceHelper {
    private DeviceHelper() {
    }

    public static String getDeviceType() {
        // Only type 2 maps to pad; every other value, unknown ones included, reports phone.
        return DeviceInfo.getDeviceType() == 2 ? "pad" : "phone";
    }

    public static String getDeviceIdentifier() {
        return DeviceIdHelper2.getAndroidId(AppContextHolder.getContext());
    }
}
