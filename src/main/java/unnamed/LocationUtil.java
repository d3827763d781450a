/*
 * Reports whether either of two location providers, whose names come from StringDecoder, is
 * enabled.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;

public class LocationUtil {

    /**
     * 检查当前系统是否已经开启位置服务。
     *
     * @param context 上下文。
     * @return true：已开启；false：未开启。
     */
    public static boolean isLocationEnabled(Context context) {
        // Any exception, including one from a null LocationManager, is printed and the method
        // returns false, as if location were off.
        try {
            LocationManager locationManager = context.getSystemService(LocationManager.class);
            boolean providerEnabled = locationManager.isProviderEnabled(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean otherProviderEnabled = locationManager.isProviderEnabled(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return providerEnabled || otherProviderEnabled;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
