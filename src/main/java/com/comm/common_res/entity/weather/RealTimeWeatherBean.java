/*
 * Holds one area's current weather reading and turns its raw numbers into display strings. It is
 * filled either by Gson from JSON, where the temp and apparentTemp keys map to the two temperature
 * fields, or rebuilt from an Android Parcel. Numeric fields such as pressure, visibility, humidity
 * and windSpeed stay raw. The get...Desc methods format them on each call, adding decoded suffixes
 * or returning decoded fallback text when a value counts as missing. writeToParcel and the Parcel
 * constructor share one fixed field order and must change together. Two instances are equal when
 * they share a non-empty areaCode.
 */
package com.comm.common_res.entity.weather;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.comm.common_res.entity.Ultraviolet;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.AqiUtil;
import unnamed.NumberFormatUtils;
import unnamed.NumberFormatter;
import unnamed.StringDecoder;

public class RealTimeWeatherBean implements Serializable, Parcelable {
    /**
     * Fixed version id for Java serialization; changing it makes previously serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = 1425L;

    /**
     * Android calls createFromParcel to rebuild an instance through the Parcel constructor, and
     * newArray to allocate typed arrays when unparcelling collections.
     */
    public static final Parcelable.Creator<RealTimeWeatherBean> CREATOR = new Parcelable.Creator<RealTimeWeatherBean>() {

        @Override
        public RealTimeWeatherBean createFromParcel(Parcel source) {
            return new RealTimeWeatherBean(source);
        }

        @Override
        public RealTimeWeatherBean[] newArray(int size) {
            return new RealTimeWeatherBean[size];
        }
    };
    private RealAqiBean realAqiBean;

    /**
     * Reads fields in exactly the order writeToParcel writes them; a Parcel carries no field
     * names, so one read out of place shifts every later value. Field initializers such as
     * publishTimeMillis run before this body, so the values read here replace those defaults.
     */
    public RealTimeWeatherBean(Parcel in) {
        this.weatherImage = in.readInt();
        this.cityName = in.readString();
        this.areaCode = in.readString();
        this.weatherBgColor = in.readInt();
        this.weatherBg = in.readInt();
        this.humidityDesc = in.readString();
        this.ultravioletDesc = in.readString();
        this.windSpeedDesc = in.readString();
        this.windDirectionDesc = in.readString();
        this.apiDesc = in.readString();
        this.weatherDesc = in.readString();
        this.aqiDesc = in.readString();
        this.aqi = in.readDouble();
        this.aqiDetail = in.readString();
        // Each nested Parcelable is read with its own class loader so its creator can be found; a
        // null written by writeToParcel comes back as null.
        this.air_quality = in.readParcelable(AirQuality.class.getClassLoader());
        this.life_index = in.readParcelable(Lifeindex.class.getClassLoader());
        this.temperature = in.readDouble();
        this.skycon = in.readString();
        this.humidity = in.readDouble();
        this.status = in.readString();
        this.windDirection = in.readString();
        this.windSpeed = in.readDouble();
        this.apparentTemperature = in.readDouble();
        this.ultraviolet = in.readParcelable(UltravioletEntity.class.getClassLoader());
        this.pressure = in.readDouble();
        this.visibility = in.readDouble();
        this.releaseTime = in.readString();
        this.remindContent = in.readString();
        this.tempMax = in.readInt();
        this.tempMin = in.readInt();
        this.publishTime = in.readString();
        this.publishTimeMillis = in.readLong();
        // Booleans travel as single bytes written as 1 or 0, and any non-zero byte reads back as
        // true.
        this.isNight = in.readByte() != 0;
        this.isLoactionCity = in.readByte() != 0;
        this.realAqiBean = in.readParcelable(RealAqiBean.class.getClassLoader());
        this.sunrise = in.readString();
        this.sunset = in.readString();
    }

    private int weatherImage;

    public String cityName;

    // 地区编码
    public String areaCode;

    private int weatherBgColor;

    private int weatherBg;

    // 湿度描述
    public String humidityDesc;

    // 紫外线提醒
    public String ultravioletDesc;

    // 风速描述
    public String windSpeedDesc;

    // 风向描述
    public String windDirectionDesc;

    public String apiDesc;

    // 天气描述
    public String weatherDesc;

    // 空气质量描述
    public String aqiDesc;

    // 空气质量
    public double aqi;

    // 空气质量详情
    public String aqiDetail;

    private AirQuality air_quality;
    private Lifeindex life_index;

    // 实时气温
    @SerializedName("temp")
    private double temperature;

    public String skycon;

    // 湿度
    private double humidity;

    private String status;

    // 风向
    public String windDirection;

    // 风速
    public double windSpeed;

    // 体感气温
    @SerializedName("apparentTemp")
    private double apparentTemperature;

    private UltravioletEntity ultraviolet;

    // 大气压强
    private double pressure;

    // 能见度
    private double visibility;

    private String releaseTime;

