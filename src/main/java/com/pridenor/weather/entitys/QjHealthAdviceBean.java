package com.pridenor.weather.entitys;

import java.io.Serializable;

/** One health advice of the air quality page (type, title, short and full text). */
public class QjHealthAdviceBean implements Serializable {
    private String type;
    private String name;
    private String brief;
    private String details;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getBrief() {
        return brief;
    }

    public String getDetails() {
        return details;
    }
}
