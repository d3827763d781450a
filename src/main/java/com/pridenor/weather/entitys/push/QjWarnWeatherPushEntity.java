/*
 * Holds one weather warning record as delivered by a push. Gson fills it from JSON, or the setters
 * do, and it is Serializable so it can pass through Java serialization. Most fields are plain text
 * read back through getters. getAlertIconUrl passes the record's own level to getIconUrlByLevel,
 * which picks one of the four color slice URLs. toString builds a log-style line from the text
 * fields. No method validates or transforms the stored values.
 */
package com.pridenor.weather.entitys.push;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.StringDecoder;

public class QjWarnWeatherPushEntity implements Serializable {
    /**
     * Gson reads this field from the JSON key "areCode". Under Gson's default naming, unannotated
     * fields use their own names as keys.
     */
    @SerializedName("areCode")
    public String areaCode;
    //地区名称
    public String countyName;
    /**
     * Filled from the JSON key pub_date and kept as the raw string; nothing here parses it into a
     * date.
     */
    @SerializedName("pub_date")
    public String publishDate;
    public String level;
    public String title;
    public String subtitle;
    public String subDesc;
    public String description;
    public String type;
    public String status;
    /**
     * Holds one icon URL per warning color; getIconUrlByLevel returns exactly one of these four,
     * depending on level.
     */
    private String redSliceUrl;
    private String orangeSliceUrl;
    private String yellowSliceUrl;
    private String blueSliceUrl;
    /**
     * Three home-icon variants, each with its own getter; none of them takes part in level-based
     * selection.
     */
    private String homeIconSlicesUrl;
    private String homeIconSlicesUrlV1;
    private String homeIconSlicesUrlV2;
    public String source;
    /**
     * A plain flag carried with the record; nothing in this class reads it besides isOverdue.
     */
    public boolean overdue;
    public String id;
    //预警图标
    private String iconUrl;


    public String getAreaCode() {
        return areaCode;
    }

    public String getCountyName() {
        return countyName;
    }


    public String getPublishDate() {
        return publishDate;
    }


    public String getLevel() {
        return level;
    }


    public String getTitle() {
        return title;
    }


    public String getSubtitle() {
        return subtitle;
    }


    public String getSubDesc() {
        return subDesc;
    }


    public String getDescription() {
        return description;
    }


    public String getType() {
        return type;
    }


    public String getStatus() {
        return status;
    }



    public String getRedSliceUrl() {
        return redSliceUrl;
    }


    public String getOrangeSliceUrl() {
        return orangeSliceUrl;
    }

    public String getYellowSliceUrl() {
        return yellowSliceUrl;
    }


    public String getBlueSliceUrl() {
        return blueSliceUrl;
    }


    public String getSource() {
        return source;
    }


    public boolean isOverdue() {
        return overdue;
    }


    public String getId() {
        return id;
    }


    /**
     * Joins decoded labels with each text field wrapped in single quotes and ends with a closing
     * brace. Null fields print as null, and the URL fields and overdue are left out.
     */
    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + areaCode + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + countyName + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + title + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + subtitle + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + subDesc + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + description + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + type + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + status + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + level + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + publishDate + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + source + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + id + "'}";
    }


    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * Uses the record's own level, so the result follows any change made by setLevel or by
     * deserialization.
     */
    public String getAlertIconUrl() {
        return getIconUrlByLevel(level);
    }



    /**
     * Compares the given level against three decoded constants in order, using the null-safe
     * TextUtils.equals; the first match picks blue, yellow or orange. Anything else, including
     * null or an unknown code, falls through to redSliceUrl. The result can itself be null when
     * the chosen URL was never set.
     */
    public String getIconUrlByLevel(String level) {
        String mIconUrl;
        if (TextUtils.equals(level, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            mIconUrl = blueSliceUrl;
        } else if (TextUtils.equals(level, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            mIconUrl = yellowSliceUrl;
        } else if (TextUtils.equals(level, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            mIconUrl = orangeSliceUrl;
        } else {
            mIconUrl = redSliceUrl;
        }
        return mIconUrl;
    }
    public String getIconSlicesUrl() {
        return homeIconSlicesUrl;
    }

    public String getIconSlicesUrlV1() {
        return homeIconSlicesUrlV1;
    }
    public String getIconSlicesUrlV2() {
        return homeIconSlicesUrlV2;
    }


    public void setIconSlicesUrl(String iconSlicesUrl) {
        this.homeIconSlicesUrlV1 = iconSlicesUrl;
    }
    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSubDesc(String subDesc) {
        this.subDesc = subDesc;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    public void setRedSliceUrl(String redSliceUrl) {
        this.redSliceUrl = redSliceUrl;
    }

    public void setOrangeSliceUrl(String orangeSliceUrl) {
        this.orangeSliceUrl = orangeSliceUrl;
    }

    public void setYellowSliceUrl(String yellowSliceUrl) {
        this.yellowSliceUrl = yellowSliceUrl;
    }

    public void setBlueSliceUrl(String blueSliceUrl) {
        this.blueSliceUrl = blueSliceUrl;
    }

    public void setOverdue(boolean overdue) {
        this.overdue = overdue;
    }



    public void setId(String id) {
        this.id = id;
    }

    public void setSource(String source) {
        this.source = source;
    }


}
