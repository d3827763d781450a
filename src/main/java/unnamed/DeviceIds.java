/*
 * Builds a device identifier from the Android ID setting and appends the hardware serial when one
 * is usable.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

public class DeviceIds {
  public static String getAndroidId(Context context) {
    String androidId = "";
    // Any failure reading the setting leaves the empty string instead of propagating an exception.
    try {
      androidId = Settings.Secure.getString(context.getContentResolver(),
          StringDecoder.decode(new byte[]{}, new byte[]{}));
    } catch (Exception e) {
    }
    return androidId;
  }

  public static String getSerial() {
    String serial = "";
    // Build.SERIAL is read only below Android P; from P onward the serial stays empty.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      serial = Build.SERIAL;
    }
    return serial;
  }

  public static String getDeviceId(Context context) {
    String deviceId = "";
    String androidId = getAndroidId(context);
    String serial = getSerial();

    // An empty serial, or one equal (ignoring case) to the StringDecoder value, falls back to the
    // Android ID alone; otherwise the two are joined with a separator.
    if (TextUtils.isEmpty(serial)
        || StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(serial)) {
      deviceId = androidId;
    } else {
      deviceId = androidId + StringDecoder.decode(new byte[]{}, new byte[]{}) + serial;
    }
    return deviceId;
  }
}
