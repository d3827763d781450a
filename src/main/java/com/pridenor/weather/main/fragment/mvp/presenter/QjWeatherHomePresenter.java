/*
 * Drives the home weather screen: it turns a location fix into an area code and a position city,
 * loads today's weather for all followed cities in one batched request, loads realtime weather for
 * one city, and pulls a "history today" feed. Network calls run on the io scheduler and deliver
 * results on the Android main thread. When the area-code path fails, the view is told location
 * failed; when the followed-city or realtime paths fail, they fall back to locally cached data.
 * The flow for a new fix is dealLocationSuccess → requestAreaCode → parseAreaCode, and the
 * followed-city request falls back to requestSortCacheAttentionCityDatas. mModel and mRootView
 * come from BasePresenter and are null-checked by every public entry point before use.
 */
package com.pridenor.weather.main.fragment.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.comm.common_res.entity.event.TsLocationCityChangeEvent;
import com.comm.common_sdk.base.response.AreaCodeResponse;
import com.comm.common_sdk.base.response.AttentionResponse;
import com.comm.common_sdk.base.response.BaseResponse;
import com.zalrilor.locationservice.bean.OsLocationCityInfo;
import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.pridenor.weather.main.bean.QjAttentionEntity;
import com.pridenor.weather.main.bean.QjWeatherBean;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.QjLocationCompleteEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

import unnamed.ActivityStackManager;
import unnamed.AppConfig;
import unnamed.AppManager;
import unnamed.AreaStore;
import unnamed.CityMapHelper;
import unnamed.CityLocationManager;
import unnamed.DataWriter;
import unnamed.DateUtils2;
import unnamed.DeviceIdManager;
import unnamed.ImageLoader;
import unnamed.JsonParser2;
import unnamed.Logger;
import unnamed.MmkvStore2;
import unnamed.PreferenceStore;
import unnamed.RealTimeWeatherLoader;
import unnamed.ResponseDecoder;
import unnamed.StringDecoder;
import unnamed.VoicePlayManager4;
import unnamed.WeatherDataParser;
import unnamed.WeatherManager;
import unnamed.WeatherMmkvCache;
import unnamed.WeatherHomeModelContract;
import unnamed.WeatherServiceHelper2;
import unnamed.WeatherViewContract;
import unnamed.LifecycleBinder;

/**
 * description 主界面发起网络请求的Presenter
 */
public class QjWeatherHomePresenter extends BasePresenter<WeatherHomeModelContract, WeatherViewContract> {

    /**
     * Serializes the parameter map into the JSON request body in uploadPositionCity, which is its
     * only use.
     */
    private final Gson mGson = new Gson();

    /**
     * Passed to every ErrorHandleSubscriber below; uploadPositionCity sends nothing while this is
     * null.
     */
    public RxErrorHandler mErrorHandler;
    public ActivityStackManager mAppManager;
    public ImageLoader mImageLoader;
    /**
     * Handed to WeatherServiceHelper2.init before each batched followed-city request.
     */
    public Application mApplication;


    /**
     * Built once in the constructor from a pattern returned by StringDecoder; getPublishTime
     * creates its own formatter instead of using this field.
     */
    public SimpleDateFormat simpleDateFormat;


