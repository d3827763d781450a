/*
 * Item bean carrying two D45RainTrend values, one read as the rain trend and one as the
 * temperature trend; view type 19 makes the home adapter create a QjHomeDay45ItemHolder for it.
 */
package com.pridenor.weather.main.bean.item;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45RainTrend;

/**
 * 45天降雨与温度趋势
 */
public class QjHomeDay45ItemBean extends CommItemBean {
    private D45RainTrend day45RainTrend;
    private D45RainTrend day45TempTrend;

    public D45RainTrend getDay45RainTrend() {
        return day45RainTrend;
    }

    public void setDay45RainTrend(D45RainTrend day45RainTrend) {
        this.day45RainTrend = day45RainTrend;
    }

    public D45RainTrend getDay45TempTrend() {
        return day45TempTrend;
    }

    public void setDay45TempTrend(D45RainTrend day45TempTrend) {
        this.day45TempTrend = day45TempTrend;
    }

    @Override
    public int getViewType() {
        return 19;
    }
}
