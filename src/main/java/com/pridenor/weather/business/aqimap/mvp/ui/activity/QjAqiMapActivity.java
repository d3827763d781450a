/*
 * launch packs the station list and the city's coordinates into an Intent; onCreate builds the
 * screen and, on a fresh start, hands the same extras to a QjAqiMapFragment placed in the
 * container. The extra keys are taken from the fragment class, so both sides read and write the
 * same names.
 */
package com.pridenor.weather.business.aqimap.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.ideal.element.R;
import com.pridenor.weather.business.airquality.bean.QjAqiPositionBean;
import com.pridenor.weather.business.aqimap.QjAqiMapFragment;
import com.pridenor.weather.databinding.QjActivityAqiMapBinding;

import java.util.ArrayList;

import unnamed.AppConfig;
import unnamed.StatusBarUtils4;

/** The air quality stations of a city on a full screen map. */
public class QjAqiMapActivity extends FragmentActivity {

    public static void launch(Context context, ArrayList<QjAqiPositionBean> list, String latitude, String longitude) {
        // With a null context no screen opens and the call does nothing.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, QjAqiMapActivity.class);
        // Possible because QjAqiPositionBean is Parcelable; a null list is put as null.
        intent.putParcelableArrayListExtra(QjAqiMapFragment.aqiPositionBeansKey, list);
        intent.putExtra(QjAqiMapFragment.aqiCityLatitudeKey, latitude);
        intent.putExtra(QjAqiMapFragment.aqiCityLongitudeKey, longitude);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QjActivityAqiMapBinding binding = QjActivityAqiMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils4.apply(this);
        // Pull-to-refresh is turned off on this screen.
        binding.fragmentRefreshlayout.setEnableRefresh(false);
        binding.ivAqiMapBack.setOnClickListener(v -> finish());
        binding.tvAqiMapCityName.setText(AppConfig.getDefault().getTimezone());
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and replacing it again would throw away its restored state.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            ArrayList<QjAqiPositionBean> list = intent.getParcelableArrayListExtra(QjAqiMapFragment.aqiPositionBeansKey);
            // commitAllowingStateLoss avoids an IllegalStateException if state was already saved,
            // at the cost of losing this transaction in that case.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_aqi_map_container, QjAqiMapFragment.newInstance(list,
                            intent.getStringExtra(QjAqiMapFragment.aqiCityLatitudeKey),
                            intent.getStringExtra(QjAqiMapFragment.aqiCityLongitudeKey)))
                    .commitAllowingStateLoss();
        }
    }
}
