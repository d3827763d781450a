/*
 * Reports ad-related analytics as QjStatistic custom events. Four methods put their string
 * arguments into a map under decoded keys and send it under a decoded event name. adShow also
 * keeps daily counters in MMKV storage. It resets them when the stored date is not today, then
 * reports a running show count up to 30. For ads whose motivating value matches a decoded string,
 * it reports a second count up to 20.
 */
package com.component.statistic.helper;

import com.comm.ads.callback.bean.OsAdStatisticBean;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.mmkv.QjMmkvU;

import java.util.HashMap;

import unnamed.DateUtils4;
import unnamed.Logger;
import unnamed.StringDecoder;

/**
 * 广告统计
 */
public class QjAdStatistic {
    public static void tryPwc(String status, String time) {
        HashMap<String, Object> eventsMap = new HashMap<>();

        eventsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), status);

        eventsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), time);

        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), eventsMap);
    }

    public static void recordGcb(String obtain) {
        HashMap<String, Object> eventsMap = new HashMap<>();
        eventsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), obtain);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), eventsMap);
    }

    public static void onCreate(String title, String content) {
        HashMap<String, Object> eventsMap = new HashMap<>();
        eventsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        eventsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), content);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), eventsMap);
    }

    public static void onResume(String pressTitle, String back) {
        HashMap<String, Object> eventsMap = new HashMap<>();
        eventsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pressTitle);
        eventsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), back);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), eventsMap);
    }

    /**
     * 广告展示
     */
    public static void adShow(OsAdStatisticBean adStatisticBean) {
        // A null bean is ignored, so neither counter moves.
        if(null == adStatisticBean){
            return;
        }
        // The date check runs first so that, on the first show of a new day, the counters start
        // again from zero rather than continuing from the previous day.
        String appDate = DateUtils4.getToday();
        if (!appDate.equals(QjMmkvU.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))) {
            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QjMmkvU.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), appDate);
            QjMmkvU.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            QjMmkvU.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        int index = QjMmkvU.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The reported value is the new total. A stored 29 sends 30 and stores 30. A stored 30
        // gives 31, which fails the check, so nothing is sent or stored until the date changes.
        if(index + 1 <= 30){
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + (index + 1));
            HashMap<String, Object> eventsMap = new HashMap<>();
            eventsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), index + 1);
            QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), eventsMap);
            QjMmkvU.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), index + 1);
        }
        // A second counter runs only for ads whose getAdMotivating value equals the decoded
        // string, with the same increment-and-cap steps and a limit of 20.
        if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adStatisticBean.getAdMotivating())) {
            int jlIndex = QjMmkvU.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (jlIndex + 1 <= 20) {
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + (jlIndex + 1));
                HashMap<String, Object> eventsMap = new HashMap<>();
                eventsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jlIndex + 1);
                QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), eventsMap);
                QjMmkvU.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), jlIndex + 1);
            }
        }
    }
}
