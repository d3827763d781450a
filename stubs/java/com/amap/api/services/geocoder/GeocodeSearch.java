// Stand-in for AMap's geocoding (a server): reverse geocoding answers the nearest district of the app's own area list, on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalAreas;

public class GeocodeSearch {
    private final Context context;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        LatLonPoint point = query.getPoint();
        // Looks the point up in the app's own area list on the calling thread, unlike AMap, which
        // asks its server in the background.
        LocalAreas.Area district = LocalAreas.nearestDistrict(context, point.getLatitude(), point.getLongitude(), null);
        RegeocodeAddress address = null;
        if (district != null) {
            String[] names = district.names();
            address = new RegeocodeAddress(names[0] + names[1] + names[2], names[2]);
        }
        RegeocodeResult result = new RegeocodeResult(query, address);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onRegeocodeSearched(result, 1000);
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
