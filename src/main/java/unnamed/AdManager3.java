/*
 * Wraps the ad SDK's two services behind one eagerly created singleton. The library service does
 * SDK init, ad loading, logging, debug mode and listener setup, and the config service covers ad
 * data, configuration requests, slot entries, readiness, and showing, closing and refreshing ads.
 * Both services are fetched from ServiceLocator on first use and cached in fields. Library calls
 * are skipped when that service cannot be found, and initWithCallback reports thrown exceptions to
 * its callback as code 4444.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.ads.lib.bean.OsInitParamModel;
import com.pridenor.main.app.QjMainApp;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告管理器 - 统一广告初始化、配置请求、加载和状态管理
 * 整合了广告SDK初始化、广告配置管理、广告加载等功能
 */
public class AdManager3 {

    public static final String TAG = StringFog.decrypt(new byte[]{}, new byte[]{});
    /**
     * Created eagerly when the class loads, unlike the holder-based instance in AdLoader.
     */
    public static final AdManager3 INSTANCE = new AdManager3();

    public OsAdLibService libService = null;
    public OsAdConfigService configService = null;

    public AdManager3() {
    }

    public static AdManager3 getInstance() {
        return INSTANCE;
    }

    /**
     * A null lookup leaves the field null, so the next call asks ServiceLocator again.
     */
    public final OsAdConfigService getConfigService() {
        if (configService == null) {
            configService = ServiceLocator.getInstance().getService(OsAdConfigService.class);
        }
        return configService;
    }

    public final OsAdLibService getLibService() {
        if (libService == null) {
            libService = ServiceLocator.getInstance().getService(OsAdLibService.class);
        }
        return libService;
    }

    /**
     * 从广告配置中获取广告信息
     *
     * @param mAdposId 广告位ID
     * @return 广告信息，没有配置时为空对象
     */
    public AdInfo2 getAdInfo(String mAdposId) {
        // Always returns a new AdInfo2. With no config entry it keeps its defaults, and with an
        // entry but no extra only the render type is copied.
        AdConfigEntry adConfigEntryFromId = getConfigService().getAdConfigEntry(mAdposId);
        AdInfo2 result = new AdInfo2();
        if (adConfigEntryFromId != null) {
            result.setRenderType(adConfigEntryFromId.getRenderType());
            final AdExtra mAdExtra = adConfigEntryFromId.getAdExtra();
            if (mAdExtra != null) {
                result.setShowRate(mAdExtra.getShowRate());
                result.setRenderStyle(mAdExtra.getRenderStyle());
            }
        }
        return result;
    }

