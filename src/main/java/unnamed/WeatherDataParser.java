/*
 * Turns raw weather payloads (JSON strings or already-parsed beans) into display-ready lists and
 * objects, which are either returned or pushed into caller callbacks. Hourly data enters through
 * dispatchHourlyWeather, which calls getNext24Hours and then getAllHours. Both locate the current
 * hour with WeatherDateUtils, write time and sun data straight into the entries of the passed
 * bean, and overwrite the current hour with live readings from the WeatherManager singleton. Daily
 * data goes through one of three dispatch methods that sort entries by comparing each forecast
 * date with reference days from WeatherDateUtils. The remaining methods deserialize a single Gson
 * type each and return null on empty input or on a caught failure.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_sdk.base.response.AreaCodeResponse;
import com.google.gson.Gson;
import com.pridenor.main.modules.desktoptools.voice.bean.QjWeatherUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.pridenor.weather.business.airquality.bean.QjAqiPositionBean;
import com.pridenor.weather.business.typhoon.mvp.entitynew.QjTyphoonSingleNew;
import com.pridenor.weather.entitys.QjHealthAdviceBean;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.pridenor.weather.entitys.QjSunRiseSet;
import com.pridenor.weather.main.banner.QjLivingEntity;
import com.pridenor.weather.main.bean.QjAttentionEntity;
import com.pridenor.weather.main.bean.QjDays16Bean;
import com.pridenor.weather.main.bean.QjHours72Bean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

public class WeatherDataParser {

    /**
     * Log tag passed to Logger by the parse and dispatch methods.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Arrays.asList returns a fixed-size list, so add or remove calls on it throw
     * UnsupportedOperationException.
     */
    public static final List<String> emptyStrings = Arrays.asList(new String[]{});

    /**
     * Returns a window of at most 24 cloned entries, starting one entry before the current hour.
     * It returns null when the bean or its hours list is null, or when no entry matches the
     * current hour. Example: if the current hour is at index 5 of a 72-entry list, the anchor is 4
     * and indices 4 to 27 are copied. If the current hour is at index 60, the anchor is 59 and
     * only the 13 entries 59 to 71 are copied.
     */
    public static ArrayList<QjHours72Bean.HoursEntity> getNext24Hours(QjHours72Bean dataBean, QjRealTimeWeatherBean qjRealTimeWeatherBean) {
        if (dataBean == null || dataBean.hours == null) return null;
        QjSunRiseSet sunSetBeans = null;
        //天文数据
        if (qjRealTimeWeatherBean != null) {
            sunSetBeans = qjRealTimeWeatherBean.getAstro();
        }
        //处理后的数据
        ArrayList<QjHours72Bean.HoursEntity> hoursEntities = new ArrayList<>();

        //当前时间在集合中的索引
        int liveTimeIndex = findCurrentHourIndex(dataBean.hours);
        // With no match there is no anchor for the window, so the caller gets null rather than an
        // empty list.
        if (liveTimeIndex < 0) return null;

        int listSize = dataBean.hours.size();
        // Both bounds apply: the window never exceeds 24 entries, and it stops early at the end of
        // the list.
        for (int i = liveTimeIndex; i < liveTimeIndex + 24 && i < listSize; i++) {
            QjHours72Bean.HoursEntity entity = dataBean.hours.get(i);
            if (entity == null) continue;
            Date pubDate = new Date();
            // entity.date must hold epoch milliseconds as text. Unlike findCurrentHourIndex, this
            // loop does not skip null or empty dates, so such a value throws
            // NumberFormatException. dispatchHourlyWeather catches it and reports null to both
            // callbacks.
            pubDate.setTime(Long.parseLong(entity.date));
            String timeStr = WeatherDateUtils.formatHourTime(pubDate);
            // These writes change the entry inside the caller's bean, not just the copy added to
            // the result.
            entity.mSunRiseSet = sunSetBeans;
            entity.time = timeStr;
            // The entry whose hour equals the device's current hour gets a fixed label in place of
            // its formatted time. If live WeatherInfo is present, its temperature, sky condition
            // and wind also replace the forecast values. When WeatherInfo is null, only the label
            // changes.
            if (WeatherDateUtils.isSameHour(new Date(), pubDate)) {//实况天气时间
                entity.time = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                WeatherInfo bean = WeatherManager.Companion.getInstance().getWeatherInfo();
                if (null != bean) {
                    entity.temp = (float) bean.getRealTemperature();
                    entity.skycon = bean.getSkycon();
                    entity.windDirection = bean.getWindDirection();
                    entity.windSpeed = String.valueOf(bean.getWindSpeed());
                }
            }
            // The clone is taken after all the edits above, so both the returned copy and the
            // original entry carry the new time, sun data and live values.
            hoursEntities.add(entity.clone());
        }
        return hoursEntities;
    }

    // 辅助方法：获取所有小时数据
    public static ArrayList<QjHours72Bean.HoursEntity> getAllHours(QjHours72Bean dataBean, QjRealTimeWeatherBean qjRealTimeWeatherBean) {
        // Unlike getNext24Hours, only a null bean is rejected here. A null hours list throws at
        // the size call; dispatchHourlyWeather screens out that case before calling.
        if (dataBean == null) return null;
        QjSunRiseSet sunSetBeans = null;
        //天文数据
        if (qjRealTimeWeatherBean != null) {
            sunSetBeans = qjRealTimeWeatherBean.getAstro();
        }
        //处理后的数据
        ArrayList<QjHours72Bean.HoursEntity> hoursEntities = new ArrayList<>();

        int listSize = dataBean.hours.size();
        for (int i = 0; i < listSize; i++) {
            QjHours72Bean.HoursEntity entity = dataBean.hours.get(i);
            if (entity == null) continue;
            Date pubDate = new Date();
            pubDate.setTime(Long.parseLong(entity.date));
            String timeStr = WeatherDateUtils.formatHourTime(pubDate);
            entity.time = timeStr;
            entity.mSunRiseSet = sunSetBeans;
            if (WeatherDateUtils.isSameHour(new Date(), pubDate)) {//实况天气时间
                entity.time = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                WeatherInfo bean = WeatherManager.Companion.getInstance().getWeatherInfo();
                if (null != bean) {
                    entity.temp = (float) bean.getRealTemperature();
                    entity.skycon = bean.getSkycon();
                    entity.windDirection = bean.getWindDirection();
                    entity.windSpeed = String.valueOf(bean.getWindSpeed());
                }
            }
            // Entries are added without cloning, so the returned list shares its objects with
            // dataBean.hours. Later edits through either one show up in both.
            hoursEntities.add(entity);
        }
        return hoursEntities;
    }


    /**
     * 找到当前时间小时在列表中的索引（取其前一项），找不到时返回 -1
     */
    public static int findCurrentHourIndex(List<QjHours72Bean.HoursEntity> hours) {
        // Matching is by substring: the first entry whose formatted timestamp contains the current
        // hour text wins. Null entries and entries with empty dates are skipped.
        String currentHour = WeatherDateUtils.getCurrentHourText();
        for (QjHours72Bean.HoursEntity entity : hours) {
            if (entity == null || TextUtils.isEmpty(entity.date)) continue;
            if (WeatherDateUtils.formatTimestamp(entity.date).indexOf(currentHour) != -1) {
                // indexOf returns the first position holding an element equal to this one. The
                // step back makes the window open on the hour before the current one. Example: a
                // match at index 3 yields 2, while a match at index 0 stays 0.
                int index = hours.indexOf(entity);
                return index > 0 ? index - 1 : index;
            }
        }
        return -1;
    }

    //展示15天数据的统一入口
    public static void dispatchDaysForDisplay(Context context, Object daysStrOrBean, DaysCallback callback) {
        // On null context or input, an empty string, a null parsed bean, or an empty days list,
        // the method returns without firing either callback. Callers must not wait on a callback
        // in these cases.
        if (context == null || daysStrOrBean == null) {
            return;
        }
        // 防止空字符串
        if (daysStrOrBean instanceof String && TextUtils.isEmpty((String) daysStrOrBean)) {
            return;
        }

        try {
            QjDays16Bean weatherBean;
            // Any input that is neither a String nor a QjDays16Bean throws ClassCastException. The
            // catch below turns that into null callbacks.
            if (daysStrOrBean instanceof String) {
                weatherBean = new Gson().fromJson((String) daysStrOrBean, QjDays16Bean.class);
            } else {
                weatherBean = (QjDays16Bean) daysStrOrBean;
            }

            if (weatherBean == null) {
                // 未解析到有效数据
                return;
            }

            List<D45WeatherX> originalList = weatherBean.days;
            // 数据空判断
            if (originalList == null || originalList.isEmpty()) {
                return;
            }

            // 1) 明天、后天、大后天数据
            ArrayList<D45WeatherX> list7Day = new ArrayList<>();
            // 2) 未来15天数据
            ArrayList<D45WeatherX> list15Day = new ArrayList<>();

            // Entries for tomorrow, the day after and the third day go into list7Day and then also
            // fall through into list15Day. Entries on or after the forecast end date are skipped
            // entirely. All other dated entries, including today and past days, go only into
            // list15Day. Example: an entry for today lands only in list15Day, while an entry for
            // tomorrow lands in both lists.
            for (D45WeatherX weatherDailyBean : weatherBean.days) {
                if (weatherDailyBean == null) continue;
                // 获取预报日期
                Date curDate = weatherDailyBean.getCurDate();
                if (curDate == null) continue;
                if (WeatherDateUtils.isSameDay(curDate, WeatherDateUtils.getTomorrow())) { // 明天
                    list7Day.add(weatherDailyBean);
                } else if (WeatherDateUtils.isSameDay(curDate, WeatherDateUtils.getDayAfterTomorrow())) { // 后天
                    list7Day.add(weatherDailyBean);
                } else if (WeatherDateUtils.isSameDay(curDate, WeatherDateUtils.getThirdDay())) { // 大后天
                    list7Day.add(weatherDailyBean);
                } else if (WeatherDateUtils.isSameDay(curDate, WeatherDateUtils.getForecastEndDate()) || WeatherDateUtils.isAfterDay(curDate, WeatherDateUtils.getForecastEndDate())) { // 截止日期及之后
                    continue;
                }
                list15Day.add(weatherDailyBean);

                // Once 15 entries are collected the scan stops, so later entries reach neither
                // list, not even list7Day.
                if (list15Day.size() >= 15) {
                    break;
                }
            }
            if (callback != null) {
                // onRecentDays always runs before onFifteenDays, and both also receive the whole
                // parsed bean.
                callback.onRecentDays(list7Day, weatherBean);
                callback.onFifteenDays(list15Day, weatherBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On failure both callbacks get a null list and a null bean, so callers must
            // null-check both arguments.
            if (callback != null) {
                callback.onRecentDays(null, null);
                callback.onFifteenDays(null, null);
            }
        }
    }

    /**
     * 从原始预报中拆分出“当日、明日、后日”数据列表。
     * <p>
     * 说明：
     * 1. 只负责解析数据逻辑，不直接操作 UI。
     * 2. 外部可以根据返回的列表长度决定如何显示。
     *
     * @param context 上下文
     * @param daysStrOrBean 原始预报数据：可以是 JSON 字符串，或已解析好的 QjDays16Bean
     * @param callback      拆分结果回调
     */
    public static void dispatchFilteredDays(Context context, Object daysStrOrBean, FilteredDaysCallback callback) {
        // These early returns skip the callback entirely. Only a thrown exception delivers null to
        // it.
        if (context == null || daysStrOrBean == null) {
            return;
        }
        // 防止空字符串
        if (daysStrOrBean instanceof String && TextUtils.isEmpty((String) daysStrOrBean)) {
            return;
        }

        try {
            QjDays16Bean weatherBean;
            if (daysStrOrBean instanceof String) {
                weatherBean = new Gson().fromJson((String) daysStrOrBean, QjDays16Bean.class);
            } else {
                weatherBean = (QjDays16Bean) daysStrOrBean;
            }

            if (weatherBean == null) {
                // 未解析到有效数据
                return;
            }

            List<D45WeatherX> daysList = weatherBean.days;
            // 数据空判断
            if (daysList == null || daysList.isEmpty()) {
                return;
            }

            // 创建一个列表来存储 当日、明日、后日 三天的数据
            ArrayList<D45WeatherX> daysToShowList = new ArrayList<>();

            // 遍历预报，找出日期匹配的三天
            for (D45WeatherX weatherDailyBean : daysList) {
                if (weatherDailyBean == null) {
                    continue;
                }

                // 获取预报日期
                Date curDate = weatherDailyBean.getCurDate();
                if (curDate == null) {
                    continue;
                }

                // Matching entries are appended in source order and are not deduplicated, so two
                // entries for the same day both appear. Missing days simply make the list shorter.
                if (WeatherDateUtils.isSameDay(curDate, WeatherDateUtils.getToday())) { // 今天
                    daysToShowList.add(weatherDailyBean);
                } else if (WeatherDateUtils.isSameDay(curDate, WeatherDateUtils.getTomorrow())) { // 明天
                    daysToShowList.add(weatherDailyBean);
                } else if (WeatherDateUtils.isSameDay(curDate, WeatherDateUtils.getDayAfterTomorrow())) { // 后天
                    daysToShowList.add(weatherDailyBean);
                }
            }

            if (callback != null) {
                // When nothing matches, an empty list is delivered. This is distinct from the null
                // delivered after an exception.
                callback.onDaysFiltered(daysToShowList);
            }

        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onDaysFiltered(null);
            }
        }
    }

    /**
     * Unlike the daily dispatchers, a null callback is rejected up front. onNext24Hours always
     * runs before onAllHours. onNext24Hours can also receive null without any exception, when the
     * data holds no entry for the current hour. getNext24Hours runs first, so its clones already
     * carry the edits that getAllHours then applies again to the same entries.
     */
    public static void dispatchHourlyWeather(Context context, QjRealTimeWeatherBean qjRealTimeWeatherBean, QjHours72Bean data, HourlyCallback callback) {
        if (context == null || data == null || data.hours == null || callback == null) {
            return;
        }
        try {
            // 处理后的 24 小时数据
            callback.onNext24Hours(getNext24Hours(data,qjRealTimeWeatherBean));
            callback.onAllHours(getAllHours(data,qjRealTimeWeatherBean));
        } catch (Exception e) {
            // An exception thrown inside either callback also lands here. Both callbacks are then
            // called again with null, possibly after onNext24Hours already received a list.
            e.printStackTrace();
            Logger.e(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onNext24Hours(null);
            callback.onAllHours(null);
        }
    }

    /**
     * 分发小时天气（不带实时天气数据）
     *
     * @param context  Context
     * @param data     小时天气数据
     * @param callback 回调
     */
    public static void dispatchHourlyWeatherNoRealtime(Context context, QjHours72Bean data, HourlyCallback callback) {
        // 直接复用带 qjRealTimeWeatherBean 的实现，将可选参数置空
        dispatchHourlyWeather(context, null, data, callback);
    }

    /**
     * 解析AQI数据
     */
    public static List<QjAqiPositionBean> parseAqiPositions(Context context, String positionsJson) {

        // The raw JSON is logged before validation, so a null argument is logged as the text
        // "null" through string concatenation.
        Logger.i(TAG, StringDecoder.decode(new byte[]{},
                new byte[]{}) + positionsJson);
        if (context == null || TextUtils.isEmpty(positionsJson)) {
            return null;
        }
        try {
            // Parsing happens in two stages: the array is first read as generic JsonObject
            // elements, and then each element is mapped to QjAqiPositionBean on its own.
            Type type = new TypeToken<ArrayList<JsonObject>>() {
            }.getType();
            ArrayList<JsonObject> elements = new Gson().fromJson(positionsJson, type);
            List<QjAqiPositionBean> positions = new ArrayList<>();
            // If any element fails to map, the whole result becomes null; no partial list is
            // returned. A JSON literal null makes elements null, and the resulting
            // NullPointerException is caught the same way.
            for (JsonObject element : elements) {
                positions.add(new Gson().fromJson(element, QjAqiPositionBean.class));
            }
            return positions;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
    }

    /**
     * 国内地区编号数据解析
     */
    public static AreaCodeResponse parseAreaCode(Context context, String data) {
        if (context == null || TextUtils.isEmpty(data)) {
            return null;
        }
        Logger.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + data);
        // Any parse exception is swallowed and null is returned, with no log entry for the
        // failure.
        AreaCodeResponse codeResponse = null;
        try {
            codeResponse = new Gson().fromJson(data, AreaCodeResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return codeResponse;
    }

    /**
     * 我的关注数据
     */
    public static List<QjAttentionEntity> parseAttentionList(Context context, String data) {
        if (context == null || TextUtils.isEmpty(data)) {
            return null;
        }
        Logger.i(TAG, StringDecoder.decode(new byte[]{},
                new byte[]{}) + data);
        if (TextUtils.isEmpty(data)) return null;
        ArrayList<QjAttentionEntity> attentionList = null;
        try {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // QjAttentionEntity objects instead of maps. Only JsonSyntaxException is caught; other
            // runtime exceptions reach the caller.
            attentionList = new Gson().fromJson(data, new TypeToken<ArrayList<QjAttentionEntity>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return attentionList;
    }

    /**
     * 分发预报数据，截止日期及之后的数据也一并加入
     *
     * @param context   Context
     * @param daysStrOrBean 原始预报数据：可以是 JSON 字符串，或已解析好的 QjDays16Bean
     * @param callback  回调接口
     */
    public static void dispatchDays(Context context, Object daysStrOrBean, DaysDispatchCallback callback) {
        // Always passes true, so entries on or after the forecast end date stay in the all-days
        // list.
        dispatchDaysWithFlag(context, daysStrOrBean, callback, true);
    }

    /**
     * When includeTodayIn15th is false, entries on or after the forecast end date are dropped.
     * When it is true, every non-null dated entry reaches onAllDays. Unlike
     * dispatchDaysForDisplay, this method has no 15-entry cap.
     */
    public static void dispatchDaysWithFlag(Context context, Object daysStrOrBean, DaysDispatchCallback callback, boolean includeTodayIn15th) {
        if (context == null || daysStrOrBean == null) {
            return;
        }
        // 防止空字符串
        if (daysStrOrBean instanceof String && TextUtils.isEmpty((String) daysStrOrBean)) {
            return;
        }

        try {
            QjDays16Bean weatherBean;
            if (daysStrOrBean instanceof String) {
                weatherBean = new Gson().fromJson((String) daysStrOrBean, QjDays16Bean.class);
            } else {
                weatherBean = (QjDays16Bean) daysStrOrBean;
            }

            if (weatherBean == null) {
                // 未解析到有效数据
                return;
            }

            List<D45WeatherX> originalList = weatherBean.days;
            // 数据空判断
            if (originalList == null || originalList.isEmpty()) {
                return;
            }

            ArrayList<D45WeatherX> daysList = new ArrayList<>();

            ArrayList<D45WeatherX> list15Day = new ArrayList<>();

            // 准备比较的 Date 对象
            Date date1 = WeatherDateUtils.getTomorrow(); // 明天日期
            Date date2 = WeatherDateUtils.getDayAfterTomorrow(); // 后天日期
            Date date3 = WeatherDateUtils.getThirdDay(); // 大后天日期
            Date date4 = WeatherDateUtils.getForecastEndDate(); // 截止日期


            for (D45WeatherX weatherDailyBean : weatherBean.days) {
                if (weatherDailyBean == null) {
                    continue;
                }
                // 获取预报日期
                Date curDate = weatherDailyBean.getCurDate();
                if (curDate == null) continue;

                // Tomorrow, the day after and the third day go into list15Day, which is reported
                // as the recent days, and then fall through into daysList as well. Example with
                // the flag true: an entry for tomorrow appears in both lists, while an entry for
                // today appears only in daysList.
                if (WeatherDateUtils.isSameDay(curDate, date1)) { // 明天
                    list15Day.add(weatherDailyBean);
                } else if (WeatherDateUtils.isSameDay(curDate, date2)) { // 后天
                    list15Day.add(weatherDailyBean);
                } else if (WeatherDateUtils.isSameDay(curDate, date3)) { // 大后天
                    list15Day.add(weatherDailyBean);
                } else if (WeatherDateUtils.isSameDay(curDate, date4)) { // 截止日期
                    if (!includeTodayIn15th) {
                        continue;
                    }
                } else if (WeatherDateUtils.isAfterDay(curDate, date4)) { // 截止日期之后
                    if (!includeTodayIn15th) {
                        continue;
                    }
                }
                daysList.add(weatherDailyBean);
            }

            if (callback != null) {
                // The recent list is delivered first, then the full list, each together with the
                // parsed bean.
                callback.onRecentDays(list15Day, weatherBean);
                callback.onAllDays(daysList, weatherBean);
            }

        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onRecentDays(null, null);
                callback.onAllDays(null, null);
            }
        }
    }

    /**
     * 解析生活指数元数据
     */
    public static List<QjHealthAdviceBean> parseHealthAdvice(Context context, String data) {
        // Uses the same two-stage parse as parseAqiPositions, with the same all-or-nothing result.
        // The log call runs before the null check.
        Logger.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + data);
        if (context == null || TextUtils.isEmpty(data)) {
            return null;
        }
        try {
            Type type = new TypeToken<ArrayList<JsonObject>>() {
            }.getType();
            ArrayList<JsonObject> elements = new Gson().fromJson(data, type);
            List<QjHealthAdviceBean> positions = new ArrayList<>();
            for (JsonObject element : elements) {
                positions.add(new Gson().fromJson(element, QjHealthAdviceBean.class));
            }
            return positions;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
    }

    /**
     * 解析生活指数人性化数据
     *
     * @param context Context
     * @param data    String json数据或者List
     */
    public static List<QjLivingEntity> parseLivingList(Context context, Object data) {
        // A null data argument is not a String, so it passes this check, is cast to null, and
        // yields null. Because generics are erased, a List holding other element types passes the
        // cast and fails only later, when callers read an element. A non-List object throws
        // ClassCastException, which is caught, and null is returned.
        if (context == null) return null;
        if (data instanceof String && TextUtils.isEmpty((String) data)) {
            return null;
        }

        List<QjLivingEntity> list = null;
        try {
            if (data instanceof String) {
                Type listType = new TypeToken<List<QjLivingEntity>>() {
                }.getType();
                list = new Gson().fromJson((String) data, listType);
            } else {
                list = (List<QjLivingEntity>) data;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * The passed bean is mutated and returned. isNight changes only when both sunrise and sunset
     * are present; otherwise it keeps whatever value it already had.
     */
    public static QjRealTimeWeatherBean applyNightFlag(Context context, QjRealTimeWeatherBean qjRealTimeWeatherBean) {
        if (context == null || null == qjRealTimeWeatherBean) return null;
        try {
            if (qjRealTimeWeatherBean.getSunrise() != null && qjRealTimeWeatherBean.getSunset() != null) {
                qjRealTimeWeatherBean.isNight = QjWeatherUtils.judgeNightBySunRiseSet(qjRealTimeWeatherBean.getSunrise(), qjRealTimeWeatherBean.getSunset());
            }
            return qjRealTimeWeatherBean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return qjRealTimeWeatherBean;
    }


    /**
     * isNight is computed from the nested astro sunrise and sunset, whereas applyNightFlag uses
     * the bean's top-level getters. A missing astro object makes isNight false. Any parse or
     * night-check exception returns null.
     */
    @Nullable
    public static QjRealTimeWeatherBean parseRealTimeWeather(Context context, String data) {
        if (context == null || TextUtils.isEmpty(data)) {
            return null;
        }
        try {
            QjRealTimeWeatherBean qjRealTimeWeatherBean = new Gson().fromJson(data, QjRealTimeWeatherBean.class);
            if (qjRealTimeWeatherBean == null) return null;
            qjRealTimeWeatherBean.isNight = qjRealTimeWeatherBean.getAstro() != null && QjWeatherUtils.judgeNightBySunRiseSet(qjRealTimeWeatherBean.getAstro().getSunrise(), qjRealTimeWeatherBean.getAstro().getSunset());
            return qjRealTimeWeatherBean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解析台风数据
     */
    public static ArrayList<QjTyphoonSingleNew> parseTyphoons(String data) {
        // No context is required here. The log call runs before the empty check, and only
        // JsonSyntaxException is caught; other runtime exceptions propagate.
        Logger.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + data);
        if (TextUtils.isEmpty(data)) return null;
        ArrayList<QjTyphoonSingleNew> markerDatas = null;
        try {
            markerDatas = new Gson().fromJson(data, new TypeToken<ArrayList<QjTyphoonSingleNew>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return markerDatas;
    }

}
