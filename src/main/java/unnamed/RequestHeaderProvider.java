/*
 * Collects device, app, channel and service details into a string map and copies it into OkHttp
 * request headers. The static getters read a value once and keep it in a static field, but only
 * after it comes back non-empty; the instance getters look up the statistic and weather services
 * from ServiceLocator on demand. buildParams takes one timestamp and uses it for the signature,
 * the body digest and a timestamp entry, then buildHeaders adds each entry to a Headers.Builder.
 * Exceptions inside buildParams are caught, so the caller gets whatever entries were put before
 * the failure.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.zalrilor.libary.utils.TsNetworkUtils;
import com.service.getui.GetuiSeverDelegate;
import com.service.statistic.QjStatisticService;
import com.service.weather.service.QjWeatherServerDelegate;

import okhttp3.Headers;

/**
 * 网络请求头部信息提供者
 */

public class RequestHeaderProvider {
    /**
     * Filled on first use by getStatisticService and kept for later calls; stays null while the
     * lookup returns null.
     */
    public QjStatisticService statisticService;
    /**
     * Filled on first use by getWeatherService, with the same retry-while-null rule.
     */
    public QjWeatherServerDelegate weatherService;
    /**
     * Static caches shared by every instance; an empty value means not loaded yet, so the getter
     * asks its source again.
     */
    public static String processName = "";
    public static String versionCode = "";
    public static String uniqueId = "";
    public static String versionName = "";
    /**
     * Starts as null rather than empty, which TextUtils.isEmpty also treats as not loaded.
     */
    public static String sessionId;
    public static RequestHeaderProvider instance;

    /**
     * Creates the shared instance on the first call and returns that same object afterwards.
     */
    public static RequestHeaderProvider getInstance() {
        if (instance == null) {
            instance = new RequestHeaderProvider();
        }
        return instance;
    }

    public static String getVersionName() {
        // If the source returns an empty value, nothing is kept and the next call asks again.
        if (TextUtils.isEmpty(versionName)) {
            versionName = DeviceInfo.getLanguage2();
        }
        return versionName;
    }

    public static String getUniqueId() {
        if (TextUtils.isEmpty(uniqueId)) {
            uniqueId = AppVersionHelper.getUniqueId();
        }

        return uniqueId;
    }

    public static String getVersionCode() {
        if (TextUtils.isEmpty(versionCode)) {
            versionCode = DeviceInfo.getModel();
        }


        return versionCode;
    }

    public static String getProcessName() {
        if (TextUtils.isEmpty(processName)) {
            // A failure here leaves processName empty, so the header gets an empty value and the
            // next call tries again.
            try {
                processName = DeviceIdHelper.getDeviceId();
            } catch (Exception e) {
                // 异常不管
            }

        }
        return processName;
    }

    public static String getSessionId() {
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = AppVersionHelper.getSessionId();
        }