    public QjWeatherHomePresenter(WeatherHomeModelContract model, WeatherViewContract rootView) {
        super(model, rootView);
        // The pattern is resolved here, so a bad pattern fails when the presenter is constructed,
        // not when a request is made.
        simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDestroy() {
        // Clears the injected collaborators after the base teardown; from then on
        // uploadPositionCity skips its request because mErrorHandler is null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * 请求区域码
     */
    public void requestAreaCode(OsLocationCityInfo locationInfo) {
        // Without a model no request is made and the view receives no callback at all.
        if (mModel == null) {
            return;
        }
        String longitude = locationInfo.getLongitude();
        String latitude = locationInfo.getLatitude();

        // RetryWithDelay(1, 1) resubscribes once after a delay, so one transient failure leads to
        // a second attempt before onError runs.
        mModel.getAreaCode(longitude, latitude).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1)) //遇到错误时重试, 第一个参数为重试几次, 第二个参数为重试的间隔
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        // Runs only after the retry is used up; the view is told location failed
                        // so it does not keep waiting.
                        super.onError(t);
                        Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + t.toString());
                        if (null != mRootView) {
                            mRootView.updateLocationFailure();
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // Each early exit in onNext (null response, unsuccessful response, empty
                        // payload, unparsable area code) and the catch block ends in
                        // updateLocationFailure.
                        if (null == response) {
                            if (null != mRootView) {
                                mRootView.updateLocationFailure();
                            }
                            return;
                        }
                        boolean success = response.isSuccess();
                        if (!success) {
                            if (null != mRootView) {
                                mRootView.updateLocationFailure();
                            }
                            return;
                        }

                        String encryptedData = response.getData();

                        if (null == locationInfo || TextUtils.isEmpty(encryptedData)) {
                            if (null != mRootView) {
                                mRootView.updateLocationFailure();
                            }
                            return;
                        }
                        // The payload arrives encoded; it is decoded first and then parsed into an
                        // AreaCodeResponse carrying area and parent area codes.
                        String decryptedData = ResponseDecoder.decode(encryptedData);
                        AreaCodeResponse areaCodeResponse = WeatherDataParser.parseAreaCode(QjMainApp.getContext(), decryptedData);

                        if (null == areaCodeResponse) {
                            if (null != mRootView) {
                                mRootView.updateLocationFailure();
                            }
                            return;
                        }

                        // Any exception thrown while building and publishing the position city is
                        // reported as a location failure instead of escaping the subscriber.
                        try {
                            parseAreaCode(locationInfo, areaCodeResponse);
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (null != mRootView) {
                                mRootView.updateLocationFailure();
                            }
                        }
                    }
                });
    }

    /**
     * 解析区域码
     */
    private void parseAreaCode(OsLocationCityInfo locationInfo, AreaCodeResponse response) {
        // Both guards return silently, so a view that is already gone gets neither a success nor a
        // failure callback.
        if (null == locationInfo) {
            return;
        }

        if (null == mRootView) {
            return;
        }

        // Always a new entity flagged as the position city (isPosition 1, insertFrom 0); area
        // code, parent code and cityType 4 are set only when a response is present.
        final AttentionCityEntity positionCity = new AttentionCityEntity();

        if (null != response) {
            positionCity.setAreaCode(response.areaCode);
            positionCity.setParentAreaCode(response.parentAreaCode);
            positionCity.setCityType(4);
        }
        positionCity.setInsertFrom(0);
        positionCity.setIsPosition(1);

        positionCity.setDistrict(locationInfo.getDistrict());
        positionCity.setCity(locationInfo.getCity());
        positionCity.setReset(locationInfo.isReset());
        // The display name is the district, not the city, so "city X, district Y" shows as Y.
        positionCity.setCityName(locationInfo.getDistrict());

        // Falls back from AOI name to POI name to street; for example, an empty AOI with POI "P"
        // gives "P", and empty AOI and POI give the street, which may itself be empty.
        final String aoiName = !TextUtils.isEmpty(locationInfo.getAoiName())
                ? locationInfo.getAoiName()
                : (!TextUtils.isEmpty(locationInfo.getPoiName())
                ? locationInfo.getPoiName() : locationInfo.getStreet());

        // 详细地址
        positionCity.setDetailAddress(aoiName);

        DataWriter.INSTANCE.release();

        if (response != null) {
            // Subscribers learn the new area code and city before CityLocationManager and the view
            // receive the entity.
            EventBus.getDefault().post(new TsLocationCityChangeEvent(response.areaCode, locationInfo.getCity()));
        }
        CityLocationManager.getInstance().onLocationResult(positionCity);
        // The view is checked again because the event post and the manager callback ran in
        // between.
        if (null == mRootView) {
            return;
        }

        mRootView.updateLocationSuccess(positionCity);

        // The area code is persisted only after the view has accepted the new position city.
        PreferenceStore.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), positionCity.getAreaCode());

        if (!TextUtils.isEmpty(locationInfo.getAoiName())) {
            locationInfo.getDistrict();
            locationInfo.getAoiName();
        } else if (!TextUtils.isEmpty(locationInfo.getPoiName())) {
            locationInfo.getDistrict();
            locationInfo.getPoiName();
        } else {
            locationInfo.getDistrict();
            locationInfo.getStreet();
        }
    }

    /**
     * 处理位置成功
     */
    public void dealLocationSuccess(OsLocationCityInfo locationInfo) {
        // A null fix is ignored, so nothing is stored and no area-code request is made.
        if (null == locationInfo) {
            return;
        }

        // Records when the last fix was handled, in epoch milliseconds.
        PreferenceStore.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        AreaStore.saveExtraInfo(locationInfo.getLongitude()); //存储经度
        AreaStore.saveTokenInfo(locationInfo.getLatitude()); //存储纬度
        AreaStore.saveCityInfo(locationInfo.getAddress()); //出入位置信息
        AreaStore.saveCodeInfo(locationInfo.getDistrict());
        // As written, the display name receives the latitude and the token receives the longitude.
        AppConfig.getDefault().setDisplayName(locationInfo.getLatitude());
        AppConfig.getDefault().setToken(locationInfo.getLongitude());
        //获取区域码
        requestAreaCode(locationInfo);
    }


    /**
     * 删除城市
     */
    public void deleteAttentionCity(AttentionCityEntity cityEntity) {
        // Both model and view must exist; cityEntity must be non-null as well.
        if (mModel == null || mRootView == null) {
            return;
        }
        if (null == cityEntity) {
            return;
        }
        // The voice manager is notified before the view removes the city.
        VoicePlayManager4.companion.getInstance().onCityDeleted(cityEntity);
        mRootView.removeCity(cityEntity);
    }


    /**
     * 删除条目数据
     */
    @Deprecated
    public void deleteAttentionCitys(Map<String, AttentionCityEntity> entityMap) {
        // A null or empty map is a no-op; otherwise the view removes every entry in one call.
        if (mModel == null || mRootView == null) {
            return;
        }
        if (null == entityMap) {
            return;
        }
        if (entityMap.isEmpty()) {
            return;
        }

        mRootView.removeCities(entityMap);
    }

    /**
     * 解析关注城市的天气数据
     */
    public void requestAttentionCityInfo() {
        if (mModel == null) {
            return;
        }
        // The same sorted query feeds the cache fallback, so the network path and the cache path
        // start from the same list.
        List<AttentionCityEntity> cityEntityList = mModel.querySortAttentionCityWeatherEntitys();
        if (null == cityEntityList || cityEntityList.isEmpty()) {
            if (null != mRootView) {
                mRootView.showEmpty();
            }
            return;
        }
        // The helper is initialised with the application before each batched request is sent.
        WeatherServiceHelper2.Companion.init(mApplication);
        List<String> areaCodeList = new ArrayList<>();
        Map<String, AttentionCityEntity> entityMap = new HashMap<>();
        StringBuffer stringBuffer = new StringBuffer();
        int index = 0;
        stringBuffer.setLength(0);
        // Null entries are skipped; the rest become one delimited parameter string plus a map
        // keyed by area code for matching the response.
        for (AttentionCityEntity cityEntity : cityEntityList) {
            if (null == cityEntity) {
                continue;
            }
            final String areaCode = cityEntity.getAreaCode() + "";  //天气地址编码
            if (TextUtils.isEmpty(areaCode)) {
                return;
            }

            // The separator goes before every code except the first: codes A, B, C produce "A",
            // sep, "B", sep, "C".
            if (index++ != 0) {
                stringBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            stringBuffer.append(areaCode);
            areaCodeList.add(areaCode);
            // If two entities share an area code, the map keeps the later one while the parameter
            // string lists the code twice.
            entityMap.put(areaCode, cityEntity);
        }

        // An empty string means no usable entity was found; the method returns without a request
        // and without calling showEmpty.
        String parameterStr = stringBuffer.toString();
        if (TextUtils.isEmpty(parameterStr)) {
            return;
        }
        mModel.getAttentionCityInfo(parameterStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.forView(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AttentionResponse>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // A network error falls back to the locally cached, pre-sorted list.
                        super.onError(t);
                        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + t.getLocalizedMessage());
                        requestSortCacheAttentionCityDatas();
                    }

                    @Override
                    public void onNext(BaseResponse<AttentionResponse> baseResponse) {
                        // Every failure branch below also falls back to the cache, so the view is
                        // always given a list.
                        if (null == baseResponse) {
                            requestSortCacheAttentionCityDatas();
                            return;
                        }
                        boolean success = baseResponse.isSuccess();
                        if (!success) {
                            requestSortCacheAttentionCityDatas();
                            return;
                        }
                        AttentionResponse attentionResponse = baseResponse.getData();
                        if (null == attentionResponse) {
                            requestSortCacheAttentionCityDatas();
                            return;
                        }
                        // Only the today field of the response is decoded and parsed.
                        String encryptedData = attentionResponse.today;

                        String decryptedData = ResponseDecoder.decode(encryptedData);
                        List<QjAttentionEntity> attentionBeanList = WeatherDataParser.parseAttentionList(QjMainApp.getContext(), decryptedData);
                        // May return null when nothing could be matched, in which case the view
                        // receives null.
                        List<AttentionCityEntity> cityEntityList = parseAttentionCityWeathers(attentionBeanList, entityMap);
                        if (null != mRootView) {
                            mRootView.showSortedCities(cityEntityList);
                        }
                    }
                });
    }

    /**
     * 格式化数据
     */
    private List<AttentionCityEntity> parseAttentionCityWeathers(@Nullable List<QjAttentionEntity> dataList,
                                                                 @NonNull Map<String, AttentionCityEntity> entityMap) {
        // The LinkedHashSet keeps the first insertion of each entity and drops later repeats,
        // according to the entity's equals and hashCode.
        LinkedHashSet<AttentionCityEntity> linkedHashSet = new LinkedHashSet<>();
        final Date currentDate = DateUtils2.now();

        if (null != dataList && !dataList.isEmpty()) {
            for (QjAttentionEntity bTAttentionEntity : dataList) {
                if (null == bTAttentionEntity) {
                    continue;
                }
                // Entries whose area code was not part of the request are ignored.
                final AttentionCityEntity cityEntity = entityMap.get(bTAttentionEntity.areaCode);
                if (null == cityEntity) {
                    continue;
                }

                final String weatherDateTime = bTAttentionEntity.getDate();
                final Date weatherDate = DateUtils2.parseDate(bTAttentionEntity.date);
                // Only entries dated today update a city; older entries leave its stored weather
                // untouched.
                if (!DateUtils2.isSameDay(currentDate, weatherDate)) {
                    continue;
                }
                cityEntity.setLowestTemperature(bTAttentionEntity.getTemperMin() + "");//最低气温
                cityEntity.setHighestTemperature(bTAttentionEntity.getTemperMax() + "");//最高气温
                cityEntity.setWeatherDate(bTAttentionEntity.getDate() + "");//天气日期
                // The date-only field is set only for values longer than 10 characters: a
                // 19-character value gives its first 10 characters, while a 10-character value is
                // not copied.
                if (!TextUtils.isEmpty(weatherDateTime) && weatherDateTime.length() > 10) {
                    cityEntity.setWeatherInfoYYYYMMDD(weatherDateTime.substring(0, 10));
                }
                cityEntity.setSkyCondition(bTAttentionEntity.getSkyConValue());   //天气状况
                cityEntity.setSunRiseTime(bTAttentionEntity.getSunrise()); //日出
                cityEntity.setSunSetTime(bTAttentionEntity.getSunset()); //日落
                linkedHashSet.add(cityEntity);
            }
        }

        // Every requested entity is added afterwards, so cities without fresh weather still
        // appear; if toValueList throws, only the matched cities remain.
        try {
            List<AttentionCityEntity> cityEntityList = CityMapHelper.toValueList(entityMap);
            for (AttentionCityEntity cityEntity : cityEntityList) {
                if (null == cityEntity) {
                    continue;
                }
                linkedHashSet.add(cityEntity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returns null rather than an empty list when there is nothing to show.
        if (linkedHashSet.isEmpty()) {
            return null;
        }

        List<AttentionCityEntity> cityList = new ArrayList<>(linkedHashSet);
        if (cityList.isEmpty()) {
            return null;
        }

        // Uses the entity's natural ordering, so the insertion order of the set does not decide
        // the final order.
        Collections.sort(cityList);

        // Persists the updated, sorted list so a later cache fallback shows this weather.
        if (null != mModel) {
            mModel.saveOrUpdateAttentionCityWeather(cityList);
        }
        return cityList;
    }

    /**
     * 请求关注城市的天气数据
     */
    public void requestRealTimeData(AttentionCityEntity cityEntity, String pageId) {
        if (mModel == null || null == cityEntity) {
            return;
        }
        final String areaCode = cityEntity.getAreaCode();
        // The district is preferred, and the city name is used when the district is empty.
        final String cityName = !TextUtils.isEmpty(cityEntity.getDistrict()) ? cityEntity.getDistrict() : cityEntity.getCityName();

        // Here retryWhen comes before subscribeOn; as in the area-code call, one retry follows a
        // delay.
        mModel.requestWeatherGroupData(cityEntity, pageId)
                .retryWhen(new RetryWithDelay(1, 1)) //遇到错误时重试, 第一个参数为重试几次, 第二个参数为重试的间隔
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QjWeatherBean>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Unlike the other subscribers, this one does not call super.onError, so
                        // the shared error handler never sees the failure; the cached realtime
                        // data is shown instead.
                        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        doCacheRealTime(areaCode, cityName);
                    }

                    @Override
                    public void onNext(BaseResponse<QjWeatherBean> response) {
                        // A missing view also routes to the cache path, which itself does nothing
                        // without a view.
                        if (null == response || null == mRootView) {
                            doCacheRealTime(areaCode, cityName);
                            return;
                        }
                        boolean success = response.isSuccess();
                        if (!success) {
                            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            doCacheRealTime(areaCode, cityName);
                            return;
                        }
                        // A null payload and a null built bean are both thrown so they reach the
                        // single catch, which falls back to the cache.
                        try {
                            QjWeatherBean bTRealTimeResponse = response.getData();
                            if (bTRealTimeResponse == null) {
                                throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                            QjRealTimeWeatherBean realTimeBean = doRealTimeData(bTRealTimeResponse, areaCode, cityName);
                            if (null == realTimeBean) {
                                throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            if (null != mRootView) {
                                mRootView.showRealTimeWeather(realTimeBean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            doCacheRealTime(areaCode, cityName);
                        }
                    }
                });
    }

    /**
     * 处理实时天气
     */
    private QjRealTimeWeatherBean doRealTimeData(QjWeatherBean bTRealTimeResponse, String areaCode, String cityName) {
        // With no view there is no activity to pass to the parser, so null is returned and the
        // caller falls back to the cache.
        if (null == mRootView) {
            return null;
        }
        QjRealTimeWeatherBean qjRealTimeWeatherBean;
        // When the response has a realtime section, it is converted using the activity, then
        // stamped with area code, city name and publish time, and finally written to both the MMKV
        // cache and WeatherManager as JSON.
        if (bTRealTimeResponse.realTime != null) {
            qjRealTimeWeatherBean = WeatherDataParser.applyNightFlag(mRootView.getParentActivity(), bTRealTimeResponse.realTime);
            if (qjRealTimeWeatherBean != null) {
                qjRealTimeWeatherBean.areaCode = areaCode;
                qjRealTimeWeatherBean.cityName = cityName;
                qjRealTimeWeatherBean.publishTime = getPublishTime();
            }

            //存一份到本地
            WeatherMmkvCache.saveWeatherBean(areaCode, qjRealTimeWeatherBean);
            WeatherManager.Companion.getInstance().saveWeather(areaCode, JsonParser2.toJson(qjRealTimeWeatherBean));
            return qjRealTimeWeatherBean;
        } else {
            // When the response has no realtime section, the locally stored bean is loaded instead
            // and nothing is saved.
            qjRealTimeWeatherBean = RealTimeWeatherLoader.load(mRootView.getParentActivity(), areaCode, cityName);
            return qjRealTimeWeatherBean;
        }
    }

    /**
     * 处理实时天气
     */
    private void doCacheRealTime(String areaCode, String cityName) {
        if (null == mRootView) {
            return;
        }
        // Nothing is shown when no cached bean exists, so the view keeps whatever it already
        // displays.
        QjRealTimeWeatherBean realTimeBean = RealTimeWeatherLoader.load(mRootView.getParentActivity(), areaCode, cityName);
        if (null != realTimeBean) {
            mRootView.showRealTimeWeather(realTimeBean);
        }
    }

    /**
     * 获取发布时间
     */
    private String getPublishTime() {
        // A new SimpleDateFormat is created on every call; SimpleDateFormat is not thread-safe, so
        // each call avoids sharing an instance.
        final Date currentTime = new Date();
        final String dateFormat = StringDecoder.decode(new byte[]{}, new byte[]{});
        final SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        return formatter.format(new Date(currentTime.getTime()));
    }

    /**
     * 请求排序好的用户缓存的关注城市天气，并显示到主界面
     */
    public void requestSortCacheAttentionCityDatas() {
        // Serves as the fallback for every failure path of requestAttentionCityInfo and can also
        // be called directly.
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (null == mModel || null == mRootView) {
            return;
        }
        // 查询以下的结果已经排好序了
        List<AttentionCityEntity> cityEntityList = mModel.querySortAttentionCityWeatherEntitys();
        // Returns without a view callback only when the query gives null; an empty list is still
        // passed to showSortedCities.
        if (null == cityEntityList) {
            return;
        }
        for (AttentionCityEntity cityEntity : cityEntityList) {
            if (null == cityEntity) {
                continue;
            }
            final String weatherDateTime = cityEntity.getWeatherDate();
            // Derives the date-only field with the same rule as the network path, so cached and
            // fresh lists look alike.
            if (!TextUtils.isEmpty(weatherDateTime) && weatherDateTime.length() > 10) {
                cityEntity.setWeatherInfoYYYYMMDD(weatherDateTime.substring(0, 10));
            }
        }

        mRootView.showSortedCities(cityEntityList);
    }

    /**
     * 请求历史上的今天
     */
    public void requestHistoryToday() {
        if (mModel == null) {
            return;
        }
        // As with the area-code call, a single delayed retry runs before onError.
        mModel.requestHistoryToday().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1)) //遇到错误时重试, 第一个参数为重试几次, 第二个参数为重试的间隔
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        // Errors are only logged; no view method is called.
                        super.onError(t);
                        Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + t.toString());
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // A null response is thrown into the catch, which only prints it; a
                        // successful payload is decoded and handed to
                        // MmkvStore2.notifyCacheUpdate.
                        try {
                            if (response == null) {
                                throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            String encryptedData = response.getData();
                            String decryptedData = ResponseDecoder.decode(encryptedData);
                            MmkvStore2.notifyCacheUpdate(decryptedData);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 初始化关注城市 缓存
     */
    public void initAttentionCity() {
        // Shows the stored followed cities at once, without any network call.
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (null == mModel) {
            return;
        }
        try {
            List<AttentionCityEntity> attentionCityEntityList = mModel.querySortAttentionCityWeatherEntitys();
            if (null == attentionCityEntityList || attentionCityEntityList.isEmpty()) {
                if (null != mRootView) {
                    mRootView.showEmpty();
                }
                return;
            }

            if (null != mRootView) {
                // Uses showAttentionCities, not showSortedCities, which the network and cache
                // paths use.
                mRootView.showAttentionCities(attentionCityEntityList);
            }
        } catch (Exception e) {
            // Query or view exceptions are logged and swallowed, so a failed start leaves the view
            // unchanged.
            Logger.debug(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 插入定位信息
     */
    private void insertOrReplacePositionAttentionCity(@NonNull AttentionCityEntity cityEntity) {
        Logger.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (null == cityEntity) {
            return;
        }
        AttentionCityEntity entity = AppManager.getInstance().findByAreaCode(cityEntity.getAreaCode());
        AttentionCityEntity localPositionCityEntity = AppManager.getInstance().getDefaultCity();
        AppManager.getInstance().reload();
        if (null == entity) {
            Logger.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            Logger.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (null == localPositionCityEntity) {
            Logger.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            Logger.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(localPositionCityEntity.getAreaCode())) {
                if (localPositionCityEntity.getAreaCode().equals(cityEntity.getAreaCode())) {
                    if (1 == localPositionCityEntity.getIsDefault()) {
                        Logger.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    } else if (AppManager.getInstance().isCacheEmpty()) {
                        Logger.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                } else {
                    Logger.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));

                    if (1 == localPositionCityEntity.getIsDefault()) {
                        Logger.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));

                        if (1 == (localPositionCityEntity.getDefaultCityFrom()) || 0 == localPositionCityEntity.getInsertFrom()) {
                        }

                    } else {
                        if (localPositionCityEntity.getInsertFrom() == 0) {
                            Logger.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                    }
                }
            }
        }

        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + cityEntity.getIsDefault());


        EventBus.getDefault().post(new QjLocationCompleteEvent());

    }

    /**
     * 上传定位城市
     */
    public void uploadPositionCity(@NonNull AttentionCityEntity cityEntity, @NonNull String firstPositionValue,
                                   @NonNull String secondPositionValue, @NonNull String thirdPositionValue) {
        // A null entity is ignored, and the request is skipped silently unless model, view and
        // error handler all exist.
        Logger.debug("", StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (null == cityEntity) {
            return;
        }
        if (mModel != null && mRootView != null && mErrorHandler != null) {
            // The body holds five fields: the device id, the three caller-supplied values and the
            // entity's area code, serialized to JSON with Gson.
            Map<String, Object> params = new HashMap<>();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceIdManager.getDeviceId(QjMainApp.getContext()));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstPositionValue);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondPositionValue);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cityEntity.getAreaCode());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), thirdPositionValue);
            RequestBody body = RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), mGson.toJson(params));
            mModel.uploadPositionCity(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(LifecycleBinder.forView(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                        // The response body is ignored; errors go to the shared error handler's
                        // default handling.
                        @Override
                        public void onNext(BaseResponse<String> response) {
                        }
                    });
        }
    }
}
