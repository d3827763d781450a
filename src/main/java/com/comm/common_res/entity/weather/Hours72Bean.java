/*
 * Holds a list of hourly forecast entries, each turning raw fields into display values for AQI,
 * temperature, wind, sky condition and day or night. Empty or non-positive inputs map to decoded
 * fallback strings instead of throwing, and the date text is read as epoch milliseconds. Entries
 * are Serializable and Cloneable so they can be passed along and copied.
 */
package com.comm.common_res.entity.weather;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import unnamed.DateUtils2;
import unnamed.StringDecoder;
import unnamed.WeatherUtils3;

public class Hours72Bean implements Serializable {
    public List<HoursEntity> hours;

    public static class HoursEntity implements Serializable, Cloneable {

        public String time;
        /**
         * Epoch milliseconds kept as text and parsed by getCurDate.
         */
        public String date;
        public float temp;
        /**
         * Zero or below counts as no reading in both isAqiValidate and getAqiValue.
         */
        public double aqi = 0.0;
        public String windSpeed;
        public String windDirection;
        public String skycon;
        /**
         * Sunrise and sunset data; when it is null isNight returns false.
         */
        public SunRiseSet mSunRiseSet;

        public boolean isAqiValidate() {
            if (this.aqi <= 0) {
                return false;
            }
            return true;
        }

        public String getAqiValue() {
            if (this.aqi <= 0) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                // Example: aqi 35.0 gives "35.0", since the double is printed as is.
                return String.valueOf(this.aqi);
            }
        }

        public Date getCurDate() {
            Date curDate = null;
            try {
                if (!TextUtils.isEmpty(this.date)) {
                    // Non-numeric text throws NumberFormatException, which is swallowed, so the
                    // result stays null.
                    curDate = new Date(Long.parseLong(this.date));
                }
            } catch (Exception e) {
            }
            return curDate;
        }

        public String getSkyConDesc() {
            if (TextUtils.isEmpty(this.skycon)) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                return WeatherUtils3.getLocalizedWeatherText(skycon);
            }
        }

        public String getTemperDateTime() {
            return DateUtils2.formatTemperDateTime(this.date);
        }

        public int getTemperValue() {
            // Math.round rounds half up: 21.5 gives 22 and -0.5 gives 0.
            return Math.round(this.temp);
        }

        public String getWindSpeed() {
            if (TextUtils.isEmpty(this.windSpeed)) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                // Appends a decoded suffix to the raw speed text.
                return this.windSpeed + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }

        public String getWindSpeedDirect() {
            if (TextUtils.isEmpty(this.windDirection)) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                return this.windDirection;
            }
        }

        public boolean isNight() {
            boolean nightDay = false;
            try {
                if (mSunRiseSet != null) {
                    // getCurDate can return null here; any exception from formatting or the sun
                    // check is swallowed and leaves the result false.
                    String date = DateUtils2.formatSunDate(getCurDate());
                    boolean isDay = WeatherUtils3.isOutsideSunTimeFor(mSunRiseSet, date);
                    // Returns true exactly when WeatherUtils3.isOutsideSunTimeFor reports true for
                    // this entry's sun data and formatted date.
                    if (isDay) {
                        nightDay = true;
                    }
                }
            } catch (Exception E) {
            }
            return nightDay;
        }

        @Override
        public HoursEntity clone() {
            HoursEntity hoursEntity = null;
            try {
                // Object.clone makes a shallow copy, so the copy shares the same mSunRiseSet
                // object with the original.
                hoursEntity = (HoursEntity) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return hoursEntity;
        }
    }
}
