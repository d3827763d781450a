/*
 * Model layer for the weather home screen, combining network calls with local storage of followed
 * cities. Network methods get a Retrofit service from the repository manager and return an
 * Observable of BaseResponse, often wrapping that Observable in Observable.just and flattening it
 * with an identity flatMap so subscribers receive the inner stream's items. Local city data goes
 * through the CityManager singleton: a non-empty list is saved, and reads come back sorted. Each
 * call stands alone with no ordering requirement. The only shared state is the Gson and
 * Application references, which onDestroy clears.
 */
package com.pridenor.weather.main.fragment.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.comm.common_sdk.base.response.AttentionResponse;
import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pridenor.weather.business.video.bean.QjWeatherVideoBean;
import com.pridenor.weather.main.bean.QjWeatherBean;
import com.service.dbcitys.entity.AttentionCityEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;

import okhttp3.RequestBody;

import unnamed.AreaStore;
import unnamed.CityApi;
import unnamed.CityManager;
import unnamed.Logger;
import unnamed.StringDecoder;
import unnamed.WeatherDataApi;
import unnamed.WeatherHomeModelContract;

public class QjWeatherHomeModel extends BaseModel implements WeatherHomeModelContract {
    /**
     * Log tag for the debug messages written while loading the local city list.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Not assigned in this class; onDestroy sets it to null so the model keeps no reference after
     * teardown.
     */
    public Gson mGson;
    public Application mApplication;
    public QjWeatherHomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<String>> getAreaCode(String lonlat, String dataSource) {
        // The service lookup and the inner Observable are created as soon as this method is
        // called; the identity flatMap then flattens the wrapped Observable so subscribers receive
        // its responses directly.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CityApi.class).getAreaCode(lonlat, dataSource))
                .flatMap(new Function<Observable<BaseResponse<String>>, Observable<BaseResponse<String>>>() {
                    @Override
                    public Observable<BaseResponse<String>> apply(Observable<BaseResponse<String>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    @Override
    public Observable<BaseResponse<AttentionResponse>> getAttentionCityInfo(String areaCodes) {
        // The single-argument URLEncoder.encode uses the platform default charset, so for example
        // "a,b c" is sent as "a%2Cb+c".
        String encodedAreaCodes = URLEncoder.encode(areaCodes);
        return Observable.just(mRepositoryManager.obtainRetrofitService(CityApi.class).getAttentionCityInfo(encodedAreaCodes))
                .flatMap(new Function<Observable<BaseResponse<AttentionResponse>>, Observable<BaseResponse<AttentionResponse>>>() {
                    @Override
                    public Observable<BaseResponse<AttentionResponse>> apply(Observable<BaseResponse<AttentionResponse>> observable) {
                        return observable;
                    }
                });
    }

    public Observable<BaseResponse<String>> getVoiceInfo() {

        return null;
    }

    @Override
    public Observable<BaseResponse<String>> requestHistoryToday() {
        // Same wrap-and-flatten pattern as getAreaCode, written as a lambda.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CityApi.class).requestHistoryToday())
                .flatMap(observable -> observable);
    }


    /**
     * 获取单个城市接口数据
     */
    @Override
    public Observable<BaseResponse<QjWeatherBean>> requestWeatherGroupData(@NonNull AttentionCityEntity attentionCityEntity, String iconType) {
        // The @NonNull annotation is not enforced here: a null entity makes the method return null
        // instead of an Observable, so callers must check before subscribing.
        if (attentionCityEntity == null) {
            return null;
        }
        // Extra info and token are read from AreaStore on each call, so the request uses their
        // current values together with the city's area code and position flag.
        return Observable.just(mRepositoryManager.obtainRetrofitService(WeatherDataApi.class).getWeatherGroup(attentionCityEntity.getAreaCode(), AreaStore.getExtraInfo(), AreaStore.getTokenInfo(), attentionCityEntity.getIsPosition(), iconType))
                .flatMap(new Function<Observable<BaseResponse<QjWeatherBean>>, ObservableSource<BaseResponse<QjWeatherBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<QjWeatherBean>> apply(@io.reactivex.annotations.NonNull Observable<BaseResponse<QjWeatherBean>> observable) throws Exception {
                        return observable;
                    }
                });

    }

    public Observable<BaseResponse<String>> requestOperateConfigData( String cityCode) {
        return null;
    }
    /**
     * 上传定位城市
     */
    @Override
    public Observable<BaseResponse<String>> uploadPositionCity(RequestBody body) {
        // Unlike the other network methods, this returns the Retrofit Observable without wrapping
        // it.
        return mRepositoryManager.obtainRetrofitService(WeatherDataApi.class).uploadPosition(body);
    }

    @Override
    public void saveOrUpdateAttentionCityWeather(List<AttentionCityEntity> entity) {
        // Null or empty lists are skipped, so CityManager is only asked to save when there is at
        // least one city.
        if (entity != null && !entity.isEmpty()) {
            CityManager.getInstance().saveAttentionCities(entity);
        }
    }

    /**
     * 查询本地城市信息和天气数据
     */
    @Override
    public List<AttentionCityEntity> querySortAttentionCityWeatherEntitys() {
        Logger.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Stays null if CityManager throws before returning, so the method can return null as well
        // as an empty or populated list.
        List<AttentionCityEntity> entity = null;
        try {
            entity = CityManager.getInstance().getAttentionCities();
            if (entity != null && !entity.isEmpty()) {
                // A single city needs no ordering, so sorting only runs for two or more entries.
                if (entity.size() > 1) {
                    // Sorts in place by AttentionCityEntity's natural ordering, which changes the
                    // list CityManager returned; if the sort throws, the unsorted list is still
                    // returned.
                    Collections.sort(entity); //城市列表排序
                    Logger.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + entity.size());
                }
            }
        } catch (Exception e) {
            // Any failure is logged and swallowed, and the caller gets whatever was assigned to
            // entity before the exception.
            Logger.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
        return entity;
    }

    public Observable<BaseResponse<QjWeatherVideoBean>> requestWeatherForecastInfo() {
        return null;
    }

    public Observable<BaseResponse<String>> requestCalendarBackground() {
        return null;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the field references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
