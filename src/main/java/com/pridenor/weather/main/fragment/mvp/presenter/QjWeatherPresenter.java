/*
 * Presenter that ties a WeatherModelContract to a WeatherViewContract through BasePresenter. The
 * only behaviour shown is teardown: onDestroy runs the base cleanup and then clears the error
 * handler, activity manager, image loader and application references it holds.
 */
package com.pridenor.weather.main.fragment.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.ActivityStackManager;
import unnamed.ImageLoader;
import unnamed.WeatherModelContract;
import unnamed.WeatherViewContract;

public class QjWeatherPresenter extends BasePresenter<WeatherModelContract, WeatherViewContract> {
    public RxErrorHandler mErrorHandler;
    public ActivityStackManager mAppManager;
    public ImageLoader mImageLoader;
    public Application mApplication;
    private final Gson gson = new Gson();
    private String mDescription; //描述数据

    public QjWeatherPresenter(WeatherModelContract model, WeatherViewContract rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, while the fields below are still set, and then they are nulled.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
