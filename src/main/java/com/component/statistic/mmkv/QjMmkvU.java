/*
 * Static helpers that read and write int and string values in a single MMKV instance, whose id is
 * set once in the static initializer. Each call reopens that instance by id through getMmkv. Reads
 * catch any exception and fall back to 0 or an empty string, while writes let exceptions reach the
 * caller.
 */
package com.component.statistic.mmkv;

import com.tencent.mmkv.MMKV;

import unnamed.StringDecoder;

/**
 * 简    述：Mmkv存储
 */
public class QjMmkvU {

    /**
     * 是否是同一天
     */
    public static final String KEY_SAME_DAY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 广告显示次数
     */
    public static final String KEY_GG_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 视频广告展示次数
     */
    public static final String KEY_VIDEO_GG_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * mmkv保存的文件id
     */
    private static String mmkvId;

    static {
        mmkvId = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private static MMKV getMmkv() {
        return MMKV.mmkvWithID(mmkvId, 0);
    }

    //-----------Int------------
    public static int getInt(String key) {
        try {
            // A missing key also yields 0, so callers cannot tell an unset key from a stored zero
            // or a failed read.
            return getMmkv().getInt(key, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static void putInt(String key, int value) {
        getMmkv().putInt(key, value);
    }
    //-----------String------------

    public static String getString(String key, String value) {
        try {
            return getMmkv().getString(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On an exception the result is an empty string, not the caller's supplied default.
        return "";
    }

    public static void putString(String key, String value) {
        getMmkv().putString(key, value);
    }
}
