/*
 * Splits a count of seconds into day, hour, minute and second fields of an EndTimeBean, padding
 * values below 10 with a decoded prefix. It also fills a millisecond field from a shared counter
 * that steps down on every call.
 */
package unnamed;

import com.comm.common_res.entity.EndTimeBean;

/**
 * 按格式显示倒计时
 *
 */
public class CountdownFormatter {

    /**
     * 毫秒计时器
     */
    public static int millisecondCounter = 99;

    /**
     * 将秒数转为天、时、分、秒的倒计时显示
     *
     * @param second 秒
     * @return 倒计时数据
     */
    public static EndTimeBean formatDuration(long second) {
        long day = 0L;
        long hour = 0, minute = 0;

        // d1 is the remainder after whole days and h the remainder after whole hours. Since a day
        // is a whole number of hours, h also serves as the within-hour remainder in the day
        // branch.
        long d1 = second % (24 * 60 * 60);
        long h = second % (60 * 60);
        // day
        if (second >= 24 * 60 * 60) {
            // Example: 90061 gives day 1 with remainder 3661, which is at least 3600, so hour is
            // 1; then h = 61 gives minute 1 and second 1.
            day = second / (24 * 60 * 60);
            // An exact number of days leaves hour, minute and second at 0.
            if (d1 == 0) {
                second = 0;
            } else if (second - (day * 24 * 60 * 60) >= 60 * 60 && second - (day * 24 * 60 * 60) < 24 * 60 * 60) {
                hour = (second - (day * 24 * 60 * 60)) / (60 * 60);
                if (h == 0) {
                    second = 0;
                } else if (h >= 60) {
                    minute = h / 60;
                    second = h % 60;
                    if (second == 0) {
                        second = 0;
                    }
                } else if (h < 60) {
                    second = h;
                }
            } else if (second - (day * 24 * 60 * 60) < 60 * 60) {
                minute = (second - (day * 24 * 60 * 60)) / 60;
                second = (second - (day * 24 * 60 * 60)) % 60;
                if (second == 0) {
                    second = 0;
                }
            }
        }
        // hour
        else if (second >= 60 * 60 && second < 24 * 60 * 60) {
            // Under a day, hours come from the whole count, and minutes and seconds come from h.
            hour = second / (60 * 60);
            if (h == 0) {
                second = 0;
            } else if (h >= 60) {
                minute = h / 60;
                second = h % 60;
                if (second == 0) {
                    second = 0;
                }
            } else if (h < 60) {
                second = h;
            }
        }
        // minute
        else if (second < 60 * 60) {
            // Below an hour, including negative input, only minute and second are set; Java's %
            // keeps the sign of a negative count.
            minute = second / 60;
            second = second % 60;
            if (second == 0) {
                second = 0;
            }
        }
        EndTimeBean tempTime = new EndTimeBean();
        // Only values below 10 get the decoded prefix, and negative values get it too.
        tempTime.day = "" + (day < 10 ? StringDecoder.decode(new byte[]{}, new byte[]{}) + day : day);
        tempTime.hour = "" + (hour < 10 ? StringDecoder.decode(new byte[]{}, new byte[]{}) + hour : hour);
        tempTime.minutes = "" + (minute < 10 ? StringDecoder.decode(new byte[]{}, new byte[]{}) + minute : minute);
        tempTime.second = "" + (second < 10 ? StringDecoder.decode(new byte[]{}, new byte[]{}) + second : second);
        tempTime.millisecond = "" + (millisecondCounter < 10 ? StringDecoder.decode(new byte[]{}, new byte[]{}) + millisecondCounter : millisecondCounter);
        millisecondCounter--;
        if (millisecondCounter <= 0) {
            millisecondCounter = 99;
        }
        return tempTime;
    }
}
