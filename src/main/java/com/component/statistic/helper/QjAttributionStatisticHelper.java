/*
 * Sends attribution custom events through QjStatistic. Each method builds a fresh map of its
 * arguments under decoded keys and posts it under a decoded event name.
 */
package com.component.statistic.helper;

import com.component.statistic.base.QjStatistic;

import java.util.HashMap;

import unnamed.StringDecoder;

/**
 * 归因统计
 */
public class QjAttributionStatisticHelper {
    public static void disposeRequest(String code, String toDay) {
        HashMap<String, Object> eventsMap = new HashMap<>();
        eventsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
        eventsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), toDay);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), eventsMap);

    }

    /**
     * The int code goes into the map as a boxed Integer, not as text, so the event carries it as a
     * number.
     */
    public static void guiyinFail(String uid, int code, String message) {
        HashMap<String, Object> eventsMap = new HashMap<>();
        eventsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uid);
        eventsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
        eventsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), eventsMap);
    }

    /**
     * duration is stored as a boxed Long, and nothing here converts its unit, so it arrives
     * exactly as the caller measured it.
     */
    public static void guiyinReport(String uid, long duration) {
        HashMap<String, Object> eventsMap = new HashMap<>();
        eventsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uid);
        eventsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), duration);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), eventsMap);
    }

    /**
     * Sends the event with an empty map, so only the event name itself is recorded.
     */
    public static void initHsSdk() {
        HashMap<String, Object> eventsMap = new HashMap<>();
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), eventsMap);

    }
}
