// Stand-in for AMap's SmoothMoveMarker: no animation is drawn; a started move arrives at once (the listener hears
// a remaining distance of 0 on the main thread) and the marker stands at the last point.
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.List;

public class SmoothMoveMarker {
    private final AMap map;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<LatLng> points;
    private Marker marker;
    private MoveListener moveListener;

    public interface MoveListener {
        void move(double distance);
    }

    public SmoothMoveMarker(AMap map) {
        this.map = map;
    }

    public void setDescriptor(BitmapDescriptor descriptor) {
    }

    public void setPoints(List<LatLng> points) {
        this.points = points;
    }

    public void setTotalDuration(int seconds) {
    }

    public void setMoveListener(MoveListener listener) {
        this.moveListener = listener;
    }

    public void startSmoothMove() {
        if (points == null || points.isEmpty()) {
            return;
        }
        if (marker != null) {
            marker.remove();
        }
        marker = map.addMarker(new MarkerOptions().position(points.get(points.size() - 1)));
        handler.post(() -> {
            if (moveListener != null) moveListener.move(0);
        });
    }

    public void stopMove() {
        handler.removeCallbacksAndMessages(null);
    }

    public Marker getMarker() {
        return marker;
    }
}
