/*
 * Reads a Settings.Secure value and, below Android P, Build.SERIAL, and joins them into one device
 * id string. The serial is added only when it is non-empty and not equal to a fixed value.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

public class DeviceIdUtils {

    public static String getAndroidId(Context context) {
        String id = "";
        try {
            // Exceptions from the content resolver are swallowed, so callers get the empty string
            // instead.
            id = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception igore) {
        }
        return id;
    }

    public static String getSerial() {
        String serial = "";
        // From API 28 on this branch is skipped and the method returns the empty string.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            serial = Build.SERIAL;
        }
        return serial;
    }


    public static String getDeviceId(Context context) {
        String value = getAndroidId(context);
        String serial = getSerial();
        // When the serial is skipped, the returned id is just the settings value with no
        // separator.
        if (!TextUtils.isEmpty(serial) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(serial)) {
            value = value + StringDecoder.decode(new byte[]{}, new byte[]{}) + serial;
        }
        return value;
    }

}
