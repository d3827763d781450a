/*
 * Model layer for the weather screen that supplies network Observables built from Retrofit
 * services obtained through the repository manager. Area-code lookup and single-city weather
 * requests wrap the Retrofit Observable in Observable.just and flatten it with an identity
 * flatMap. News, minutely rain and position upload return the service Observable directly. No
 * local storage is involved, and the only state is the Gson and Application references that
 * onDestroy clears.
 */
package com.pridenor.weather.main.fragment.mvp.model;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pridenor.weather.main.bean.QjWeatherBean;
import com.service.dbcitys.entity.AttentionCityEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import okhttp3.RequestBody;

import unnamed.AreaStore;
import unnamed.CityApi;
import unnamed.StringDecoder;
import unnamed.WaterRainApi;
import unnamed.WeatherDataApi;
import unnamed.WeatherModelContract;
import unnamed.VersionConfig;

public class QjWeatherModel extends BaseModel implements WeatherModelContract {
    public Gson mGson;
    public Application mApplication;

    public QjWeatherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Service lookup happens when the method is called; the identity flatMap hands subscribers the
     * inner Observable's responses.
     */
    public Observable<BaseResponse<String>> getAreaCode(String city, String dataSource) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CityApi.class).getAreaCode(city, dataSource))
                .flatMap(new Function<Observable<BaseResponse<String>>, Observable<BaseResponse<String>>>() {
                    @Override
                    public Observable<BaseResponse<String>> apply(Observable<BaseResponse<String>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    public Observable<BaseResponse<String>> textToAudio(RequestBody body) {
        return null;
    }

    public Observable<BaseResponse<String>> getCesuanList() {
        return null;
    }

    public Observable<BaseResponse<String>> requestVideoData(int code, int page) {
        return null;
    }

    public Observable<BaseResponse<VersionConfig>> requestFlipperNews() {

        // Returns the Retrofit Observable directly, without the just/flatMap wrapping.
        return mRepositoryManager.obtainRetrofitService(WeatherDataApi.class).getFlipperNews();
    }

    public Observable<BaseResponse<QjWeatherBean>> requestMinutelyRain(String locationType, String locationLon, String locationLat, int humanLevel) {
        // A fixed decoded value is passed as the last argument of every minutely-rain request.
        String answerId = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Location type and coordinates are sent as strings, exactly as received, together with
        // the integer level.
        return mRepositoryManager.obtainRetrofitService(WaterRainApi.class).getMinutelyRain(locationType, locationLon, locationLat, humanLevel, answerId);
    }

    /**
     * 获取单个城市接口数据
     */
    public Observable<BaseResponse<QjWeatherBean>> requestWeatherGroupData(@NonNull AttentionCityEntity attentionCityEntity, String iconType) {
        // A null entity produces a null return instead of an Observable, so callers must check
        // before subscribing.
        if (attentionCityEntity == null) {
            return null;
        }
        // AreaStore extra info and token are read fresh on each call and sent along with the
        // city's area code, position flag and icon type.
        return Observable.just(mRepositoryManager.obtainRetrofitService(WeatherDataApi.class).getWeatherGroup(attentionCityEntity.getAreaCode(), AreaStore.getExtraInfo(), AreaStore.getTokenInfo(), attentionCityEntity.getIsPosition(), iconType))
                .flatMap(new Function<Observable<BaseResponse<QjWeatherBean>>, ObservableSource<BaseResponse<QjWeatherBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<QjWeatherBean>> apply(@NonNull Observable<BaseResponse<QjWeatherBean>> observable) throws Exception {
                        return observable;
                    }
                });

    }

    /**
     * 上传定位城市
     */
    public Observable<BaseResponse<String>> uploadPositionCity(RequestBody body) {
        // Sends the request body unchanged and returns the service Observable directly.
        return mRepositoryManager.obtainRetrofitService(WeatherDataApi.class).uploadPosition(body);
    }
}
