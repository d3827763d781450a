// Stand-in for AMap's GroundOverlayOptions: an image laid over the map (the stand-in map draws its image over the whole view).
package com.amap.api.maps.model;

public class GroundOverlayOptions {
    private BitmapDescriptor image;

    public android.graphics.Bitmap getBitmap() {
        return image == null ? null : image.bitmap;
    }

    public GroundOverlayOptions anchor(float u, float v) {
        return this;
    }

    public GroundOverlayOptions image(BitmapDescriptor image) {
        this.image = image;
        return this;
    }

    public GroundOverlayOptions transparency(float transparency) {
        return this;
    }

    public GroundOverlayOptions positionFromBounds(LatLngBounds bounds) {
        return this;
    }
}
