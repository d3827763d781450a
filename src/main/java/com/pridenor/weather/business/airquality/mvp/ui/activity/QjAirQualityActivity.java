/*
 * Hosts the air-quality screen: when initData runs, it places a new QjAirQualityFragment over the
 * window's content view. The activity itself sets the status bar through StatusBarUtils4, supplies
 * a layout id and a binding view, and registers no components.
 */
package com.pridenor.weather.business.airquality.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.base.activity.BaseSettingActivity;
import com.ideal.element.R;
import com.pridenor.weather.business.airquality.mvp.ui.fragment.QjAirQualityFragment;

import unnamed.ActivityViewBinder;
import unnamed.StatusBarUtils4;
import unnamed.AppComponent;

/**
 * ARouter can open this screen by this path, and launch opens it with an explicit Intent.
 */
@Route(path = "/app/AirQualityActivity")
public class QjAirQualityActivity extends BaseSettingActivity {

    private void addAirFragment() {
        try {
            QjAirQualityFragment airQualityFragment = new QjAirQualityFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // The fragment is added to android.R.id.content, the window's root content view, so it
            // sits above whatever layout the activity inflated.
            ft.add(android.R.id.content, airQualityFragment);

            // From API 24 the commit runs at once; below that it is queued. Both variants allow
            // state loss, so a commit after state saving does not throw. Any exception from
            // building or committing is caught and printed, which leaves the screen without the
            // fragment.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ft.commitNowAllowingStateLoss();
            } else {
                ft.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void launch(@NonNull final Context context) {
        // A null context returns without starting anything, despite the @NonNull annotation.
        if (context == null)
            return;
        Intent intent = new Intent(context, QjAirQualityActivity.class);
        context.startActivity(intent);
    }

    /**
     * Left empty, so nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        addAirFragment();
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils4.apply(this);
    }

    @Override
    public View getBindingView(Bundle savedInstanceState) {
        return ActivityViewBinder.bind(this, savedInstanceState);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.qj_activity_air_qutality;
    }

}
