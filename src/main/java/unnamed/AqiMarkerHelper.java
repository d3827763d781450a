/*
 * Builds one map marker for an air-quality station. A marker layout is inflated, and its
 * background and number are set from the station's AQI. The layout is then drawn off-screen into a
 * bitmap that becomes the marker icon on the given AMap. addAqiMarker does the parsing and setup
 * and relies on captureViewBitmap to measure, lay out and snapshot the detached view, because an
 * inflated view with no parent has no size until it is measured.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.ideal.element.R;
import com.pridenor.weather.business.airquality.bean.QjAqiPositionBean;

public class AqiMarkerHelper {

    public static void addAqiMarker(Context context, AMap aMap, QjAqiPositionBean positionBean) {
        // A null argument of any kind makes the call a no-op, and no marker is added.
        if (context == null || aMap == null || positionBean == null) return;
        try {
            View view = View.inflate(context, R.layout.qj_aqi_view_marker, null);
            ImageView iv = view.findViewById(R.id.iv_aqi_bg);
            TextView tv = view.findViewById(R.id.tv_aqi_value);
            // Stations missing either coordinate are skipped after inflation. A non-numeric
            // coordinate instead throws NumberFormatException at the parse below and is caught, so
            // in both cases nothing reaches the map.
            if (TextUtils.isEmpty(positionBean.getLat()) || TextUtils.isEmpty(positionBean.getLon())) {
                return;
            }
            double lat = Double.parseDouble(positionBean.getLat());
            double lon = Double.parseDouble(positionBean.getLon());
            LatLng latLng = new LatLng(lat, lon);

            int bgRes = WeatherUtils2.getAqiBackground(positionBean.getAqi());
            iv.setBackgroundResource(bgRes);

            tv.setText("" + WeatherUtils2.toRoundedAqi(Double.valueOf(positionBean.getAqi())));

            Bitmap bitmap = captureViewBitmap(view);
            MarkerOptions options = new MarkerOptions();
            options.position(latLng).title(positionBean.getStation())
                    .snippet(positionBean.getPosition()).draggable(true)
                    .icon(BitmapDescriptorFactory.fromBitmap(bitmap));
            aMap.addMarker(options);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Bitmap captureViewBitmap(View view) {
        // UNSPECIFIED with size 0 lets the view take its wrap-content size in both directions, so
        // the icon matches the layout's natural dimensions.
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(measureSpec, measureSpec);

        int w = view.getMeasuredWidth();
        int h = view.getMeasuredHeight();

        // The view must be laid out at the origin with its measured size before it is drawn;
        // otherwise the cache has nothing sized to capture.
        view.layout(0, 0, w, h);
        view.buildDrawingCache();
        return view.getDrawingCache();
    }
}
