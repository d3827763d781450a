/*
 * Describes one banner row, tagged as video or ad by a fixed type, with the matching payload in a
 * public field.
 */
package com.pridenor.weather.main.banner.entity;

import com.pridenor.weather.business.video.bean.QjWeatherVideoBean;

import unnamed.InfoStreamAd;

public class QjWeatherVideoEntityWrapper {

    public static final int TYPE_VIDEO = 0;
    public static final int TYPE_AD = 1;

    /**
     * Set only in the constructor and used by the adapter as the RecyclerView view type.
     */
    private final int type;
    public InfoStreamAd infoStreamAd;
    public QjWeatherVideoBean videoBean;

    public QjWeatherVideoEntityWrapper(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
