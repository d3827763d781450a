// Stand-in for AMap's location client (a device): answers one fix, on the main thread, from the setting given at start:
// system properties app.location.city (a province, city or district of assets area/areas.json; default 东城区),
// app.location.lat / app.location.lon (coordinates; default those of the area) and app.location.error (an AMap
// error code; non-zero makes every fix fail). A city or province is narrowed to its district nearest the coordinates.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LocalAreas;

public class AMapLocationClient {
    public static final String DEFAULT_CITY = "东城区";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        AMapLocation location = locate(context);
        handler.post(() -> {
            if (listener != null) listener.onLocationChanged(location);
        });
    }

    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** The fix that the setting gives. */
    public static AMapLocation locate(Context context) {
        int error = Integer.parseInt(System.getProperty("app.location.error", "0"));
        if (error != 0) {
            return new AMapLocation(error, "location failed (setting app.location.error)", 0, 0, "", "", "", "");
        }
        String name = System.getProperty("app.location.city", DEFAULT_CITY);
        LocalAreas.Area area = LocalAreas.byName(context, name);
        if (area == null) {
            return new AMapLocation(1, "unknown place: " + name, 0, 0, "", "", "", "");
        }
        double lat = Double.parseDouble(System.getProperty("app.location.lat", String.valueOf(area.lat)));
        double lon = Double.parseDouble(System.getProperty("app.location.lon", String.valueOf(area.lon)));
        LocalAreas.Area district = area.type >= 4 ? area : LocalAreas.nearestDistrict(context, lat, lon, area);
        String[] names = district.names();
        return new AMapLocation(0, "success", lat, lon, "中国", names[0], names[1], names[2]);
    }
}
