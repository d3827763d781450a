/*
 * Keeps the home-screen weather widgets supplied with data for the selected attention city.
 * refreshIfWidgetsPresent is the main entry: when any widget receiver has instances and no request
 * is running, it either starts fetchWeather or, within a minute of the last fetch for the same
 * area, only redisplays cached data. fetchWeather sends a Retrofit request on the io scheduler and
 * handles the reply on the main thread. A reply is stored as JSON and reshaped by pushWidgetData
 * into a QjAppWidgetShowBean, which is cached before the widgets are told to update. The static
 * fields retryCount, refreshing and currentAreaCode are shared across these calls and carry the
 * retry, overlap and area-change state between them.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.weather.Days16Bean;
import com.comm.common_res.entity.weather.RealTimeWeatherBean;
import com.comm.common_res.entity.weather.WaterEntity;
import com.comm.common_res.entity.weather.WeatherBean;
import com.comm.common_sdk.base.response.BaseResponse;
import com.pridenor.main.app.QjMainApp;
import com.pridenor.main.modules.bean.QjAppWidgetShowBean;
import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget4X1Receiver;
import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget4X2Receiver;
import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget4X3Receiver;
import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget5X1Receiver;
import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget5X2Receiver;
import com.service.dbcitys.entity.AttentionCityEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 天气小组件更新
 */
public class WeatherWidgetUpdater {
    /**
     * Incremented on every fetchWeather call and reset to 0 only in refreshIfWidgetsPresent, so
     * onError's "below 2" check counts attempts since the last reset.
     */
    public static int retryCount = 0;
    /**
     * Blocks overlapping requests. It is set by startFetchIfIdle and refreshIfWidgetsPresent, and
     * cleared by doFinally, by the no-city path in fetchWeather and by the cached-data path.
     */
    public static boolean refreshing = false;
    /**
     * Area code of the last request, which isAreaChanged compares against the current selection.
     * Because it starts empty, the first check counts any selected city with a code as a change.
     */
    public static String currentAreaCode = "";

    /**
     * 请求结束后的统一处理
     */
    public static void updateWidgets(Context context, WeatherBean weatherBean, String source) {
        // Passes straight to pushWidgetData, which also handles a null bean.
        pushWidgetData(context, weatherBean, source);
    }

    /**
     * onNext calls this only when source is empty or null, which is the case for fetches started
     * by startFetchIfIdle.
     */
    public static void onInitialFetch() {
        recordWidgetUpdateTimes();
    }

    public static int getRetryCount() {
        return retryCount;
    }

    /**
     * Scheduled 500 ms after a failed request; it goes through fetchWeather again, so retryCount
     * grows once more.
     */
    public static void retryFetch(Context context, String source) {
        fetchWeather(context, source);
    }

