/*
 * Fetches startup configuration from a server, stores it, and falls back to the last stored
 * payload when fetching or parsing fails; it also fetches splash data. requestConfig builds a JSON
 * body from screen size, a timestamp and an empty widget list, posts it on the io scheduler and
 * handles the reply on the main thread. A non-empty payload goes through saveConfig, which
 * decodes, decrypts and parses it, and only then caches the raw payload in TokenStore and writes
 * hosts and settings to SettingsStore. loadCachedConfig runs the stored payload back through
 * saveConfig, so fresh and cached data share one path. requestSplash is separate and reports
 * through its own callback.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.pridenor.main.modules.flash.entitys.QjSplashEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 启动配置拉取管理
 */
public class ConfigManager {

    public static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Volatile so the double-checked locking in getInstance never hands out a reference to a
     * half-built object.
     */
    public static volatile ConfigManager instance;
    /**
     * Static and shared by all instances. Both the constructor and getApi create it only while it
     * is still null.
     */
    public static HelpCenterApi api = null;

    public final Gson gson = new Gson();

    public volatile boolean loaded = false;

    public ConfigManager() {
        if (api == null) {
            api = ServiceFactory.create(HelpCenterApi.class);
        }
    }

    /**
     * The second null check inside the lock stops two threads that both passed the outer check
     * from each building an instance.
     */
    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * Re-applies the payload that saveConfig last cached. If it cannot be decoded, decrypted or
     * parsed, the exception is printed and swallowed, and the hosts and settings saved earlier
     * stay as they are.
     */
    public final void loadCachedConfig() {
        String acc = TokenStore.getInstance().load();
        try {
            saveConfig(acc);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final HelpCenterApi getApi() {
        if (api == null) {
            api = ServiceFactory.create(HelpCenterApi.class);
        }
        return api;
    }

    /**
     * Fails at three points, each of which logs and throws: an empty decrypted string, a Gson
     * parse error, or a null parse result. Nothing is stored unless all three checks pass, so a
     * bad payload never replaces the cached one.
     */
    public final void saveConfig(String acc) throws Exception {
        // Decoding runs first because decrypt takes the decoded output, not the raw string.
        String decrypted = ResponseDecoder.decrypt(ResponseDecoder.decode(acc));
        if (TextUtils.isEmpty(decrypted)) {
            Logger.e(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        ConfigResponse resp;
        try {
            resp = gson.fromJson(decrypted, ConfigResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (resp == null) {
            Logger.e(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 缓存响应 & 落库
        TokenStore.getInstance().save(acc);
        // The token store keeps the raw encoded payload, not the decrypted JSON, so
        // loadCachedConfig must repeat the full decode and decrypt path.
        SettingsStore.getInstance().saveHosts(resp.hosts);
        SettingsStore.getInstance().saveSettings(resp.settings);
    }

    /**
     * 拉取配置，结果通过回调通知
     */
    public void requestConfig(Context ctx, ConfigLoadCallback callback) {
        int w = ScreenUtils.getWidth(ctx);
        int h = ScreenUtils.getHeight(ctx);

        // Always empty here, so the body carries an empty JSON array under this key.
        String[] appWidgets = new String[]{};

        Map<String, Object> map = new HashMap<>();
        // The first entry joins width and height around a separator string. For example, w=1080
        // and h=2400 give "1080", then the separator, then "2400".
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), w + StringDecoder.decode(new byte[]{}, new byte[]{}) + h);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), w);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), h);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DateUtils2.currentTimestamp());
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appWidgets);

        // Gson turns the map into one JSON object; the boxed ints become numbers and the String
        // array becomes an array.
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), json);
        // The request runs on the io scheduler and every observer method runs on the Android main
        // thread, so the callback methods are called on the UI thread.
        getApi().postConfig(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<String> response) {
                        // A null response ends here with no cache fallback and no callback.
                        if (response == null) {
                            return;
                        }

                        // Success with data calls onConfigSuccess only if saveConfig succeeds. If
                        // saveConfig throws, the cached config is loaded and the callback gets
                        // neither success nor failure.
                        if (response.isSuccess()) {
                            String acc = response.getData();
                            if (!TextUtils.isEmpty(acc)) {
                                // Logs the full raw payload at info level.
                                Logger.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + acc);
                                try {
                                    saveConfig(acc);
                                    if (callback != null) {
                                        callback.onConfigSuccess();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    loadCachedConfig();
                                }
                            } else {
                                // A successful response with empty data is handled like a failure:
                                // the cache is reapplied and code 444 is reported.
                                loadCachedConfig();

                                if (callback != null) {
                                    callback.onConfigFailed(444);
                                }
                            }
                            return;
                        }

                        // A response that is not successful gets the same cache fallback and code
                        // 444.
                        loadCachedConfig();

                        if (callback != null) {
                            callback.onConfigFailed(444);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Network or stream errors also reapply the cache and report 444, the same
                        // code used for every failure path.
                        loadCachedConfig();

                        if (callback != null) {
                            callback.onConfigFailed(444);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * A null provider returns at once and no callback is called. Otherwise the stream passes
     * through LifecycleBinder with this provider.
     */
    public void requestSplash(LifecycleProvider provider, SplashCallback callback) {
        if (provider == null) {
            return;
        }

        getApi().getSplash()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.forLifecycle(provider))
                .subscribe(new Observer<BaseResponse<QjSplashEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<QjSplashEntity> response) {
                        // Reports onFailed for a null or unsuccessful response, null data or an
                        // error. onSuccess is called only with a non-null entity.
                        if (response == null || !response.isSuccess()) {
                            if (callback != null) {
                                callback.onFailed();
                            }
                            return;
                        }

                        QjSplashEntity splash = response.getData();
                        if (splash == null) {
                            if (callback != null) {
                                callback.onFailed();
                            }
                        } else {
                            if (callback != null) {
                                callback.onSuccess(splash);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onFailed();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
