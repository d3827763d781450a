/*
 * Holds one forecast track: a source string and the ordered list of QjPointBean positions, with
 * plain accessors.
 */
package com.pridenor.weather.business.typhoon.mvp.entitynew;

import java.io.Serializable;
import java.util.List;

public class QjForecastBean implements Serializable {

    private String source;
    private List<QjPointBean> points;

    public List<QjPointBean> getPoints() {
        return points;
    }

    public String getSource() {
        return source;
    }

    public void setPoints(List<QjPointBean> points) {
        this.points = points;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
