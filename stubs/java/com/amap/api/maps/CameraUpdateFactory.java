// Stand-in for AMap's CameraUpdateFactory.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class CameraUpdateFactory {
    /**
     * Arguments are ignored; AMap's updates carry them.
     */
    public static CameraUpdate changeLatLng(LatLng target) {
        return new CameraUpdate();
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate();
    }

    public static CameraUpdate zoomIn() {
        return new CameraUpdate();
    }

    public static CameraUpdate zoomOut() {
        return new CameraUpdate();
    }
}
