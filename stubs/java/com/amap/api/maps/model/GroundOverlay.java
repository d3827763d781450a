// Stand-in for AMap's GroundOverlay: an image on the map until removed.
package com.amap.api.maps.model;

public class GroundOverlay {
    private final Runnable onRemove;

    public GroundOverlay(Runnable onRemove) {
        this.onRemove = onRemove;
    }

    public void remove() {
        onRemove.run();
    }

    public void destroy() {
    }
}
