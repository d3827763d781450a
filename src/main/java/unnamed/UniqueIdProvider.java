/*
 * Returns a device identifier, trying a stored value first, then DeviceIdUtils, and finally
 * generating one from the current date plus an 8-character random string. The method is
 * synchronized so concurrent first calls cannot each generate and store a different identifier.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public class UniqueIdProvider {
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static synchronized String getOrCreateUniqueId(Context context) {
        String deviceId = PreferenceStore.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        // An identifier from DeviceIdUtils is returned without being stored, so DeviceIdUtils is
        // asked again on later calls. Only a generated identifier is persisted.
        String deviceId2 = DeviceIdUtils.getDeviceId(context);
        if (TextUtils.isEmpty(deviceId2)) {
            Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            deviceId2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + DateUtils2.getDateString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + RandomStringUtil.randomString(8);
            PreferenceStore.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId2);
        }
        return deviceId2;
    }
}
