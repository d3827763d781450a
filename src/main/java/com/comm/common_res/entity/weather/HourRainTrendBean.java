/*
 * Describes a rain trend and picks one timestamp to show, the stop time while it is raining and
 * otherwise the start time. getTime and isToday apply the same choice, so they always refer to the
 * same moment.
 */
package com.comm.common_res.entity.weather;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.DateUtils2;
import unnamed.StringDecoder;

public class HourRainTrendBean {
    public String skycon;
    public boolean isRaining;
    /**
     * Epoch milliseconds; 0 means no time is known and makes that branch be skipped.
     */
    public long rainTime;
    public long rainStopTime;
    /**
     * SimpleDateFormat is not thread-safe, and this instance is shared by every call on the same
     * bean.
     */
    public SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));

    public String getTime() {
        try {
            // Example: isRaining true with rainStopTime 0 falls through to the rainTime branch
            // when rainTime is nonzero.
            if (isRaining && rainStopTime != 0) {
                return format.format(rainStopTime) + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (rainTime != 0) {
                return format.format(rainTime) + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when both timestamps are 0 or when formatting throws.
        return "";
    }

    /**
     * 判断是否是今天
     */
    public boolean isToday() {
        try {
            if (isRaining && rainStopTime != 0) {
                // Compares by calendar day against DateUtils2.getToday(), so any time earlier or
                // later today counts.
                if (DateUtils2.isSameDay(new Date(rainStopTime), DateUtils2.getToday())) {
                    return true;
                }
            } else if (rainTime != 0) {
                if (DateUtils2.isSameDay(new Date(rainTime), DateUtils2.getToday())) {
                    return true;
                }
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
