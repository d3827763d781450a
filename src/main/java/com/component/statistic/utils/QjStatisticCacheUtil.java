/*
 * Caches statistics values in one lazily opened multi-process MMKV instance: an activation type
 * with the time it was saved, and an app start count. saveActivation stores the type together with
 * the current time. getActivationType returns the type only within 15 minutes of that time and
 * otherwise blanks it. plusStartTimes reads the count, adds one, logs the result and writes it
 * back.
 */
package com.component.statistic.utils;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import unnamed.Logger;
import unnamed.StringDecoder;

/**
 * 简    述：统计相关的缓存（激活方式、启动次数）
 */
public class QjStatisticCacheUtil {
    /**
     * mmkv文件名称
     */
    public static final String FILE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 保存当前的激活方式
     */
    public static final String KEY_ACTIVATION_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * activation type保存的时间,用时间戳表示
     */
    public static final String KEY_ACTIVATION_TYPE_TIME = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * app启动次数
     */
    public static final String KEY_START_TIMES = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static MMKV sMMKV = null;

    private static MMKV getMMKV() {
        // The instance is opened on first use and reused by all later calls; MULTI_PROCESS_MODE
        // lets other processes of the app share the same file.
        if (sMMKV == null) {
            sMMKV = MMKV.mmkvWithID(FILE_NAME, MMKV.MULTI_PROCESS_MODE);
        }
        return sMMKV;
    }

    /**
     * 保存activation type
     *
     * @param activationType 激活方式
     */
    public static void saveActivation(String activationType) {
        getMMKV().putString(KEY_ACTIVATION_TYPE, activationType);
        // getActivationType measures the 15-minute window from this timestamp, so both values must
        // be written together.
        getMMKV().putLong(KEY_ACTIVATION_TYPE_TIME, System.currentTimeMillis());
    }

    public static void saveStarTimes(int times) {
        getMMKV().putInt(KEY_START_TIMES, times);
    }

    /**
     * 获取15分钟内保存的activation type，过期则清空并返回null
     */
    public static String getActivationType() {
        String result = getMMKV().getString(KEY_ACTIVATION_TYPE, "");
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        long time = getMMKV().getLong(KEY_ACTIVATION_TYPE_TIME, 0L);
        // The window is 15 * 60 * 1000 = 900000 ms. A type saved at time t is still returned when
        // read at t+600000 but is treated as expired at t+900000. If no timestamp was stored it
        // defaults to 0, so the type counts as expired.
        if (System.currentTimeMillis() - time < (15 * 60 * 1000)) {
            return result;
        }

        // Only the type is blanked; the old timestamp stays until the next saveActivation.
        getMMKV().putString(KEY_ACTIVATION_TYPE, "");
        return null;
    }

    /**
     * 获取app的启动次数
     */
    public static int getStartTimes() {
        int times = getMMKV().getInt(KEY_START_TIMES, 0);
        return times;
    }

    /**
     * 次数增加
     */
    public static void plusStartTimes() {
        // With no stored count, getStartTimes returns 0, so the first call stores 1.
        int times = getStartTimes() + 1;
        Logger.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + times);
        saveStarTimes(times);
    }
}
