/*
 * Returns a device identifier. It reuses a stored one first, then takes one from DeviceIds, and
 * only when both are empty builds one from the current time plus an 8-character random string and
 * stores it. An id from DeviceIds is returned without being stored. The method is synchronized, so
 * concurrent first calls cannot each generate and store a different id.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public class DeviceIdManager {
    public static final String deviceIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static synchronized String getDeviceId(Context context) {
        String deviceId = PreferenceStore.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = DeviceIds.getDeviceId(context);
            if (TextUtils.isEmpty(deviceId)) {
                Logger.log(deviceIdKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
                deviceId = StringDecoder.decode(new byte[]{}, new byte[]{}) + DateUtils2.now() + StringDecoder.decode(new byte[]{}, new byte[]{}) + RandomStrings.generate(8);
                PreferenceStore.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
            }
        }
        return deviceId;
    }
}
