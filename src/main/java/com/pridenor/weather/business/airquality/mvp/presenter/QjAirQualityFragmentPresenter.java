/*
 * Loads the data for a city's air-quality screen, caches each part of it under the city id, and
 * hands the view a QjAirQualityCollection. getWeatherGroup asks the model, subscribes on the io
 * scheduler and handles results on the main thread. A successful response fills the collection
 * from five parts: realtime AQI, health advice, hourly forecast, daily AQI and AQI positions. Each
 * part that is present is written to its own key-value store. A non-success response, or an error
 * when loadType is 2, falls back to doCacheData, which rebuilds the collection from those stores
 * and reports whether any part is missing or stale.
 */
package com.pridenor.weather.business.airquality.mvp.presenter;

import com.pridenor.weather.business.airquality.bean.QjAqiPositionBean;
import android.app.Application;
import android.text.TextUtils;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.pridenor.weather.business.airquality.bean.QjAirQualityCollection;
import com.pridenor.weather.business.airquality.bean.QjDayAqiBean;
import com.pridenor.weather.business.airquality.bean.QjRealAqiBean;
import com.pridenor.weather.entitys.QjHealthAdviceBean;
import com.pridenor.weather.entitys.QjWeatherCombinationBean;
import com.pridenor.weather.main.bean.QjHours72Bean;
import com.pridenor.weather.main.bean.item.QjHours72ItemBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import unnamed.AirQualityModel;
import unnamed.AirQualityView;
import unnamed.ActivityStackManager;
import unnamed.DateUtils2;
import unnamed.ImageLoader;
import unnamed.JsonParser2;
import unnamed.LifecycleBinder;
import unnamed.Logger;
import unnamed.MmkvStore;
import unnamed.MmkvStore2;
import unnamed.MmkvStore4;
import unnamed.StringDecoder;
import unnamed.WeatherCacheStore;
import unnamed.WeatherDataParser;
import unnamed.WeatherMmkvCache;
import unnamed.HourlyCallback;

