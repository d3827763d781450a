/*
 * Carries one weather-warning push message as filled by Gson, where areaCode comes from the JSON
 * key areCode and publishDate from pub_date, and picks an icon URL for it. getAlertIconUrl passes
 * the level field to getIconUrlByLevel. That method maps three decoded level strings to the blue,
 * yellow and orange slice URLs and sends every other value, null included, to the red one.
 * toString builds a labelled dump of the text fields.
 */
package com.comm.common_res.entity.weather;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.StringDecoder;

public class WarnWeatherPushEntity implements Serializable {

    // 区域编码
    @SerializedName(value = "areCode")
    public String areaCode;

    public String countyName;

    // 标题
    public String title;

    // 副标题
    public String subtitle;

    public String subDesc;

    //内容描述
    public String description;

    // 预警类型
    public String type;

    //预警状态
    public String status;

    //预警等级（蓝、黄、橙、红）
    public String level;

    //预警发布时间
    @SerializedName(value = "pub_date")
    public String publishDate;

    //预警数据来源
    public String source;

    // 预警id
    public String id;

    /**
     * Stored as given and returned by isOverdue; nothing else in this class reads it.
     */
    public boolean overdue;
    /**
     * One image URL per warning colour; getIconUrlByLevel returns exactly one of these four, so a
     * null stored here reaches its caller unchanged.
     */
    private String yellowSliceUrl;
    private String orangeSliceUrl;
    private String blueSliceUrl;
    private String redSliceUrl;
    /**
     * Stored and returned as given; getIconUrlByLevel never falls back to it.
     */
    private String iconUrl;

    public String getAlertIconUrl() {
        // Uses this message's own level; call getIconUrlByLevel directly to look up the URL for
        // some other level.
        return getIconUrlByLevel(level);
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getBlueSliceUrl() {
        return blueSliceUrl;
    }

    public String getCountyName() {
        return countyName;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getIconUrlByLevel(String level) {
        // TextUtils.equals accepts a null level without throwing. The three decoded constants
        // select blue, yellow and orange in that order, and anything unmatched, including null or
        // an unexpected string, falls through to redSliceUrl.
        if (TextUtils.equals(level, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return blueSliceUrl;
        } else if (TextUtils.equals(level, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return yellowSliceUrl;
        } else if (TextUtils.equals(level, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return orangeSliceUrl;
        } else {
            return redSliceUrl;
        }
    }

    public String getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public String getOrangeSliceUrl() {
        return orangeSliceUrl;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getRedSliceUrl() {
        return redSliceUrl;
    }

    public String getSource() {
        return source;
    }

    public String getStatus() {
        return status;
    }

    public String getSubDesc() {
        return subDesc;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getYellowSliceUrl() {
        return yellowSliceUrl;
    }

    public boolean isOverdue() {
        return overdue;
    }

    public void setAreaCode(String strAreaCode) {
        this.areaCode = strAreaCode;
    }

    public void setBlueSliceUrl(String str) {
        this.blueSliceUrl = str;
    }

    public void setCountyName(String strCountyName) {
        this.countyName = strCountyName;
    }

    public void setDescription(String strDescription) {
        this.description = strDescription;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(String strLevel) {
        this.level = strLevel;
    }

    public void setOrangeSliceUrl(String str) {
        this.orangeSliceUrl = str;
    }

    public void setOverdue(boolean overdue) {
        this.overdue = overdue;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void setRedSliceUrl(String str) {
        this.redSliceUrl = str;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubDesc(String subDesc) {
        this.subDesc = subDesc;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setYellowSliceUrl(String str) {
        this.yellowSliceUrl = str;
    }


    @Override
    public String toString() {
        // Each value follows a decoded label and is closed by a single quote, and a brace ends the
        // text. Null fields print as null through string concatenation. overdue, iconUrl and the
        // four slice URLs are left out.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + areaCode + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + countyName + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + title + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + subtitle + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + subDesc + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + description + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + type + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + status + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + level + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + publishDate + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + source + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + id + '\'' +
                '}';
    }
}
