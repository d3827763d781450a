/*
 * Holds an hourly forecast list and makes it Parcelable so it can pass between Android components.
 * Each HoursEntity carries one hour's raw readings as strings and floats, and its getters turn
 * them into display values: a decoded fallback string when a field is empty, a rounded
 * temperature, a background drawable, a night flag and a sunrise/sunset marker. The marker changes
 * only through setSunRise or setSunSet and travels with the entity through the parcel. The writer
 * and both readers must handle fields in the same order, or values land in the wrong fields.
 */
package com.pridenor.weather.main.bean;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ideal.element.R;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.entitys.QjSunRiseSet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.AqiUtil;
import unnamed.DateFormatUtil;
import unnamed.StringDecoder;
import unnamed.WeatherUtils;

public class QjHours72Bean implements Serializable, Parcelable {


    /**
     * Stays null after the no-argument constructor until it is assigned or read from a parcel.
     */
    public List<HoursEntity> hours;


    public QjHours72Bean() {
    }

    /**
     * Creates a fresh list and fills it from the parcel, passing HoursEntity's class loader so
     * each element can be rebuilt.
     */
    public QjHours72Bean(Parcel in) {
        in.readList(this.hours = new ArrayList<>(), HoursEntity.class.getClassLoader());
    }

    @Override
    public int describeContents() {

        return 0;
    }

    /**
     * Replaces any existing list instead of appending to it, so a reused instance holds only the
     * parcel's entries.
     */
    public void readFromParcel(Parcel data) {
        this.hours = new ArrayList<>();
        data.readList(this.hours, HoursEntity.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.hours);
    }

    public static final Creator<QjHours72Bean> CREATOR = new Creator<QjHours72Bean>() {
        @Override
        public QjHours72Bean createFromParcel(Parcel source) {
            return new QjHours72Bean(source);
        }

        @Override
        public QjHours72Bean[] newArray(int size) {
            return new QjHours72Bean[size];
        }
    };

    public static class HoursEntity implements Serializable, Cloneable, Parcelable {

        /**
         * Zero or negative counts as missing in both getAqiValue and isAqiValidate.
         */
        public double aqi = 0;
        /**
         * Epoch milliseconds kept as text; getCurDate parses it and getTemperDateTime formats it.
         */
        @Nullable
        public String date;
        public float humidity;
        public float pressure;
        /**
         * skycon字段
         */
        @Nullable
        public String skycon;
        public float temp;
        /**
         * 风向
         */
        @Nullable
        public String windDirection;

        /**
         * 风速
         */
        @Nullable
        public String windSpeed;
        //日出，日落时间字段
        @Nullable
        public QjSunRiseSet mSunRiseSet;
        /**
         * Only setSunRise and setSunSet change it, and only getSkyconDrawable reads it; it is
         * parceled so the choice survives transfer.
         */
        private int sunRiseState = 0;//0正常显示实况，1显示日出,2 显示日落
        /**
         * 时间
         */
        public String time;


        /**
         * Shallow copy through Object.clone, so primitives and references are copied but
         * mSunRiseSet is shared with the original; null comes back only if clone throws, which the
         * Cloneable declaration prevents.
         */
        @Nullable
        public HoursEntity cloneOrNull() {

            HoursEntity data = null;
            try {
                data = (HoursEntity) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }

            return data;

        }

        /**
         * 获取aqi值
         *
         * @return
         */
        public String getAqiValue() {
            // String.valueOf keeps the fraction of the double, so aqi 45 gives "45.0"; 0 or below
            // gives the decoded fallback.
            if (aqi <= 0) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                return String.valueOf(aqi);
            }
        }

        /**
         * 当前时间
         */
        public Date getCurDate() {
            // Returns null when date is empty or not a whole number; for example "1.5E12" fails
            // Long.parseLong and the exception is swallowed.
            Date dateData = null;
            try {
                if (!TextUtils.isEmpty(date)) {
                    dateData = new Date(Long.parseLong(date));
                }
            } catch (Exception e) {
            }
            return dateData;
        }


        /**
         * False when there is no sunrise/sunset data or when formatting or the check throws;
         * otherwise it is whatever WeatherUtils.isSunDataValidFor reports for this hour's
         * formatted date.
         */
        public boolean isNight() {
            boolean isNight = false;
            try {
                if (mSunRiseSet != null) {
                    Date curDate = getCurDate();
                    String curDateStr = DateFormatUtil.formatDate(curDate);
                    isNight = WeatherUtils.isSunDataValidFor(mSunRiseSet, curDateStr);
                }
            } catch (Exception e) {
            }
            return isNight;
        }

