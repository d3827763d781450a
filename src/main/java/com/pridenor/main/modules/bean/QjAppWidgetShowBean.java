/*
 * Holds today's weather values and a list of per-day forecasts, and turns them into display text,
 * icon resource ids and bitmaps. Today's fields (skycon, aqi, astro) are passed to WeatherUtils3
 * and WeatherUtils2. Forecast values are read by position through getDayDetailBean. When the list
 * is missing or too short, that method returns an empty DayDetailBean, so callers see null or zero
 * fields instead of an exception. The location state is read from AreaStore and PreferenceHelper,
 * not from the bean's own fields.
 */
package com.pridenor.main.modules.bean;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import com.comm.common_res.entity.weather.SunRiseSet;
import com.pridenor.main.app.QjMainApp;

import java.util.List;

import unnamed.AreaStore;
import unnamed.DateUtils4;
import unnamed.PreferenceHelper;
import unnamed.StringDecoder;
import unnamed.WeatherUtils2;
import unnamed.WeatherUtils3;

public class QjAppWidgetShowBean {

    public SunRiseSet astro;
    public double temperature;
    public double aqi;
    public String skycon;
    public String description;
    public List<DayDetailBean> dayDetailBeanList;

    /**
     * True only when positions 0 to 3 exist. Index 4, which getFiveDate reads, is not covered by
     * this check; when it is absent, getFiveDate falls back to an empty bean and returns an empty
     * string.
     */
    public boolean isHasFutureWeatherDate(){
        return dayDetailBeanList != null && dayDetailBeanList.size() >= 4;
    }

    /**
     * The index must not be negative. A negative value passes the size check and then makes
     * List.get throw.
     */
    private DayDetailBean getDayDetailBean(int index){
        if(null != dayDetailBeanList && index < dayDetailBeanList.size()){
            return dayDetailBeanList.get(index);
        }
        // A fresh bean has null Strings and zero numbers. For example, a missing day gives
        // getCurrentDate a null result and getFutureTemperatureDu gives 0 for both temperatures.
        return new DayDetailBean();
    }

    public String getCurrentShowLocation(){
        return PreferenceHelper.getDefaultString();
    }

    public static class DayDetailBean{
        public long dateLong;
        public String skyConValueOfDay;
        public String skyConValueOfNight;
        public String skyConDesc;
        public String skyConDescOfDay;
        public String skyConDescOfNight;
        public String skyConValue;
        public String date;
        public int temperatureMin;
        public int temperatureMax;
        public double temperatureAvg;
    }

    public boolean isHasLocation(){
        // Both AreaStore values must be non-empty; a null value counts as missing, just as an
        // empty one does.
        return !TextUtils.isEmpty(AreaStore.getTokenInfo()) && !TextUtils.isEmpty(AreaStore.getExtraInfo());
    }

    public String getCurrentDate(int position) {
        return getDayDetailBean(position).date;
    }
    public String getSecondDate(){
        DayDetailBean dayDetailBean = getDayDetailBean(1);
        // Only null or empty dates are guarded here. A date string that is not numeric makes
        // Long.parseLong below throw NumberFormatException.
        if(TextUtils.isEmpty(dayDetailBean.date)){
            return "";
        }
        // The date field holds a number as text, which is parsed to a long before DateUtils4
        // formats it. getThirdDate, getFourDate and getFiveDate repeat these steps for positions
        // 2, 3 and 4.
        String formatDate = DateUtils4.formatDate(Long.parseLong(dayDetailBean.date));
        return formatDate;
    }
    public String getThirdDate(){
        DayDetailBean dayDetailBean = getDayDetailBean(2);
        if(TextUtils.isEmpty(dayDetailBean.date)){
            return "";
        }
        String formatDate = DateUtils4.formatDate(Long.parseLong(dayDetailBean.date));
        return formatDate;
    }

    public String getFourDate(){
        DayDetailBean dayDetailBean = getDayDetailBean(3);
        if(TextUtils.isEmpty(dayDetailBean.date)){
            return "";
        }
        String formatDate = DateUtils4.formatDate(Long.parseLong(dayDetailBean.date));
        return formatDate;
    }

    public String getFiveDate(){
        DayDetailBean dayDetailBean = getDayDetailBean(4);
        if(TextUtils.isEmpty(dayDetailBean.date)){
            return "";
        }
        String formatDate = DateUtils4.formatDate(Long.parseLong(dayDetailBean.date));
        return formatDate;
    }
    public Bitmap getFutureSkySmallBitmap(int position){
        DayDetailBean dayDetailBean = getDayDetailBean(position);
        // Forecast days always pass false as the third argument. The cast throws
        // ClassCastException if the returned drawable is not a BitmapDrawable; a null drawable
        // returns a null Bitmap.
        BitmapDrawable bitmapDrawable = (BitmapDrawable) WeatherUtils2.getWeatherBgDrawable(
                QjMainApp.getContext(), dayDetailBean.skyConValueOfDay, false);
        if(bitmapDrawable == null){
            return null;
        }
        return bitmapDrawable.getBitmap();
    }

    public String getFutureTemperatureDu(int position){
        DayDetailBean dayDetailBean = getDayDetailBean(position);
        // Joins the minimum and maximum temperatures, each followed by a string from
        // StringDecoder. An out-of-range position yields both numbers as 0.
        return dayDetailBean.temperatureMin + StringDecoder.decode(new byte[]{}, new byte[]{})
                + dayDetailBean.temperatureMax + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public String getTodayWeather(){
        return WeatherUtils3.getLocalizedWeatherText(skycon);
    }

    public String getTodayAqi(){
        // The three aqi methods pass the same aqi field to separate WeatherUtils3 lookups for
        // value text, icon resource id and label.
        return WeatherUtils3.getAirValueText(aqi);
    }

    public int getAirQualityResId(){
        return WeatherUtils3.getAirQualityIcon(aqi);
    }

    public String getDescByAqi(){
        return WeatherUtils3.getAirQualityLabelDirect(aqi);
    }

    public Bitmap getTodaySkyconBitmap(){
        // Unlike the forecast bitmaps, today's bitmap passes whether astro has valid sun times, so
        // the drawable lookup can depend on that result.
        boolean sun = WeatherUtils3.hasValidSunTimes(astro);
        BitmapDrawable bitmapDrawable = (BitmapDrawable) WeatherUtils2.getWeatherBgDrawable(QjMainApp.getContext(), skycon, sun);
        if(bitmapDrawable == null){
            return null;
        }
        return bitmapDrawable.getBitmap();
    }
}
