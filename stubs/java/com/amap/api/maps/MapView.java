// Stand-in for AMap's MapView (a map renderer): a plain view holding one AMap; it draws the map's ground overlays
// stretched over itself, no map tiles.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final AMap map = new AMap();

    public MapView(Context context) {
        super(context);
        map.owner = this;
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map.owner = this;
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        map.owner = this;
    }

    @Override
    protected void dispatchDraw(android.graphics.Canvas canvas) {
        for (com.amap.api.maps.model.GroundOverlayOptions o : map.overlays) {
            if (o.getBitmap() != null) {
                // Each overlay is stretched over the whole view, not placed at its bounds as in
                // AMap.
                canvas.drawBitmap(o.getBitmap(), null, new android.graphics.Rect(0, 0, getWidth(), getHeight()), null);
            }
        }
        super.dispatchDraw(canvas);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }
}
