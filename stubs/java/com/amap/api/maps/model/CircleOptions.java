// Stand-in for AMap's CircleOptions: a circle on the map (not drawn).
package com.amap.api.maps.model;

public class CircleOptions {
    public CircleOptions center(LatLng center) {
        return this;
    }

    public CircleOptions radius(double radius) {
        return this;
    }

    public CircleOptions fillColor(int color) {
        return this;
    }

    public CircleOptions strokeColor(int color) {
        return this;
    }

    public CircleOptions strokeWidth(float width) {
        return this;
    }
}
