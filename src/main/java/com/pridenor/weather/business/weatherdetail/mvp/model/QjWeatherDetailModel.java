/*
 * Builds RxJava Observables for a weather detail screen by fetching Retrofit services from the
 * repository manager. The two day-list methods both call the 45-day weather service. Each wraps
 * the service's Observable with just and then flattens it back with flatMap, so subscribers
 * receive the service's own responses. The 15-day variant first looks up the saved city and sends
 * coordinates only for a located city. onDestroy releases the held references.
 */
package com.pridenor.weather.business.weatherdetail.mvp.model;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.comm.common_sdk.base.response.WeatherResponseContent;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.pridenor.weather.business.weatherdetail.bean.QjGanZiBean;
import com.pridenor.weather.main.bean.QjWeather45DayBean;
import com.service.dbcitys.entity.AttentionCityEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import unnamed.GanZiService;
import unnamed.AreaStore;
import unnamed.StringDecoder;
import unnamed.Weather45DayService;
import unnamed.AppManager;
import unnamed.IWeatherDetailModel;
import unnamed.RepositoryManager;

public class QjWeatherDetailModel extends BaseModel implements IWeatherDetailModel {
    public Application mApplication;
    public Gson mGson;

    public QjWeatherDetailModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    public Observable<BaseResponse<WeatherResponseContent>> getRealTimeWeather(AttentionCityEntity bean) {
        return null;
    }


    /**
     * Passes the area code straight to GanZiService and returns its Observable unchanged.
     */
    public Observable<BaseResponse<QjGanZiBean>> getYjData(String areacode) {
        return mRepositoryManager.obtainRetrofitService(GanZiService.class)
                .getYjData(areacode);
    }

    /**
     * The service call runs when this method runs, because just evaluates its argument at once.
     * Latitude and longitude are empty and the position flag is 0, so no coordinates are sent.
     */
    public Observable<BaseResponse<QjWeather45DayBean>> getWeather24HourList(String areaCode) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(Weather45DayService.class)
                .requestWeather45Day(areaCode, "", "", 0,
                StringDecoder.decode(new byte[]{}, new byte[]{})
                ))
                .flatMap(new Function<Observable<BaseResponse<QjWeather45DayBean>>, ObservableSource<BaseResponse<QjWeather45DayBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<QjWeather45DayBean>> apply(Observable<BaseResponse<QjWeather45DayBean>> mo) throws Exception {
                        //用flatMap可以直接把Observable对象转换成另一个Observable对象
                        return mo;
                    }
                });
    }

    @Override
    public Observable<BaseResponse<QjWeather45DayBean>> getWeather15DayList(String areaCode) {

        // Returns null for an area code with no saved city, which leaves the defaults of empty
        // coordinates and flag 0.
        AttentionCityEntity attentionCityEntity=AppManager.getInstance().findCityByAreaCode(areaCode);
        String lat="";//纬度
        String lon="";//经度
        int isPosition=0;
        if(attentionCityEntity!=null){
            isPosition=attentionCityEntity.getIsPosition();
            // Only a flag of exactly 1 sends the stored AreaStore values as latitude and
            // longitude. Any other value, such as 0, keeps them empty.
            if(1==isPosition){
                lat= AreaStore.getTokenInfo();
                lon= AreaStore.getExtraInfo();
            }
        }
        String finalLat = lat;
        String finalLon = lon;
        int finalIsPosition = isPosition;
        return Observable.just(mRepositoryManager.obtainRetrofitService(Weather45DayService.class)
                .requestWeather45Day(areaCode, finalLat, finalLon, finalIsPosition,
                StringDecoder.decode(new byte[]{}, new byte[]{})
                ))
                .flatMap(new Function<Observable<BaseResponse<QjWeather45DayBean>>, ObservableSource<BaseResponse<QjWeather45DayBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<QjWeather45DayBean>> apply(Observable<BaseResponse<QjWeather45DayBean>> mo) throws Exception {
                        //用flatMap可以直接把Observable对象转换成另一个Observable对象
                        return mo;
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Runs the base cleanup first, then drops the application and Gson references.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
