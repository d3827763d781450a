package unnamed;

import android.content.Context;
import android.text.TextUtils;

public class DeviceIdHelper {

    public static final String logTagDevice = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String deviceIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * synchronized so two callers cannot each generate and store a different new id. Returns ""
     * when ActivityProvider has no context.
     */
    public synchronized static String getDeviceId() {
        Context context = ActivityProvider.getInstance().getContext();
        String id = "";
        if (context != null) {
            id = DeviceIdHelper2.getDeviceId(context);
            if (TextUtils.isEmpty(id)) {
                id = PreferenceStore.getInstance().getString(deviceIdKey, "");
                if (TextUtils.isEmpty(id)) {
                    Logger.log(logTagDevice, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    id = StringDecoder.decode(new byte[]{}, new byte[]{}) + DateUtils2.nowString()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + RandomStringUtil.generate(8);
                    // Saving the generated id means later calls find it at the preference step
                    // instead of generating another.
                    PreferenceStore.getInstance().putString(deviceIdKey, id);
                }
            }
        }
        return id;
    }

}
