// Stand-in for AMap's Marker: a point on the stand-in map (not drawn).
package com.amap.api.maps.model;

import com.amap.api.maps.model.animation.Animation;

public class Marker {
    private final MarkerOptions options;
    private boolean infoWindowShown;
    private boolean clickable = true;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public String getTitle() {
        return options.title;
    }

    public String getSnippet() {
        return options.snippet;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setAlpha(float alpha) {
    }

    public void setAnimation(Animation animation) {
    }

    public boolean startAnimation() {
        return false;
    }

    /**
     * Does nothing in this stub, unlike AMap, where remove takes the marker off the map.
     */
    public void remove() {
    }
}