        /**
         * 获取天气描述
         *
         * @return
         */
        public String getSkyConDesc() {
            if (TextUtils.isEmpty(skycon)) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                return WeatherUtils.mapWeatherCode(skycon);
            }
        }

        /**
         * 获取天气对应的drawbale背景
         *
         * @return
         */
        public Drawable getSkyconDrawable() {
            // Wind speed gates the lookup: when it is empty the static unknown mipmap is returned
            // before skycon or the sun state is consulted.
            if (TextUtils.isEmpty(windSpeed)) {
                return QjMainApp.getContext().getDrawable(R.mipmap.static_unknow);
            }
            boolean isNight = isNight();
            // States 1 and 2 pass a decoded key instead of skycon, so a marker set by setSunRise
            // or setSunSet overrides the hour's weather code.
            if (sunRiseState == 1) {
                //日出
                return AqiUtil.getWeatherBgDrawable(QjMainApp.getContext(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), isNight);
            } else if (sunRiseState == 2) {
                //日落
                return AqiUtil.getWeatherBgDrawable(QjMainApp.getContext(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), isNight);
            } else {
                //正常天气
                return AqiUtil.getWeatherBgDrawable(QjMainApp.getContext(), skycon, isNight);
            }
        }


        /**
         * 获取格式后的时间
         *
         * @return
         */
        public String getTemperDateTime() {
            return DateFormatUtil.formatTemperDateTime(date);
        }

        /**
         * 获取实时温度
         *
         * @return
         */
        public int getTemperValue() {
            // Math.round on a float rounds half up: 23.5 gives 24 and -2.5 gives -2.
            return Math.round(temp);
        }


        /**
         * 风速
         *
         * @return
         */
        public String getWindSpeed() {
            if (TextUtils.isEmpty(windSpeed)) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                return windSpeed + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }

        /**
         * 风向
         *
         * @return
         */
        public String getWindSpeedDirect() {
            if (TextUtils.isEmpty(windDirection)) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                return windDirection;
            }
        }


        /**
         * 风速
         *
         * @return
         */
        public int getWindSpeedInt() {
            // Returns 0 when windSpeed is null, empty or not an integer; "12" gives 12, while
            // "3.5" throws NumberFormatException, which is logged.
            int windSpeedInt = 0;
            try {
                windSpeedInt = Integer.parseInt(windSpeed);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return windSpeedInt;
        }


        /**
         * 判断aqi是否有效
         *
         * @return
         */
        public boolean isAqiValidate() {
            // Same threshold as getAqiValue: only values above 0 are valid.
            boolean isAqiValidate = true;
            if (aqi <= 0) {
                isAqiValidate = false;
            }
            return isAqiValidate;
        }

        public void setSunRise() {
            this.sunRiseState = 1;
        }

        public void setSunSet() {
            this.sunRiseState = 2;
        }

        public HoursEntity() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them, as the Parcel constructor
         * does; a new field must go at the same position in all three.
         */
        public void readFromParcel(Parcel parcel) {
            //反序列化实现
            this.aqi = parcel.readDouble();
            this.date = parcel.readString();
            this.humidity = parcel.readFloat();
            this.pressure = parcel.readFloat();
            this.skycon = parcel.readString();
            this.temp = parcel.readFloat();
            this.windDirection = parcel.readString();
            this.windSpeed = parcel.readString();
            // A null written by writeParcelable reads back as null, so mSunRiseSet may still be
            // absent after reading.
            this.mSunRiseSet = parcel.readParcelable(QjSunRiseSet.class.getClassLoader());
            this.sunRiseState = parcel.readInt();
            this.time = parcel.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * This write order defines the layout that readFromParcel and the Parcel constructor
         * depend on.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            //序列化对象
            dest.writeDouble(this.aqi);
            dest.writeString(this.date);
            dest.writeFloat(this.humidity);
            dest.writeFloat(this.pressure);
            dest.writeString(this.skycon);
            dest.writeFloat(this.temp);
            dest.writeString(this.windDirection);
            dest.writeString(this.windSpeed);
            dest.writeParcelable(this.mSunRiseSet, flags);
            dest.writeInt(this.sunRiseState);
            dest.writeString(this.time);
        }

        /**
         * Same shallow copy as cloneOrNull; a null result means the copy failed.
         */
        @Override
        public HoursEntity clone() {
            try {
                return (HoursEntity) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return null;
        }

        public HoursEntity(Parcel in) {
            //初始化属性
            this.aqi = in.readDouble();
            this.date = in.readString();
            this.humidity = in.readFloat();
            this.pressure = in.readFloat();
            this.skycon = in.readString();
            this.temp = in.readFloat();
            this.windDirection = in.readString();
            this.windSpeed = in.readString();
            this.mSunRiseSet = in.readParcelable(QjSunRiseSet.class.getClassLoader());
            this.sunRiseState = in.readInt();
            this.time = in.readString();
        }

        /**
         * Used by readList in QjHours72Bean and by the Parcel constructor path to rebuild each
         * entry.
         */
        public static final Creator<HoursEntity> CREATOR = new Creator<HoursEntity>() {
            @Override
            public HoursEntity createFromParcel(Parcel source) {
                return new HoursEntity(source);
            }

            @Override
            public HoursEntity[] newArray(int size) {
                return new HoursEntity[size];
            }
        };
    }

}
