package com.component.modifycity.entitys;

import java.util.List;

/** One group of recommended areas: its tag, tag icon and areas. */
public class QjRecommendAreaResponseEntityNew {
    private String tag;
    private String tagUrl;
    private List<QjAreaEntity> recommendCityList;

    public String getTag() {
        return tag;
    }

    public String getTagUrl() {
        return tagUrl;
    }

    public List<QjAreaEntity> getRecommendCityList() {
        return recommendCityList;
    }
}
