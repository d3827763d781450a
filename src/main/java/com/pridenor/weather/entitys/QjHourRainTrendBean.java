/*
 * Holds when rain starts and stops plus whether it is raining now, and turns whichever moment
 * matters into display text or a same-day check. getTime and isToday choose the moment by the same
 * rule. While raining with a non-zero stop time, they use rainStopTime. Otherwise they use
 * rainTime if it is non-zero. A zero timestamp counts as unset.
 */
package com.pridenor.weather.entitys;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.DateUtils2;
import unnamed.StringDecoder;

@SuppressWarnings("ALL")
public class QjHourRainTrendBean {
    public long rainTime;//下雨开始时间
    public long rainStopTime;//雨停止时间
    public boolean isRaining;//是否在下雨
    public String skycon;
    /**
     * The pattern comes from StringDecoder, and each instance builds its own formatter when it is
     * created.
     */
    public SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{},
            new byte[]{}));

    //在下雨中显示雨停时间，否则显示开始下雨的时间
    public String getTime() {
        // Stays empty when no timestamp applies, for example isRaining true with both timestamps
        // 0, or when formatting throws. Callers get "" rather than null.
        String time = "";
        try {
            if (isRaining && rainStopTime != 0) {
                //下雨
                return format.format(rainStopTime) + StringDecoder.decode(new byte[]{},
                        new byte[]{});
            } else {
                if (rainTime != 0) {
                    return format.format(rainTime) + StringDecoder.decode(new byte[]{},
                            new byte[]{});
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Returns false both when no timestamp applies and when any exception is caught, so false does
     * not tell "not today" apart from "no data".
     */
    public boolean isToday() {
        try {
            if (isRaining && rainStopTime != 0) {
                //下雨
                Date date = new Date(rainStopTime);
                if (DateUtils2.isSameDay(date, DateUtils2.today())) {
                    return true;
                }
            } else {
                if (rainTime != 0) {
                    Date date = new Date(rainTime);
                    if (DateUtils2.isSameDay(date, DateUtils2.today())) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
