// Stand-in for AMap's BitmapDescriptor: an image (the stand-in map draws those of ground overlays).
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public BitmapDescriptor() {
        this(null);
    }
}
