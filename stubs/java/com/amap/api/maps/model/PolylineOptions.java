// Stand-in for AMap's PolylineOptions: a line on the map (not drawn).
package com.amap.api.maps.model;

public class PolylineOptions {
    public PolylineOptions addAll(Iterable<LatLng> points) {
        return this;
    }

    public PolylineOptions width(float width) {
        return this;
    }

    public PolylineOptions color(int color) {
        return this;
    }

    public PolylineOptions setDottedLine(boolean dotted) {
        return this;
    }
}
