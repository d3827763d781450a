/*
 * Owns one AppLog SDK instance used for event reporting and install attribution. The first init
 * call builds it, registers the attribution and device-ID listeners, starts it, then starts the
 * attribution helper SDK and an OAID observer that stores the ID and adds it to request headers.
 * Attribution data lands in a map shared by the two listeners, and whichever of them fires when a
 * device ID exists calls extracted, which reports attribution once per process and persists a flag
 * so later launches skip it. Event, ID and header methods do nothing until the instance exists.
 */
package com.component.statistic.applog;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.IAppLogInstance;
import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.ILogger;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.alink.IALinkListener;
import com.bytedance.applog.picker.Picker;
import com.component.statistic.helper.QjAttributionStatisticHelper;
import com.component.statistic.user.QjAttributionRequestHelper;
import com.component.statistic.utils.QjStatisticCacheUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DelayUtil;
import unnamed.Logger;
import unnamed.PreferenceStore;
import unnamed.StringDecoder;

/**
 * AppLog统计
 */
public class QjAppLogUtil {
    //日志tag名
    public static String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    //saas统计初始化实例
    public static IAppLogInstance sSaasAppLog = null;

    /**
     * Set only by extracted before it reports; kept in memory, so a new process starts false and
     * relies on the persisted flag checked in onRemoteIdGet.
     */
    public static boolean hasUpload = false;

