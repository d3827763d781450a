/*
 * Supplies the weather details screen with one day's hour-by-hour data from the remote weather
 * service obtained through the repository manager. Callers subscribe to the returned Observable,
 * and onDestroy clears the model's references when the screen is torn down.
 */
package com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.model;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.pridenor.weather.main.bean.QjHours72Bean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

import unnamed.RepositoryManager;
import unnamed.WeatherDetailsContract;
import unnamed.WeatherService;

public class QjWeatherdetailsModel extends BaseModel implements WeatherDetailsContract {
    public Gson mGson;
    public Application mApplication;

    public QjWeatherdetailsModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both references are nulled, so the model holds no Gson or Application after destruction.
        this.mGson = null;
        this.mApplication = null;

    }

    @Override
    public Observable<BaseResponse<List<QjHours72Bean.HoursEntity>>> requestOneDay24HourData(String locationKey, String day) {

        // The service Observable is wrapped by just and returned unchanged by the flatMap, so
        // subscribers get exactly what the service emits, errors included. The service method
        // itself is called when this method runs, before any subscription.
        return Observable.just(mRepositoryManager.obtainService(WeatherService.class).requestOneDay24HourData(locationKey, day))
                .flatMap(new Function<Observable<BaseResponse<List<QjHours72Bean.HoursEntity>>>, ObservableSource<BaseResponse<List<QjHours72Bean.HoursEntity>>>>() {


                    @Override
                    public ObservableSource<BaseResponse<List<QjHours72Bean.HoursEntity>>> apply(@NonNull Observable<BaseResponse<List<QjHours72Bean.HoursEntity>>> baseResponseObservable) throws Exception {

                        return baseResponseObservable;
                    }
                });


    }


}
