/*
 * Holds one precipitation forecast response as a plain Gson-mapped data object. It carries arrays
 * of per-interval precipitation and probability values, the request location, server time, status
 * and descriptive text, plus a few display flags. Setters store the given references and getters
 * return them directly, so arrays are shared with the caller, not copied.
 */
package com.comm.common_res.entity.weather;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

import unnamed.StringDecoder;

public class WaterEntity implements Serializable{

	/**
	 * Fixed at 1 so Java serialization accepts instances written before compatible field changes;
	 * changing it makes older serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private double[] probability_4h;

  /**
   * 当前的预报数据列表
   */
  private double[] precipitation;

	/**
	 * Filled from the JSON key "homeRain" rather than the field name, so renaming the field does
	 * not change the wire format.
	 */
	@SerializedName("homeRain")
	private boolean isShowHomeRain ;

  /**
   * 未来 0-2 小时预报数据列表
   */
  private double[] precipitation_2h;

  private double[] probability;

  /**
   * 数据源
   */
  private String datasource;

  /**
   * 描述信息
   */
  private String description;


  /**
   * 本次定位（经纬度）
   */
  private Double[] location;

  /**
   * 服务器时间
   */
  private long serverTime;

  /**
   * 状态
   */
  private String status;

  /**
   * 天气类型
   */
  private String weatherType;

  /**
   * Public and initialised to false; as a non-static, non-transient field Gson also reads and
   * writes it under the key "isFirst".
   */
  public boolean isFirst = false;

  public double[] getProbability_4h() {
    return probability_4h;
  }

  public double[] getPrecipitation() {
    return precipitation;
  }

  public double[] getPrecipitation_2h() {
    return precipitation_2h;
  }

  public double[] getProbability() {
    return probability;
  }

  public String getDatasource() {
    return datasource;
  }

  public String getDescription() {
    return description;
  }

  public Double[] getLocation() {
    return location;
  }

  public long getServerTime() {
    return serverTime;
  }

  public String getStatus() {
    return status;
  }

  public String getWeatherType() {
    return weatherType;
  }

  /**
   * Has no SerializedName, so Gson maps it under its own name "isShow", unlike isShowHomeRain.
   */
  private boolean isShow;


  public boolean isShow() {
    return isShow;
  }

  public boolean isShowHomeRain() {
    return isShowHomeRain;
  }


  public void setDatasource(String datasource) {
    this.datasource = datasource;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setLocation(Double[] location) {
    this.location = location;
  }

  public void setPrecipitation(double[] precipitation) {
    this.precipitation = precipitation;
  }

  public void setPrecipitation_2h(double[] precipitation_2h) {
    this.precipitation_2h = precipitation_2h;
  }

  public void setProbability(double[] probability) {
    this.probability = probability;
  }

  public void setProbability_4h(double[] probability_4h) {
    this.probability_4h = probability_4h;
  }

  public void setServerTime(long serverTime) {
    this.serverTime = serverTime;
  }

  public void setShow(boolean show) {
    isShow = show;
  }

  public void setShowHomeRain(boolean showHomeRain) {
    isShowHomeRain = showHomeRain;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setWeatherType(String weatherType) {
    this.weatherType = weatherType;
  }

  @Override
  public String toString() {
    // Arrays are rendered with Arrays.toString, which prints a null array as "null" instead of
    // throwing; each string field is followed by a single quote and the result ends with a closing
    // brace.
    return StringDecoder.decode(new byte[]{}, new byte[]{}) + Arrays.toString(probability_4h) +
        StringDecoder.decode(new byte[]{}, new byte[]{}) + Arrays.toString(precipitation) +
        StringDecoder.decode(new byte[]{}, new byte[]{}) + Arrays.toString(precipitation_2h) +
        StringDecoder.decode(new byte[]{}, new byte[]{}) + Arrays.toString(probability) +
        StringDecoder.decode(new byte[]{}, new byte[]{}) + datasource + '\'' +
        StringDecoder.decode(new byte[]{}, new byte[]{}) + description + '\'' +
        StringDecoder.decode(new byte[]{}, new byte[]{}) + Arrays.toString(location) +
        StringDecoder.decode(new byte[]{}, new byte[]{}) + serverTime +
        StringDecoder.decode(new byte[]{}, new byte[]{}) + status + '\'' +
        StringDecoder.decode(new byte[]{}, new byte[]{}) + isFirst +
        StringDecoder.decode(new byte[]{}, new byte[]{}) + weatherType + '\'' +
        StringDecoder.decode(new byte[]{}, new byte[]{}) + isShow +
        StringDecoder.decode(new byte[]{}, new byte[]{}) + isShowHomeRain +
        "}";
  }
}
