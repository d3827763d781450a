/*
 * Holds a real-time weather snapshot for one area, covering air quality, temperature, humidity,
 * wind, pressure, visibility and sun times. Gson fills it, and it is passed between Android
 * components as a Parcelable or stored as Serializable. The Parcel constructor and writeToParcel
 * share one fixed field order. The getters turn raw numbers into display strings with decoded
 * suffixes, or into decoded placeholders for missing values. getAstro hands the raw sunrise and
 * sunset strings to QjSunRiseSet, which formats them.
 */
package com.pridenor.weather.entitys;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.NumberFormatter;
import unnamed.NumberUtils;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.WeatherUtils2;

@SuppressWarnings("All")
public class QjRealTimeWeatherBean implements Serializable, Parcelable {

    public String areaCode;
    public String cityName;
    public double aqi;
    public String aqiDesc;
    /**
     * 空气质量详情
     */
    public String aqiDetail;
    /**
     * Gson fills this field from the JSON key "temp", not from the Java field name.
     */
    @SerializedName("temp")
    private double temperature;
    public String skycon;
    private double humidity;
    public String windDirection;
    private double apparentTemperature;


    /**
     * Reads the 23 values in exactly the order writeToParcel writes them, with cityName before
     * areaCode. Adding, removing or reordering a read here without the same change there shifts
     * every later value into the wrong field.
     */
    public QjRealTimeWeatherBean(Parcel in) {
        cityName = in.readString();
        areaCode = in.readString();
        aqiDesc = in.readString();
        aqi = in.readDouble();
        aqiDetail = in.readString();
        temperature = in.readDouble();
        skycon = in.readString();
        humidity = in.readDouble();
        windDirection = in.readString();
        windSpeed = in.readDouble();
        apparentTemperature = in.readDouble();
        pressure = in.readDouble();
        visibility = in.readDouble();
        releaseTime = in.readString();
        publishTime = in.readString();
        publishTimeMillis = in.readLong();
        isNight = in.readByte() != 0;
        // Booleans arrive as single bytes, and any non-zero byte reads as true.
        isLoactionCity = in.readByte() != 0;
        windTarget = in.readString();
        humidityTarget = in.readString();
        pressureTarget = in.readString();
        sunrise = in.readString();
        sunset = in.readString();
    }