    public static void init(Application application, Context context, String appkey) {
        // The config is built on every call, but only the first call creates the instance; later
        // calls, even with another app key, change nothing.
        InitConfig config = getInitSasSConfig(application, appkey);
        config.enableDeferredALink();
        if (sSaasAppLog == null) {
            sSaasAppLog = AppLog.newInstance();
            // Listeners are registered after newInstance, since initListener dereferences
            // sSaasAppLog, and before init, so they are in place when the SDK starts delivering
            // callbacks.
            initListener();
            sSaasAppLog.init(context, config);
            QjAttributionStatisticHelper.initHsSdk();
            // Each OAID delivered is saved to preferences and then set as a request header through
            // setOaId.
            sSaasAppLog.setOaidObserver(oAIDInfo -> {
                PreferenceStore.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), oAIDInfo.id);
                QjAppLogUtil.setOaId(oAIDInfo.id);
            });
        }
    }

    public static void init(Application application, Activity activity, String appkey) {
        InitConfig config = getInitSasSConfig(application, appkey);
        config.enableDeferredALink();
        if (sSaasAppLog == null) {
            sSaasAppLog = AppLog.newInstance();
            initListener();
            // Uses the application context rather than the activity, which is passed separately as
            // the third argument.
            sSaasAppLog.init(application.getApplicationContext(), config, activity);
            QjAttributionStatisticHelper.initHsSdk();
            sSaasAppLog.setOaidObserver(oAIDInfo -> {
                PreferenceStore.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), oAIDInfo.id);
                QjAppLogUtil.setOaId(oAIDInfo.id);
            });
        }
    }

    @NonNull
    private static InitConfig getInitSasSConfig(Application application, String appkey) {
        InitConfig config = new InitConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), appkey);
        config.setUriConfig(0);
        config.setAbEnable(false);
        config.setLogger(new ILogger() {
            @Override
            public void log(String msg, Throwable e) {
                Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + msg);
            }
        });
        config.setLogEnable(true);
        //是否启动自动追踪模式
        Picker picker = new Picker(application, config);
        config.setPicker(picker);
        config.setAutoTrackEnabled(true);
        config.setH5CollectEnable(false);
        // This is a static AppLog setting, so it applies to the SDK globally rather than only to
        // this config.
        AppLog.setEncryptAndCompress(true);
        config.setAutoStart(true);
        return config;
    }

    private static Gson gson = new Gson();

    public static void onEvent(String event, Map map) {
        try {
            if (sSaasAppLog != null) {
                // The map goes through Gson into a JSON string and is parsed back into a
                // JSONObject; a null map serialises to "null", which JSONObject rejects, so that
                // event is dropped in the catch below.
                JSONObject jsonObject = new JSONObject(gson.toJson(map));
                sSaasAppLog.onEventV3(event, jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void initListener() {
        // Start time for the attribution wait; extracted subtracts it from the current time to
        // report how long attribution took.
        long time = System.currentTimeMillis();
        // Read once at registration, so both callbacks and the delayed task see this value even if
        // the preference changes later in the process.
        boolean hasCommInHome = PreferenceStore.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        Logger.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + hasCommInHome);
        // Shared state: the attribution callback refills it, and the device-ID callback and its
        // delayed task read it.
        Map mAppLogMap = new HashMap();
        sSaasAppLog.setALinkListener(new IALinkListener() {
            @Override
            public void onAttributionData(@Nullable Map<String, String> attribution, @Nullable Exception error) {
                //归因回调
                Logger.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + attribution);
                // A null result becomes an empty map so putAll and get work; an empty map sends
                // extracted down its no-attribution branch.
                if (attribution == null) attribution = new HashMap<>();
                mAppLogMap.clear();
                mAppLogMap.putAll(attribution);
                extracted(mAppLogMap, hasCommInHome, time);
                // These saves run on every attribution callback, even when extracted returned
                // early for lack of a device ID; the read value may be null.
                QjStatisticCacheUtil.saveActivation(attribution.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                QjStatisticCacheUtil.saveStarTimes(1);
            }

            @Override
            public void onALinkData(@Nullable Map<String, String> map, @Nullable Exception error) {

            }

        });
        sSaasAppLog.addDataObserver(new IDataObserver() {
            @Override
            public void onRemoteIdGet(boolean isNewUser, String deviceId, String installId, String ssId,
                                      String udid, String bdDeviceId, String abVersion) {
                Logger.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + QjAppLogUtil.getBddid());
                Logger.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + isNewUser
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceId
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + installId
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + ssId
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + udid
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + bdDeviceId
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + abVersion
                );
                // Unlike hasCommInHome, this persisted flag is read fresh on each callback, so a
                // report in an earlier launch blocks a new one.
                boolean isHome = PreferenceStore.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                if (!hasUpload && !isHome) {
                    if (null == mAppLogMap || mAppLogMap.isEmpty()) {
                        Logger.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // With no attribution yet, the report waits 1500 ms for the attribution
                        // callback to fill the map; hasUpload is rechecked because that callback
                        // may already have reported in the meantime.
                        DelayUtil.runDelayed(() -> {
                            if (hasUpload) {
                                return;
                            }
                            extracted(mAppLogMap, hasCommInHome, time);
                        }, 1500L);
                    } else {
                        Logger.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        extracted(mAppLogMap, hasCommInHome, time);
                    }
                }
            }

            @Override
            public void onRemoteConfigGet(boolean b, JSONObject jsonObject) {
            }

            @Override
            public void onIdLoaded(String s, String s1, String s2) {
            }

            @Override
            public void onAbVidsChange(String s, String s1) {
            }

            @Override
            public void onRemoteAbConfigGet(boolean b, JSONObject jsonObject) {
            }
        });
    }

    private static void extracted(Map<String, String> params, boolean hasCommInHome, long time) {
        // Without a device ID nothing is reported and hasUpload stays false, so a later callback
        // can try again.
        if (TextUtils.isEmpty(QjAppLogUtil.getBddid())) {
            return;
        }

        if (null == params || params.isEmpty()) {
            // When no attribution arrived and the hasCommInHome flag was set at registration,
            // nothing is reported and nothing is persisted.
            if (hasCommInHome) {
                return;
            }
            // Both flags are set before the reports, so another callback entering later in this
            // process stops at its hasUpload check.
            hasUpload = true;
            PreferenceStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            String key = StringDecoder.decode(new byte[]{}, new byte[]{});

            QjStatisticCacheUtil.saveActivation(key);
            QjAttributionStatisticHelper.guiyinReport(key, System.currentTimeMillis() - time);
            // The fallback report uses one fixed decoded key as the source, with a null campaign
            // ID and an empty adset ID.
            QjAttributionRequestHelper.Companion.attribute(key, null, "");

        } else {
            hasUpload = true;
            PreferenceStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            // Any of these three values may be null if the attribution map lacks the key; they are
            // passed through unchanged.
            String from = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String campaignId = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String adsetId = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QjAttributionStatisticHelper.guiyinReport(from, System.currentTimeMillis() - time);
            QjAttributionRequestHelper.Companion.attribute(from, campaignId, adsetId);
            // This empties the shared mAppLogMap itself, since callers pass that map in.
            params.clear();
        }
    }


    /**
     * 获取分配的设备唯⼀标识,仅在注册事件后返回有效值。
     *
     * @return 分配的设备唯⼀标识
     */
    public static String getBddid() {
        return sSaasAppLog != null ? sSaasAppLog.getDid() : null;
    }

    /**
     * 获取⽤户本次会话的 ID
     */
    public static String getSsid() {
        // Returns null until init has created the instance.
        return sSaasAppLog != null ? sSaasAppLog.getSsid() : null;
    }

    /**
     * 用户登录状态设置
     *
     * @param userid
     */
    public static void setUserUniqueID(String userid) {
        // A no-op before init, so a login or logout made earlier is not applied later.
        if (sSaasAppLog != null)
            sSaasAppLog.setUserUniqueID(userid);
    }

    public static void setOaId(String oaid) {
        if (sSaasAppLog != null) {
            // Sends a one-entry header map keyed by a decoded name; before init the OAID is not
            // sent, though the observer has already stored it in preferences.
            HashMap hashMap = new HashMap();
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
            sSaasAppLog.setHeaderInfo(hashMap);
        }
    }
}