        return sessionId;
    }

    /**
     * customIds is added only when non-empty; body only affects the digest entry, added when body
     * is non-empty.
     */
    public ArrayMap<String, String> buildParams(String customIds, String body) {
        ArrayMap<String, String> params = new ArrayMap<>();
        try {
            // Read once so the signature, the body digest and the timestamp entry below all carry
            // the same time.
            long now = System.currentTimeMillis();
            if (!TextUtils.isEmpty(customIds)) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), customIds);
            }
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buildSign(now));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getProcessName());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceHelper.getDeviceType());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + DeviceInfo.getSdkVersion());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getVersionName());
            // 设备制造商 品牌
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.BRAND.toLowerCase());
            // 手机网络状态
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TsNetworkUtils.getInstance().getNetworkType());
            // Defaults to true when the preference is missing, and is sent as "1" or "0".
            boolean enabled = PreferenceStore.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + enabled);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), enabled ? "1" : "0");
            //个推cid
            GetuiSeverDelegate getuiSeverDelegate = ServiceLocator.getInstance().getService(GetuiSeverDelegate.class);
            if (getuiSeverDelegate != null) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getuiSeverDelegate.getCid());
            }
            // A failure inside this block skips only its remaining entries; the entries after it
            // are still added.
            try {
                String ts = "";
                // A weather service whose getTsConfig() returns null throws here and lands in the
                // inner catch; an empty ts falls back to a decoded default.
                if (getWeatherService() != null) {
                    ts = getWeatherService().getTsConfig().getTs();
                }
                if (TextUtils.isEmpty(ts)) {
                    ts = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ts);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ChannelUtils.getChannel());
                String sign = SignHelper.getInstance().getSign(AppContextHolder.getContext());

                // 对请求体做签名摘要
                if (!TextUtils.isEmpty(body)) {
                    // The digest input is built in a fixed order (prefix, ts, separator, now,
                    // separator, sign, separator, body); any change in order or separators changes
                    // the resulting hash.
                    String sb = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            ts +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            now + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            sign + StringDecoder.decode(new byte[]{}, new byte[]{}) + body;
                    String h = HashUtil.digestHex(sb);

                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), h);
                }

                String channel = ChannelUtils.getChannel();
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channel);

                String humeChannel = ChannelUtils.getHumeChannel(AppContextHolder.getContext());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), humeChannel);

                // replaceAll reads the decoded pattern as a regular expression, not as literal
                // text.
                String channel_ = channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ?
                        StringDecoder.decode(new byte[]{}, new byte[]{}) : channel.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channel_);
                String os = Build.VERSION.RELEASE;
                // 系统版本
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + os);


                // Keeps only the part of the release string before the first occurrence of the
                // decoded marker; if the marker is absent, the whole release string is kept before
                // the suffix is added.
                int index = os.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (index != -1) {
                    os = os.substring(0, index);
                }

                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), os + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception ignore) {
            }
            // Outside the inner try, so the session id is added even when the block above failed
            // partway.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getSessionId());

            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + AppVersionHelper.getVersionCode());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + now);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + DateUtils2.getDateValue());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getUniqueId());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getSignKey());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PreferenceStore.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PreferenceStore.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));

            // These three entries are sent with empty values.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "");

            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getVersionCode());
            // Without a statistic service, the bddid, activation type and start count entries are
            // all left out; the same bddid is stored under two keys.
            if (getStatisticService() != null) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getStatisticService().getBddid());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getStatisticService().getBddid());

                String activationType = getStatisticService().getActivationType();
                if (!TextUtils.isEmpty(activationType)) {
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activationType);
                }

                String startTimes = getStatisticService().getStartTimes();
                if (!TextUtils.isEmpty(startTimes)) {
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), startTimes);
                }
            }

            // Reads the static AppChannel.channel and adds it only when non-empty.
            if (!TextUtils.isEmpty(AppChannel.channel)) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppChannel.channel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * Headers.Builder.add throws on a null value or on characters OkHttp rejects, and that
     * exception is not caught here as it is in buildParams.
     */
    public Headers buildHeaders(String customIds, String body) {
        Headers.Builder builder = new Headers.Builder();
        ArrayMap<String, String> params = buildParams(customIds, body);
        for (String key : params.keySet()) {
            builder.add(key, params.get(key));
        }
        return builder.build();
    }

    /**
     * Used both as a header value and as the prefix of both inputs to buildSign.
     */
    public String getSignKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Both inputs start with getSignKey(); the second ends with the call time, so the signature
     * differs from one millisecond to the next.
     */
    public final String buildSign(long now) {
        return SignUtils.sign(getSignKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}),
                getSignKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + now);
    }


    //获取统计信息
    public QjStatisticService getStatisticService() {
        if (statisticService == null) {
            statisticService = ServiceLocator.getInstance().getService(QjStatisticService.class);
        }

        return statisticService;
    }

    //获取天气服务
    public QjWeatherServerDelegate getWeatherService() {
        if (weatherService == null) {
            weatherService = ServiceLocator.getInstance().getService(QjWeatherServerDelegate.class);
        }
        return weatherService;
    }
}
