// Stand-in for AMap's GroundOverlay (not drawn).
package com.amap.api.maps.model;

public class GroundOverlay {
    public void remove() {
    }

    public void destroy() {
    }
}
