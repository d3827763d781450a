/*
 * Forwards a location result to the listener's onLocationResult, and a bit mask can replace the
 * city info with null.
 */
package unnamed;

import com.zalrilor.locationservice.bean.OsLocationCityInfo;

public final class LocationCallDefaults {
    public static void invokeWithDefaults(LocationListener locationCallBackService, boolean z, OsLocationCityInfo osLocationCityInfo, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Bit 2 drops the city info: for example, i = 3 passes null, while i = 1 passes the
        // argument through. A non-null obj throws before this point.
        if ((i & 2) != 0) {
            osLocationCityInfo = null;
        }
        locationCallBackService.onLocationResult(z, osLocationCityInfo);
    }
}
