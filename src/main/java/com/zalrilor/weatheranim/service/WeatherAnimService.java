/*
 * A host takes the view for its activity and forwards stop, pause, resume and destroy to it. Each
 * new city sky goes in through updateBackground, and the callback set here hears when the title
 * bar should change colour.
 */
package com.zalrilor.weatheranim.service;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zalrilor.weatheranim.bean.AnimCallback;
import com.zalrilor.weatheranim.bean.UpdateBgEntity;

/** The animated weather background, served through the router. */
public interface WeatherAnimService extends IProvider {
    View getWeatherView(Activity activity);

    void stop();

    void onDestroy();

    void onPause();

    void onResume();

    void setCallback(AnimCallback callback);

    void setAnimEnabled(boolean enabled);

    void refresh();

    void updateBackground(UpdateBgEntity entity);
}
