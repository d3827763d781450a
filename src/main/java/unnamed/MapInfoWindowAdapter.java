/*
 * Supplies a custom info window for AMap markers: each request copies the marker's title and
 * snippet into fields and inflates a new view that shows them. The fields are overwritten for each
 * marker, so they hold only the values of the most recent marker asked for.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.bytedance.applog.tracker.Tracker;
import com.ideal.element.R;
import com.pridenor.weather.app.QjMainApp;

public class MapInfoWindowAdapter implements AMap.InfoWindowAdapter, View.OnClickListener {
    public TextView titleView;
    public TextView snippetView;
    public final Context context;
    public String snippet;
    public String title;

    public MapInfoWindowAdapter() {
        // Uses the application context from QjMainApp, so inflation does not depend on any
        // activity.
        context = QjMainApp.getContext();
    }

    public final void readMarker(Marker marker) {
        this.snippet = marker.getSnippet();
        this.title = marker.getTitle();
    }

    @NonNull
    public final View buildView() {
        View view = LayoutInflater.from(context).inflate(R.layout.qj_aqi_infowindow_view, null);
        titleView = view.findViewById(R.id.tv_aqi_station_name);
        snippetView = view.findViewById(R.id.tv_aqi_station_location);
        // Empty or null text leaves whatever text the layout already has instead of clearing it.
        if (titleView != null && !TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(snippet) && snippetView != null) {
            snippetView.setText(snippet);
        }
        return view;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        readMarker(marker);
        return buildView();
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Null is returned here; the whole window comes from getInfoWindow instead.
        return null;
    }

    @Override
    public void onClick(View view) {
        Tracker.onClick(view);
        view.getId();
    }
}