    /**
     * Writes one timestamp per key, built from a shared prefix plus the receiver's simple class
     * name, for the 4x1, 4x2, 5x1 and 5x2 receivers. Each write reads the clock separately.
     */
    public static void recordWidgetUpdateTimes() {
        PreferenceHelper.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + QjAppWidget4X1Receiver.class.getSimpleName(), System.currentTimeMillis());
        PreferenceHelper.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + QjAppWidget4X2Receiver.class.getSimpleName(), System.currentTimeMillis());
        PreferenceHelper.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + QjAppWidget5X1Receiver.class.getSimpleName(), System.currentTimeMillis());
        PreferenceHelper.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + QjAppWidget5X2Receiver.class.getSimpleName(), System.currentTimeMillis());
    }

    /**
     * Returns false when no city or no area code is selected, so a missing city alone never forces
     * a new request.
     */
    public static boolean isAreaChanged() {
        AttentionCityEntity attentionCityEntity = AttentionCityManager.getInstance().getSelectedCity();
        if (attentionCityEntity == null || TextUtils.isEmpty(attentionCityEntity.getAreaCode())) {
            return false;
        }
        return !TextUtils.equals(currentAreaCode, attentionCityEntity.getAreaCode());
    }

    /**
     * 将天气数据整理后缓存，并通知小组件刷新
     */
    public static void pushWidgetData(Context context, WeatherBean weatherBean, String source) {
        // With no data nothing is cached, and the widgets are shown their refreshing state
        // instead.
        if (weatherBean == null) {
            AppWidgetUpdater.getInstance().showRefreshingState(context, source);
            return;
        }

        RealTimeWeatherBean realTimeWeatherBean = weatherBean.realTime;
        Days16Bean days16Bean = weatherBean.sixteenDay;
        // The minute-rain text goes through ResponseDecoder and is parsed into a WaterEntity
        // before the realTime and sixteenDay checks below.
        String minute = ResponseDecoder.decode(weatherBean.minutesRain);
        WaterEntity waterEntity = JsonHelper.getInstance().fromJson(minute, WaterEntity.class);

        if (realTimeWeatherBean == null || days16Bean == null) {
            AppWidgetUpdater.getInstance().showRefreshingState(context, source);
            return;
        }

        QjAppWidgetShowBean appWidgetShowBean = new QjAppWidgetShowBean();
        appWidgetShowBean.aqi = realTimeWeatherBean.aqi;
        appWidgetShowBean.skycon = realTimeWeatherBean.skycon;
        appWidgetShowBean.temperature = realTimeWeatherBean.getTemperature();
        appWidgetShowBean.astro = realTimeWeatherBean.getAstro();
        // An empty minute-rain description is replaced by a fixed string from StringDecoder.
        if (TextUtils.isEmpty(waterEntity.getDescription())) {
            appWidgetShowBean.description = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            appWidgetShowBean.description = waterEntity.getDescription();
        }

        // 从今天开始收集每日数据，同时缓存今天和明天的数据
        List<QjAppWidgetShowBean.DayDetailBean> dayDetailBeanList = new ArrayList<>();
        // Holds the position of the day matching today, or -1 until it is found; a later match
        // overwrites an earlier one.
        int index = -1;
        for (int i = 0; i < days16Bean.days.size(); i++) {
            D45WeatherX dailyBean = days16Bean.days.get(i);
            QjAppWidgetShowBean.DayDetailBean dayDetailBean = new QjAppWidgetShowBean.DayDetailBean();
            // Entries with date 0 are skipped entirely, but they still advance i, so one at
            // index+1 prevents the second cache write.
            if (dailyBean.getDate() != 0L) {
                if (DateUtils4.isSameDay(System.currentTimeMillis(), dailyBean.getDate())) {
                    PreferenceHelper.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonHelper.getInstance().toJson(dailyBean));
                    index = i;
                }
                // While index is -1 this also matches i == 0. With dates [yesterday, today,
                // tomorrow], i=0 writes yesterday to the second key, i=1 sets index=1 and writes
                // today, and i=2 overwrites the second key with tomorrow.
                if (index + 1 == i) {
                    PreferenceHelper.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonHelper.getInstance().toJson(dailyBean));
                }
                // Days before today are skipped, so the list starts at today.
                if (index == -1) {
                    continue;
                }
                // The date is kept as the decimal string of the raw date value.
                dayDetailBean.date = String.valueOf(dailyBean.getDate());
                dayDetailBean.temperatureAvg = dailyBean.getAvgTemp();
                dayDetailBean.temperatureMax = dailyBean.getMaxTemp();
                dayDetailBean.temperatureMin = dailyBean.getMinTemp();
                dayDetailBean.skyConDesc = dailyBean.getSkyStatusDesc();
                dayDetailBean.skyConDescOfDay = dailyBean.getWeatherStatus(false);
                dayDetailBean.skyConDescOfNight = dailyBean.getWeatherStatus(true);
                // skyConValue repeats the daytime sky value.
                dayDetailBean.skyConValue = dailyBean.getSkyDayValue();
                dayDetailBean.skyConValueOfDay = dailyBean.getSkyDayValue();
                dayDetailBean.skyConValueOfNight = dailyBean.getSkyNightValue();
                dayDetailBeanList.add(dayDetailBean);
            }
        }
        appWidgetShowBean.dayDetailBeanList = dayDetailBeanList;
        // The whole show bean is cached as JSON before dispatchUpdate is called.
        PreferenceHelper.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonHelper.getInstance().toJson(appWidgetShowBean));
        AppWidgetUpdater.getInstance().dispatchUpdate(context, source);
        Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + source);
    }

    /**
     * Passes a null source, so a successful reply also triggers onInitialFetch. retryCount is not
     * reset here.
     */
    public static void startFetchIfIdle(Context context) {
        if (!refreshing) {
            refreshing = true;
            fetchWeather(context, null);
        }
    }

    /**
     * Asks the widgets to update without any network request.
     */
    public static void displayCachedWeather(Context context, String source) {
        AppWidgetUpdater.getInstance().dispatchUpdate(context, source);
    }

    /**
     * Declared to throw Exception so it can be used directly as the Rx Action in doFinally.
     */
    public static void resetRefreshing() throws Exception {
        refreshing = false;
    }

    public static void refreshIfWidgetsPresent(Context context, String source) {
        // Any exception from the widget checks or the fetch start is printed and swallowed.
        try {
            Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + source);
            boolean hasAppWidget4x1 = AppWidgetUpdater.getInstance().hasWidgetInstances(context, QjAppWidget4X1Receiver.class);
            boolean hasAppWidget4x2 = AppWidgetUpdater.getInstance().hasWidgetInstances(context, QjAppWidget4X2Receiver.class);
            boolean hasAppWidget4x3 = AppWidgetUpdater.getInstance().hasWidgetInstances(context, QjAppWidget4X3Receiver.class);
            boolean hasAppWidget5x1 = AppWidgetUpdater.getInstance().hasWidgetInstances(context, QjAppWidget5X1Receiver.class);
            boolean hasAppWidget5x2 = AppWidgetUpdater.getInstance().hasWidgetInstances(context, QjAppWidget5X2Receiver.class);

            if (hasAppWidget4x1 || hasAppWidget4x2 || hasAppWidget4x3 || hasAppWidget5x1 || hasAppWidget5x2) {
                // The retry budget is reset whenever widgets exist, even if a request is already
                // running.
                retryCount = 0;
                Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + source);
                if (!refreshing) {
                    refreshing = true;
                    // A missing timestamp defaults to 0, so the difference is huge and a request
                    // is made.
                    long lastFetchTime = PreferenceHelper.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
                    long nowTime = System.currentTimeMillis();
                    long diffTime = nowTime - lastFetchTime;
                    // 城市未变且距上次请求不足一分钟时，直接使用缓存数据
                    if (isAreaChanged() || diffTime >= 60000L || diffTime < 0L) {
                        fetchWeather(context, source);
                    } else {
                        Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + source);
                        // The flag is cleared at once because no request will run doFinally; the
                        // cached display is posted one second later.
                        refreshing = false;
                        QjMainApp.postDelayed(() -> displayCachedWeather(context, source), 1000L);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void fetchWeather(Context context, String source) {
        // The count rises before the city check, so an attempt without a city still counts.
        retryCount++;
        Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + source);
        AttentionCityEntity attentionCityEntity = AttentionCityManager.getInstance().getSelectedCity();
        if (attentionCityEntity == null || TextUtils.isEmpty(attentionCityEntity.getAreaCode())) {
            AppWidgetUpdater.getInstance().showRefreshingState(context, source);
            // No request is made here, so the flag must be cleared directly or later refreshes
            // would stay blocked.
            refreshing = false;
            return;
        }
        currentAreaCode = attentionCityEntity.getAreaCode();
        String areaCode = currentAreaCode;
        // positionCity is 1 for a located city; only then are the city name and the second value
        // filled from AreaStore, and otherwise both are empty strings.
        int positionCity = attentionCityEntity.isPositionCity() ? 1 : 0;
        String cityName = positionCity == 0 ? "" : AreaStore.getCityInfo();
        String latitude = positionCity == 0 ? "" : AreaStore.getTokenInfo();
        String token = StringDecoder.decode(new byte[]{}, new byte[]{});

        // doFinally clears refreshing once the request ends or is disposed, after onError or
        // onNext has run.
        RetrofitManager.getInstance().getRetrofit()
                .create(WeatherApi.class)
                .requestWeather(areaCode, cityName, latitude, positionCity, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> resetRefreshing())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WeatherBean>>(new ErrorHandlerConfig(context).getErrorHandler()) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + source);
                        // After the first failure retryCount is 1, so a retry is posted. That
                        // retry raises it to 2, so a second failure shows the refreshing state
                        // instead.
                        if (getRetryCount() < 2) {
                            QjMainApp.postDelayed(() -> retryFetch(context, source), 500L);
                        } else {
                            AppWidgetUpdater.getInstance().showRefreshingState(context, source);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<WeatherBean> baseResponse) {
                        try {
                            Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + source);
                            // This timestamp is stored for every reply, including one whose data
                            // is null.
                            PreferenceHelper.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                            WeatherBean weatherBean = baseResponse.getData();
                            if (weatherBean != null) {
                                // Only non-null data is cached as JSON; a null bean still reaches
                                // updateWidgets, which shows the refreshing state.
                                PreferenceHelper.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonHelper.getInstance().toJson(weatherBean));
                            }
                            updateWidgets(context, weatherBean, source);
                            if (TextUtils.isEmpty(source)) {
                                onInitialFetch();
                            }
                        } catch (Exception e) {
                            // Errors while processing the reply are printed and not passed to
                            // onError, so they never trigger a retry.
                            e.printStackTrace();
                        }
                    }
                });
    }

    public static void recordRequest(String source) {
        Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + source);
        // The key is a fixed prefix plus source, so each source keeps its own timestamp, and a
        // null source becomes the text "null".
        PreferenceHelper.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + source, System.currentTimeMillis());
    }
}