    private String remindContent;
    /**
     * Reached only through getWaterEntity and setWaterEntity; it is neither written nor read in
     * the Parcel round trip, so it is null after unparcelling.
     */
    private WaterEntity mWaterEntity;
    private boolean isLoactionCity;

    public int tempMax = 0;
    public int tempMin = 0;
    public String publishTime = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Set to the current time in milliseconds whenever a constructor runs; the Parcel constructor
     * then overwrites it with the parcelled value.
     */
    public long publishTimeMillis = System.currentTimeMillis();

    public boolean isNight = false;

    private String sunrise;
    private String sunset;

    @Override
    public boolean equals(Object obj) {
        // Only areaCode decides equality: the result is false whenever this areaCode is null or
        // empty, even when obj is this same object. Otherwise it is true when the other bean's
        // areaCode has the same text, whatever its readings.
        if (!(obj instanceof RealTimeWeatherBean)) {
            return false;
        }
        RealTimeWeatherBean realEntity = (RealTimeWeatherBean) obj;
        return !TextUtils.isEmpty(areaCode) && areaCode.equals(realEntity.areaCode);
    }

    /**
     * Formats the raw aqi with NumberFormatter on each call, independent of the aqiDesc and
     * aqiDetail strings.
     */
    public String getAirQualityFormatValue() {
        return NumberFormatter.format(aqi);
    }

    public String getAirQualityTips() {
        // Returns the proposal text of the air-quality block, or an empty string when none was
        // set, so callers need no null check.
        return air_quality != null ? air_quality.proposal : "";
    }

    public double getAirQualityValue() {
        return aqi;
    }

    public AirQuality getAir_quality() {
        return air_quality;
    }

    public String getApiDesc() {
        return aqiDesc;
    }

    public double getApparentTemperature() {
        return apparentTemperature;
    }