    /**
     * Android uses this static CREATOR to rebuild beans through the Parcel constructor and to
     * allocate typed arrays when unparcelling.
     */
    public static final Creator<QjRealTimeWeatherBean> CREATOR = new Creator<QjRealTimeWeatherBean>() {
        @Override
        public QjRealTimeWeatherBean createFromParcel(Parcel in) {
            return new QjRealTimeWeatherBean(in);
        }

        @Override
        public QjRealTimeWeatherBean[] newArray(int size) {
            return new QjRealTimeWeatherBean[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        // Equality rests on areaCode alone: true only when this bean's areaCode is not blank and
        // equals the other bean's. Every other field, including cityName and the weather values,
        // is ignored.
        final QjRealTimeWeatherBean tempBean = (QjRealTimeWeatherBean) obj;
        if (!StringUtils.isBlank(areaCode) && areaCode.equals(tempBean.areaCode)) {
            return true;
        }
        return false;
    }

    /**
     * 获取空气质量值
     */
    public String getAirQualityFormatValue() {
        return NumberFormatter.formatValue(aqi);
    }

    /**
     * 获取空气质量值，小于1时向上取整
     */
    public int getAirQualityValue() {
        // Readings between 0 and 1 round up, so aqi 0.3 gives 1 instead of 0. An aqi of exactly 0
        // stays 0. Readings of 1 or more are truncated, so 57.8 gives 57.
        if (aqi < 1) {
            return (int) (Math.ceil(aqi));
        } else {
            return (int) aqi;
        }

    }

    /**
     * 获取空气质量描述
     */
    public String getApiDesc() {
        return aqiDesc;
    }

    /**
     * 获取体感温度
     */
    public double getApparentTemperature() {
        return apparentTemperature;
    }

    /**
     * 获取体感温度描述
     */
    public String getApparentTemperatureDesc() {
        // Formats the apparent temperature through NumberFormatter and then appends a decoded
        // suffix.
        return NumberFormatter.formatValue(apparentTemperature) + StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * 获取空气质量详情描述
     */
    public String getAqiDetail() {
        return aqiDetail;
    }

    public QjSunRiseSet getAstro() {
        // Builds a new QjSunRiseSet on every call from the raw sunrise and sunset strings. Parsing
        // and formatting happen only in that object's getters.
        return new QjSunRiseSet(sunrise, sunset);
    }

    /**
     * 获取湿度
     */
    public double getHumidity() {
        return humidity;
    }

    /**
     * 获取湿度描述
     */
    public String getHumidityDesc() {
        // Rounds to the nearest whole number before appending the suffix: 64.5 becomes 65 and 64.4
        // becomes 64.
        int humidity1 = (int) Math.round(humidity);
        return humidity1 + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public String getHumidityTarget() {
        return humidityTarget;
    }

    public boolean getIsLoactionCity() {
        return isLoactionCity;
    }

    /**
     * 获取气压
     */
    public double getPressure() {
        return pressure;
    }

    /**
     * 气压 格式化后的描述
     */
    public String getPressureDesc() {
        // Zero or negative pressure, including the default 0 when nothing was set, returns a
        // decoded placeholder instead of a number. Positive values are truncated, so 1013.9 shows
        // as 1013 followed by the suffix.
        if (pressure <= 0) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return ((int) pressure) + StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
    }


    public String getPressureNoDesc() {
        // Uses the same zero-or-negative check as getPressureDesc, but a valid number comes back
        // without a suffix.
        if (pressure <= 0) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return "" + (int) pressure;
        }
    }

    public String getPressureTarget() {
        return pressureTarget;
    }

    public String getPressureValue() {
        // Has no placeholder check, so 0 pressure yields "0" and 1013.9 yields "1013".
        return String.valueOf((int) pressure);
    }

    /**
     * 获取实况发布时间，去掉发布时间的前4个字符
     */
    public String getPublishTime() {
        String timeStr = "";
        // Null or empty gives "". Strings longer than four characters lose their first four, so a
        // 10-character value keeps its last 6. Strings of four characters or fewer come back
        // whole.
        if (!TextUtils.isEmpty(releaseTime)) {
            if (releaseTime.length() > 4) {
                timeStr = releaseTime.substring(4);
            } else {
                timeStr = releaseTime;
            }
        }
        return timeStr;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getSunrise() {
        return sunrise;
    }

    public String getSunset() {
        return sunset;
    }

    /**
     * 获取 温度
     */
    public double getTemperature() {
        return temperature;
    }

    /**
     * 获取能见度值
     */
    public double getVisibility() {
        return visibility;
    }

    /**
     * 能见度描述，带单位
     */
    public String getVisibleDistance() {
        String visibleDistance = "";
        // Per the field comment the value is in metres. At 1000 or more it is divided by 1000 and
        // passed to NumberUtils.formatDouble, so 2500 becomes formatDouble(2.5). Smaller values go
        // through formatOneDecimal unscaled. Each branch appends its own decoded suffix.
        if (visibility >= 1000) {
            visibleDistance = (NumberUtils.formatDouble(visibility / 1000) + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        } else {
            visibleDistance = (NumberUtils.formatOneDecimal(visibility) + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }

        return visibleDistance;
    }

    /**
     * 获取天气描述
     */
    public String getWeatherDesc() {
        // The skycon code is passed unchanged to WeatherUtils2.translateWeather, which produces
        // the text.
        return WeatherUtils2.translateWeather(skycon);
    }

    /**
     * 获取风向描述
     */
    public String getWindDirectionDesc() {
        // A null or empty direction falls back to a decoded placeholder. Any other value is
        // returned as stored.
        if (TextUtils.isEmpty(windDirection)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return windDirection;
    }

    /**
     * 风速
     */
    public double windSpeed;

    /**
     * 获取 风速描述，带单位
     */
    public String getWindSpeedDesc() {
        // Only negative speeds get the placeholder. A speed of 0 is formatted like any other
        // value.
        if (windSpeed < 0) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return NumberFormatter.formatValue(windSpeed) + StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
    }

    public String getWindTarget() {
        return windTarget;
    }

    public void setApparentTemperature(double apparentTemperature) {
        this.apparentTemperature = apparentTemperature;
    }

    /**
     * 空气质量详情描述
     */
    public void setAqiDetail(String aqiDetail) {
        this.aqiDetail = aqiDetail;
    }

    public void setHumidity(double humidity) {
        this.humidity = humidity;
    }

    public void setIsLoactionCity(boolean isLoactionCity) {
        this.isLoactionCity = isLoactionCity;
    }

    /**
     * 气压
     */
    private double pressure;

    public void setPressure(double pressure) {
        this.pressure = pressure;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setSunrise(String sunrise) {
        this.sunrise = sunrise;
    }

    public void setSunset(String sunset) {
        this.sunset = sunset;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    /**
     * 能见度value,单位米
     */
    private double visibility;

    public void setVisibility(double visibility) {
        this.visibility = visibility;
    }

    /**
     * 实况发布时间
     */
    private String releaseTime;
    /**
     * Starts as a decoded default, while publishTimeMillis starts at the construction time. The
     * Parcel constructor overwrites both with the parcelled values.
     */
    public String publishTime = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public long publishTimeMillis = System.currentTimeMillis();
    /**
     * Fixes the Java serialization version, so the version does not depend on one the JVM computes
     * from the class shape.
     */
    private static final long serialVersionUID = 1425L;
    private boolean isLoactionCity;
    /**
     * 日出时间
     */
    private String sunrise;
    /**
     * Defaults to daytime until it is set or read from a parcel.
     */
    public boolean isNight = false;
    /**
     * 日落时间
     */
    private String sunset;
    public String windTarget;
    public String humidityTarget;
    public String pressureTarget;

    @Override
    public String toString() {
        // Builds a debug string from decoded labels and field values. It covers every field except
        // windTarget, humidityTarget and pressureTarget.
        return StringDecoder.decode(new byte[]{},
                new byte[]{}) + cityName
                + '\'' + StringDecoder.decode(new byte[]{}, new byte[]{}) + areaCode + '\''
                + StringDecoder.decode(new byte[]{},
                new byte[]{}) + aqiDesc + '\''
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + aqi
                + StringDecoder.decode(new byte[]{},
                new byte[]{}) + aqiDetail + '\''
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + temperature
                + StringDecoder.decode(new byte[]{},
                new byte[]{}) + skycon + '\''
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + humidity
                + StringDecoder.decode(new byte[]{},
                new byte[]{}) + windDirection + '\''
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + windSpeed
                + StringDecoder.decode(new byte[]{},
                new byte[]{}) + apparentTemperature
                + StringDecoder.decode(new byte[]{},
                new byte[]{}) + sunrise + '\''
                + StringDecoder.decode(new byte[]{},
                new byte[]{}) + sunset + '\''
                + StringDecoder.decode(new byte[]{},
                new byte[]{}) + +pressure
                + StringDecoder.decode(new byte[]{},
                new byte[]{}) + visibility
                + StringDecoder.decode(new byte[]{},
                new byte[]{}) + releaseTime + '\''
                + StringDecoder.decode(new byte[]{},
                new byte[]{}) + publishTime + '\''
                + StringDecoder.decode(new byte[]{},
                new byte[]{}) + publishTimeMillis
                + StringDecoder.decode(new byte[]{},
                new byte[]{}) + isNight
                + StringDecoder.decode(new byte[]{},
                new byte[]{}) + isLoactionCity +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract with the Parcel constructor. Any field added here must
        // be read at the same position there.
        dest.writeString(cityName);
        dest.writeString(areaCode);
        dest.writeString(aqiDesc);
        dest.writeDouble(aqi);
        dest.writeString(aqiDetail);
        dest.writeDouble(temperature);
        dest.writeString(skycon);
        dest.writeDouble(humidity);
        dest.writeString(windDirection);
        dest.writeDouble(windSpeed);
        dest.writeDouble(apparentTemperature);
        dest.writeDouble(pressure);
        dest.writeDouble(visibility);
        dest.writeString(releaseTime);
        dest.writeString(publishTime);
        dest.writeLong(publishTimeMillis);
        // Each boolean is written as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (isNight ? 1 : 0));
        dest.writeByte((byte) (isLoactionCity ? 1 : 0));
        dest.writeString(windTarget);
        dest.writeString(humidityTarget);
        dest.writeString(pressureTarget);
        dest.writeString(sunrise);
        dest.writeString(sunset);
    }
}
