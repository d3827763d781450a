/*
 * Reports whether the location provider named by a string from StringDecoder.decode is enabled.
 * Any exception, including a null context or a missing LocationManager, is printed and yields
 * false.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;

public class LocationUtils {

    public static boolean isLocationEnabled(Context context) {
        try {
            LocationManager locationManager = context
                    .getSystemService(LocationManager.class);
            boolean providerEnabled = locationManager
                    .isProviderEnabled(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
            return providerEnabled;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