    public String getApparentTemperatureDesc() {
        // Formats apparentTemperature with NumberFormatter and appends a decoded suffix; there is
        // no range check, so zero and negative values are formatted too.
        return NumberFormatter.format(apparentTemperature) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public String getAqiDetail() {
        return aqiDetail;
    }

    public SunRiseSet getAstro() {
        // Builds a new SunRiseSet from the sunrise and sunset strings on every call, so later
        // changes to those fields show up on the next call.
        return new SunRiseSet(sunrise, sunset);
    }

    public double getHumidity() {
        return humidity;
    }

    public String getHumidityDesc() {
        // Computed from the numeric humidity rather than the humidityDesc field: Math.round and
        // then an int cast, so 63.5 becomes 64 and 63.4 becomes 63, followed by a decoded suffix.
        return (int) Math.round(humidity) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public boolean getIsLoactionCity() {
        return isLoactionCity;
    }

    public Lifeindex getLife_index() {
        return life_index;
    }

    public double getPressure() {
        return pressure;
    }

    public String getPressureDesc() {
        // Zero or negative pressure counts as missing and yields decoded fallback text. Otherwise
        // the int cast truncates rather than rounds, so 1013.7 shows as 1013 before the suffix.
        if (pressure <= 0) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return (int) pressure + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public String getPressureNoDesc() {
        // Uses the same missing-value rule as getPressureDesc but adds no suffix, so 1013.7 gives
        // "1013".
        if (pressure <= 0) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return (int) pressure + "";
    }

    public String getPressureValue() {
        // Has no missing-value check: 0 gives "0", and the int cast truncates toward zero, so -3.8
        // gives "-3".
        return String.valueOf((int) pressure);
    }

    public String getPublishTime() {
        // When releaseTime is longer than four characters, drops its first four, so a 12-character
        // value yields its last 8. Values of four or fewer characters come back whole, and null or
        // empty gives an empty string. The publishTime field is not read.
        if (!TextUtils.isEmpty(releaseTime)) {
            return releaseTime.length() > 4 ? releaseTime.substring(4) : releaseTime;
        }
        return "";
    }

    public RealAqiBean getRealAqiBean() {
        return realAqiBean;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getRemindContent() {
        return remindContent;
    }

    public String getStatus() {
        return status;
    }

    public String getSunrise() {
        return sunrise;
    }

    public String getSunset() {
        return sunset;
    }

    public double getTemperature() {
        return temperature;
    }

    public UltravioletEntity getUltraviolet() {
        return ultraviolet;
    }

    public String getUltravioletDesc() {
        // Reads the UV description from life_index.ultraviolet, not from the ultraviolet field. If
        // either link is null, it returns decoded fallback text instead of throwing.
        if (life_index == null) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        Ultraviolet ultranEntity = life_index.ultraviolet;
        if (ultranEntity == null) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        return ultranEntity.getDesc();
    }

    public double getVisibility() {
        return visibility;
    }

    public String getVisibleDistance() {
        // At 1000 and above the value is divided by 1000 and passed to formatWithPattern, so 2500
        // is formatted as 2.5. Below 1000 it goes unscaled through formatRounded. Each branch
        // appends its own decoded suffix.
        if (visibility >= 1000) {
            return NumberFormatUtils.formatWithPattern(visibility / 1000) + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return NumberFormatUtils.formatRounded(visibility) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public WaterEntity getWaterEntity() {
        return mWaterEntity;
    }

    public int getWeatherBg() {
        return weatherBg;
    }

    public int getWeatherBgColor() {
        return weatherBgColor;
    }

    public String getWeatherDesc() {
        // Translates skycon through AqiUtil on every call; the weatherDesc field stored by
        // setWeatherDesc is not consulted.
        return AqiUtil.translateWeather(skycon);
    }

    public int getWeatherImage() {
        return weatherImage;
    }

    public String getWindDirectionDesc() {
        // A null or empty windDirection yields decoded fallback text instead of the blank value.
        if (TextUtils.isEmpty(windDirection)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return windDirection;
    }

    public String getWindSpeedDesc() {
        // Only a negative windSpeed counts as missing; zero is formatted like any other value and
        // gets the decoded suffix.
        if (windSpeed < 0) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return NumberFormatter.format(windSpeed) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void setAir_quality(AirQuality air_quality) {
        this.air_quality = air_quality;
    }

    public void setApparentTemperature(double apparentTemperature) {
        this.apparentTemperature = apparentTemperature;
    }

    public void setAqiDetail(String aqiDetail) {
        this.aqiDetail = aqiDetail;
    }

    public void setHumidity(double humidity) {
        this.humidity = humidity;
    }

    public void setHumidityDesc(String humidityDesc) {
        this.humidityDesc = humidityDesc;
    }

    public void setIsLoactionCity(boolean isLoactionCity) {
        this.isLoactionCity = isLoactionCity;
    }

    public void setLife_index(Lifeindex life_index) {
        this.life_index = life_index;
    }

    public void setPressure(double pressure) {
        this.pressure = pressure;
    }

    public void setRealAqiBean(RealAqiBean anrAqiBean) {
        this.realAqiBean = anrAqiBean;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setRemindContent(String remindContent) {
        this.remindContent = remindContent;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public void setUltraviolet(UltravioletEntity ultraviolet) {
        this.ultraviolet = ultraviolet;
    }

    public void setUltravioletDesc(String ultravioletDesc) {
        this.ultravioletDesc = ultravioletDesc;
    }

    public void setVisibility(double visibility) {
        this.visibility = visibility;
    }

    public void setWaterEntity(WaterEntity waterEntity) {
        this.mWaterEntity = waterEntity;
    }

    public void setWeatherBg(int weatherBg) {
        this.weatherBg = weatherBg;
    }

    public void setWeatherBgColor(int weatherBgColor) {
        this.weatherBgColor = weatherBgColor;
    }

    public void setWeatherDesc(String weatherDesc) {
        this.weatherDesc = weatherDesc;
    }

    public void setWeatherImage(int weatherImage) {
        this.weatherImage = weatherImage;
    }

    public void setWindDirectionDesc(String windDirectionDesc) {
        this.windDirectionDesc = windDirectionDesc;
    }

    public void setWindSpeedDesc(String windSpeedDesc) {
        this.windSpeedDesc = windSpeedDesc;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor's read order field for field.
        dest.writeInt(this.weatherImage);
        dest.writeString(this.cityName);
        dest.writeString(this.areaCode);
        dest.writeInt(this.weatherBgColor);
        dest.writeInt(this.weatherBg);
        dest.writeString(this.humidityDesc);
        dest.writeString(this.ultravioletDesc);
        dest.writeString(this.windSpeedDesc);
        dest.writeString(this.windDirectionDesc);
        dest.writeString(this.apiDesc);
        dest.writeString(this.weatherDesc);
        dest.writeString(this.aqiDesc);
        dest.writeDouble(this.aqi);
        dest.writeString(this.aqiDetail);
        // Nested objects are written with the caller's flags; each may be null and is read back as
        // null.
        dest.writeParcelable(this.air_quality, flags);
        dest.writeParcelable(this.life_index, flags);
        dest.writeDouble(this.temperature);
        dest.writeString(this.skycon);
        dest.writeDouble(this.humidity);
        dest.writeString(this.status);
        dest.writeString(this.windDirection);
        dest.writeDouble(this.windSpeed);
        dest.writeDouble(this.apparentTemperature);
        dest.writeParcelable(this.ultraviolet, flags);
        dest.writeDouble(this.pressure);
        dest.writeDouble(this.visibility);
        dest.writeString(this.releaseTime);
        dest.writeString(this.remindContent);
        dest.writeInt(this.tempMax);
        dest.writeInt(this.tempMin);
        dest.writeString(this.publishTime);
        dest.writeLong(this.publishTimeMillis);
        dest.writeByte((byte) (this.isNight ? 1 : 0));
        dest.writeByte((byte) (this.isLoactionCity ? 1 : 0));
        dest.writeParcelable(this.realAqiBean, flags);
        dest.writeString(this.sunrise);
        dest.writeString(this.sunset);
    }
}