    /**
     * 初始化广告SDK
     *
     * @param mApplication Application实例
     */
    public void init(Application mApplication) {
        try {
            // Passed to the init model empty; nothing is added to it before init.
            ArrayList posArray = new ArrayList<>();
            final String channel = QjMainApp.getChannel();
            // Combines the application context, the push URL, fixed strings, empty strings, the
            // app channel and a true flag into the model that the library's init takes.
            OsInitParamModel osInitParamModel = new OsInitParamModel(
                    mApplication.getApplicationContext(),
                    ServerUrls.getPushUrl(),
                    StringFog.decrypt(new byte[]{}, new byte[]{}),
                    StringFog.decrypt(new byte[]{}, new byte[]{}),
                    StringFog.decrypt(new byte[]{}, new byte[]{}),
                    "",
                    StringFog.decrypt(new byte[]{}, new byte[]{}),
                    "",
                    StringFog.decrypt(new byte[]{}, new byte[]{}),
                    "",
                    "",
                    channel,
                    true,
                    posArray);

            // 使用libService初始化
            if (getLibService() != null) {
                // Skipped silently when no library service is registered. Any exception from
                // building the model or from init is logged and printed, not rethrown.
                getLibService().init(osInitParamModel);
            }
        } catch (Exception e) {
            Log.d(TAG, StringFog.decrypt(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 请求广告配置
     */
    public void requestConfig() {
        Logger.i(StringFog.decrypt(new byte[]{}, new byte[]{}), StringFog.decrypt(new byte[]{}, new byte[]{}) + ServerUrls.getImageUrl());
        // The image URL that is logged is also the address the config request goes to, and the
        // second argument is passed as null.
        getConfigService().requestConfig(ServerUrls.getImageUrl(), null);
    }

    /**
     * 检查指定广告位是否有可用广告
     *
     * @param adId 广告位ID
     * @return true表示有可用广告，false表示没有
     */
    public boolean isAdReady(String adId) {
        // Readiness here comes from isAdEnabled, not from the state code that AdLoader.isAdReady
        // compares with 0.
        return getConfigService().isAdEnabled(adId);
    }

    /**
     * 加载指定广告位的广告
     *
     * @param ads      广告请求参数
     * @param listener 广告加载监听器
     */
    public void loadAd(OsAdRequestParams ads, AdListener2 listener) {
        if (getLibService() != null) {
            getLibService().loadAd(ads, listener);
        }
    }

    /**
     * 获取广告超时时间
     *
     * @param adId 广告位ID
     * @return 超时时间（毫秒），未配置时为6000
     */
    public long getTimeout(String adId) {
        AdConfigEntry adInfo = getConfigService().getAdConfigEntry(adId);
        if (adInfo != null) {
            AdExtra extra = adInfo.getAdExtra();
            // A missing entry, a missing extra or a zero timeout all fall back to 6000. A timeout
            // of 3 gives 3 * 1000 = 3000 ms.
            if (extra != null && extra.getTimeoutSeconds() != 0) {
                return (long) (extra.getTimeoutSeconds() * 1000);
            }
        }
        return 6000;
    }

    /**
     * 初始化广告服务（简化版）
     *
     * @param mContext Context 运行上下文
     */
    public void initService(Context mContext) {
        try {
            // Fires an ad data request with an empty event id. Success is ignored, failure goes to
            // RequestCallback's default onFailed, and a thrown exception only has its stack trace
            // printed.
            getConfigService().requestAdData(mContext, "", new RequestCallback() {
                @Override
                public void onSuccess() {
                    // No-op
                }

                @Override
                public void onFailed(int code, String error) {
                    RequestCallback.super.onFailed(code, error);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化广告服务（完整版）
     *
     * @param mContext       Context 运行上下文
     * @param aevent         String aevent事件ID
     * @param requestCallback RequestCallback 广告数据拉取完成回调
     */
    public void initWithCallback(Context mContext, String aevent, RequestCallback requestCallback) {
        try {
            // Works like AdLoader.init: a failure before or during the request reaches the
            // callback as code 4444, and with a null callback only the stack trace is printed.
            getConfigService().requestAdData(mContext, aevent, requestCallback);
        } catch (Exception e) {
            e.printStackTrace();
            if (requestCallback != null) {
                requestCallback.onFailed(4444, StringFog.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * closeAds, showAds and refreshAds each forward to the config service method of the same name.
     */
    public void closeAds() {
        getConfigService().closeAds();
    }

    public void showAds() {
        getConfigService().showAds();
    }

    public void refreshAds() {
        getConfigService().refreshAds();
    }

    public void setLogEnabled(boolean logEnable) {
        // setLogEnabled, setDebugMode and setAdListener do nothing when the library service cannot
        // be found.
        if (getLibService() != null) {
            getLibService().setLogEnabled(logEnable);
        }
    }

    /**
     * 设置调试模式
     *
     * @param debug true开启调试模式
     */
    public void setDebugMode(boolean debug) {
        if (getLibService() != null) {
            getLibService().setDebug(debug);
        }
    }

    /**
     * 设置广告监听器
     *
     * @param adListener 广告监听器
     */
    public void setAdListener(AdListener adListener) {
        if (getLibService() != null) {
            getLibService().setAdListener(adListener);
        }
    }

    public List<Class> getRegisteredClasses() {
        return null;
    }


}
