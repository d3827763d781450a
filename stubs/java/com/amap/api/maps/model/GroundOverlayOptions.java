// Stand-in for AMap's GroundOverlayOptions: an image laid over the map (not drawn).
package com.amap.api.maps.model;

public class GroundOverlayOptions {
    public GroundOverlayOptions anchor(float u, float v) {
        return this;
    }

    public GroundOverlayOptions image(BitmapDescriptor image) {
        return this;
    }

    public GroundOverlayOptions transparency(float transparency) {
        return this;
    }

    public GroundOverlayOptions positionFromBounds(LatLngBounds bounds) {
        return this;
    }
}
