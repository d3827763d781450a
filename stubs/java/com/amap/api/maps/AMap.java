// Stand-in for AMap's map controller (a renderer): keeps the ground overlays for its MapView to draw, nothing else; as the real map does, it activates the location
// source when the my-location layer is switched on.
package com.amap.api.maps;

import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;

public class AMap {
    private final UiSettings uiSettings = new UiSettings();
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private boolean trafficEnabled;
    final java.util.List<GroundOverlayOptions> overlays = new java.util.ArrayList<>();
    View owner;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * The marker is neither kept nor drawn, unlike AMap.
     */
    public Marker addMarker(MarkerOptions options) {
        return new Marker(options);
    }

    public GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        overlays.add(options);
        redraw();
        return new GroundOverlay(() -> {
            overlays.remove(options);
            redraw();
        });
    }

    private void redraw() {
        if (owner != null) {
            owner.postInvalidate();
        }
    }

    public void addPolyline(PolylineOptions options) {
    }

    public void addCircle(CircleOptions options) {
    }

    public void clear() {
        overlays.clear();
        redraw();
    }

    /**
     * Camera moves do nothing here, unlike AMap, which moves the view.
     */
    public void animateCamera(CameraUpdate update) {
    }

    public void moveCamera(CameraUpdate update) {
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public void showBuildings(boolean show) {
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (locationSource != null && enabled != myLocationEnabled) {
            if (enabled) {
                // The listener given drops every fix, so no location dot appears, unlike AMap.
                locationSource.activate(location -> {
                });
            } else {
                locationSource.deactivate();
            }
        }
        myLocationEnabled = enabled;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
    }

    /**
     * These listeners are dropped, so no camera, click or info-window callback ever fires, unlike
     * AMap.
     */
    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
    }
}