public class QjAirQualityFragmentPresenter
        extends BasePresenter<AirQualityModel, AirQualityView> {

    /**
     * Handed to every ErrorHandleSubscriber created in getWeatherGroup, so it must be assigned
     * before that method is called.
     */
    public RxErrorHandler mErrorHandler;
    public ActivityStackManager mAppManager;
    public ImageLoader mImageLoader;
    public Application mApplication;

    public QjAirQualityFragmentPresenter(AirQualityModel model, AirQualityView rootView) {
        super(model, rootView);
    }

    /**
     * 请求天气组合数据
     */
    public void getWeatherGroup(String cityId, String locationCity, String from, String longitude, int loadType, boolean isReferce) {
        Logger.log(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Only loadType 2 shows the loading indicator here, and only loadType 2 falls back to the
        // cache in onError.
        if (loadType == 2) {
            mRootView.showLoading();
        }
        Logger.log(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // RetryWithDelay(1, 1) resubscribes once after a one-second delay before an error reaches
        // onError.
        mModel.getWeatherGroup(cityId, locationCity, from, longitude)
                .retryWhen(new RetryWithDelay(1, 1)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.<BaseResponse<QjWeatherCombinationBean>>forView(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QjWeatherCombinationBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<QjWeatherCombinationBean> baseResponse) {
                        Logger.log(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        QjAirQualityCollection collection = new QjAirQualityCollection();
                        // Both branches build a collection and pass it to setAirQualityCollection;
                        // only this branch's final call passes true as the third flag.
                        if(baseResponse.isSuccess()){
                            QjWeatherCombinationBean data = baseResponse.getData();
                            // A successful response without data still reaches the view as an
                            // empty collection, with the third flag false.
                            if (null == data) {
                                mRootView.setAirQualityCollection(collection, loadType, false, false, false, isReferce);
                                return;
                            }

                            //实况
                            QjRealAqiBean realAqiBean = data.getRealAqiBean();
                            if (null != realAqiBean) {
                                // The release time is replaced by the current time, formatted by
                                // DateUtils2, before the bean is cached and shown.
                                realAqiBean.setReleaseTime(DateUtils2.format(new Date()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                WeatherMmkvCache.saveString(cityId, JsonParser2.toJson(realAqiBean));
                                //实况
                                collection.setRealAqiBean(realAqiBean);
                            }

                            //指数
                            List<QjHealthAdviceBean> indexList = data.getHealthAdvice();
                            if (indexList != null) {
                                MmkvStore.putValue(cityId, JsonParser2.toJson(indexList));
                                collection.setHealthAdviceBeanList(indexList);
                            }

                            //72小时预报
                            QjHours72ItemBean hours72ItemBean = new QjHours72ItemBean();
                            List<QjHours72Bean.HoursEntity> hoursBeanList = data.getSeventyTwoHours();
                            QjHours72Bean qjHours72Bean = new QjHours72Bean();
                            qjHours72Bean.hours = hoursBeanList;
                            // A null or empty hourly list is neither cached nor dispatched, and
                            // the collection then has no hourly item.
                            if (null != hoursBeanList && !hoursBeanList.isEmpty()) {
                                WeatherCacheStore.saveBean(cityId, qjHours72Bean);
                                WeatherDataParser.dispatchHourlyWeatherNoRealtime(mRootView.getActivity(), qjHours72Bean, new HourlyCallback() {
                                    @Override
                                    public void onHoursLoaded(ArrayList<QjHours72Bean.HoursEntity> list) {
                                    }

                                    @Override
                                    public void onHour24Data(ArrayList<QjHours72Bean.HoursEntity> hour24Data) {
                                        hours72ItemBean.hour24Data = hour24Data;
                                    }
                                });
                                collection.setHours72ItemBean(hours72ItemBean);
                            }

                            //每日空气质量
                            List<QjDayAqiBean> dayAqiBeanList = data.getDayAqiBeanList();
                            if (null != dayAqiBeanList) {
                                // Sorts the response's own list in place by QjDayAqiBean's natural
                                // order, so the cached JSON and the view both get the sorted
                                // order.
                                Collections.sort(dayAqiBeanList);//排序
                                MmkvStore2.setCachedStringWithTime(cityId, JsonParser2.toJson(dayAqiBeanList));//存每日空气质量
                                collection.setDayAqiBeanList(dayAqiBeanList);
                            }

                            //aqi位置信息
                            QjWeatherCombinationBean.AqiPositionParentBean aqiPosition = data.getAqiPosition();
                            // Latitude, longitude and the position list go to three separate
                            // MmkvStore4 writes, all keyed by cityId; doCacheData reads this part
                            // back through other MmkvStore4 accessors.
                            if (null != aqiPosition) {
                                collection.setAqiCityLatitude(data.getAqiPosition().getLat());
                                collection.setAqiCityLongitude(data.getAqiPosition().getLon());
                                MmkvStore4.putString8(cityId, data.getAqiPosition().getLat());
                                MmkvStore4.putRawString(cityId, data.getAqiPosition().getLon());
                                MmkvStore4.putWithTimestamp(cityId, JsonParser2.toJson(aqiPosition.getList()));
                                collection.setAqiPositionBeanList(aqiPosition.getList());
                            }
                            mRootView.setAirQualityCollection(collection, loadType, true, false, false, isReferce);
                        }else{
                            // Passing true as isSuccessNet makes doCacheData skip the cached
                            // realtime AQI and pass false as the view's fifth flag.
                            doCacheData(cityId, loadType, true, isReferce);
                        }

                        // The early return for null data exits before this line.
                        if (mRootView != null)
                            mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The superclass hands the throwable to mErrorHandler; the view update and
                        // cache fallback follow it.
                        super.onError(t);
                        Logger.log(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + t.getMessage());
                        if (mRootView != null)
                            mRootView.hideLoading();

                        if (loadType == 2) {
                            doCacheData(cityId, loadType, true, isReferce);
                        }
                    }
                });
    }

    /**
     * Fills one collection from the per-city caches, one block per part, and sends it to the view
     * with the third flag false. Each part has an expired flag, and the result ORs these flags.
     * For example, if the hourly and daily caches are fresh but the health advice key is empty,
     * isExpiredIndexTab stays true, so the view is told to refresh. The same value is returned.
     */
    private boolean doCacheData(String cityId, int loadType, boolean isSuccessNet, boolean isReferce) {
        QjAirQualityCollection collection = new QjAirQualityCollection();

        //预报
        boolean isExpired72Hour = true;
        QjHours72Bean hours72Bean = WeatherCacheStore.loadBean(cityId);
        if(hours72Bean!=null){
            QjHours72ItemBean hours72ItemBean = new QjHours72ItemBean();
            WeatherDataParser.dispatchHourlyWeatherNoRealtime(mRootView.getActivity(), hours72Bean, new HourlyCallback() {
                @Override
                public void onHoursLoaded(ArrayList<QjHours72Bean.HoursEntity> list) {

                }

                @Override
                public void onHour24Data(ArrayList<QjHours72Bean.HoursEntity> hour24Data) {
                    hours72ItemBean.hour24Data = hour24Data;
                }
            });
            collection.setHours72ItemBean(hours72ItemBean);
            // Staleness is only asked of the store once a bean was found.
            isExpired72Hour = WeatherCacheStore.isExpired(cityId);
        }

        //每日空气质量
        boolean  isExpiredDay7Aqi = true;
        String day15Json = MmkvStore2.getCachedText(cityId);
        if(!TextUtils.isEmpty(day15Json)){
            // Cleared before parsing, so text that fails to parse leaves this flag false and sets
            // no daily list, rather than counting as stale.
            isExpiredDay7Aqi = false;
            try {
                List<QjDayAqiBean> day15Beans = JsonParser2.fromJson(day15Json,
                        new TypeToken<List<QjDayAqiBean>>() {}.getType());
                collection.setDayAqiBeanList(day15Beans);
                isExpiredDay7Aqi = MmkvStore2.isCacheStaleBackup(cityId);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }

        //指数
        String indexListJson = MmkvStore.getValue(cityId);
        boolean isExpiredIndexTab = true;
        if(!TextUtils.isEmpty(indexListJson)){
            // Unlike the daily block, this parse has no try/catch, so an exception from
            // parseHealthAdvice propagates out of doCacheData.
            List<QjHealthAdviceBean> indexList = WeatherDataParser.parseHealthAdvice(mRootView.getActivity(), indexListJson);
            collection.setHealthAdviceBeanList(indexList);
            isExpiredIndexTab = MmkvStore.isExpired(cityId);
        }


        //aqi 信息
        boolean isExpiredAqiPositionBean = true;
        String aqiPositionBeanListJson = MmkvStore4.getString8(cityId);
        String aqiCityLatitude = "";
        String aqiCityLongitude = "";
        // A non-empty value from getString8 is the only gate for this block and is parsed as the
        // position list. Latitude and longitude come from two other reads and stay empty strings
        // when the block is skipped.
        if(!TextUtils.isEmpty(aqiPositionBeanListJson)){
            List<QjAqiPositionBean> aqiPositionBeanList = WeatherDataParser.parseAqiPositions(mRootView.getActivity(), aqiPositionBeanListJson);
            aqiCityLatitude = MmkvStore4.getCachedString(cityId);
            aqiCityLongitude = MmkvStore4.getSavedString(cityId);
            collection.setAqiCityLatitude(aqiCityLatitude);
            collection.setAqiCityLongitude(aqiCityLongitude);
            collection.setAqiPositionBeanList(aqiPositionBeanList);
            isExpiredAqiPositionBean = MmkvStore4.isExpired(cityId);
        }


        //实况
        boolean isExpiredReal = false;
        if(!isSuccessNet){  //缓存才读取实况
            String realAqiJson = WeatherMmkvCache.getStringValue(cityId);
            // Missing text counts as stale, but text that fails to parse leaves the flag false.
            if(!TextUtils.isEmpty(realAqiJson)){
                try {
                    QjRealAqiBean realAqiBean = JsonParser2.fromJson(realAqiJson, QjRealAqiBean.class);
                    collection.setRealAqiBean(realAqiBean);
                    isExpiredReal = WeatherMmkvCache.isExpired(cityId);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else{
                isExpiredReal = true;
            }
        }

        //有一个是空或者过期的就刷新
        boolean isNeedRefresh = isExpired72Hour || isExpiredDay7Aqi || isExpiredIndexTab
                || isExpiredAqiPositionBean || isExpiredReal;


        // The fifth argument is true only when the caller said the network path did not succeed.
        mRootView.setAirQualityCollection(collection, loadType, false, isNeedRefresh, !isSuccessNet, isReferce);

        return isNeedRefresh;
    }

    @Override
    public void onDestroy() {
        // The superclass teardown runs first; the four fields are then cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
