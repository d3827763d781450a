/*
 * Fetches remote configuration and falls back to the last stored copy when that fails. fetchConfig
 * builds a JSON body from the screen size, the current time and an empty package list, and posts
 * it through a shared ConfigApi on an IO thread; the reply is handled on the main thread. A
 * non-empty successful payload goes through saveConfig, which decodes, decrypts and parses it, and
 * only then persists the raw payload and the two config sections. Every failure branch calls
 * applyCachedConfig, which replays the stored raw payload through the same saveConfig. Change
 * listeners live in a copy-on-write list and are removed when their lifecycle is destroyed.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ConfigManager2 {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * One Gson instance serves both directions: it serializes the request map and parses the
     * decrypted response.
     */
    public final Gson gson = new Gson();
    /**
     * The client is static, so every instance shares it; the constructor creates it and
     * getConfigApi creates it lazily if it is still null.
     */
    public static ConfigApi configApi;

    public static volatile ConfigManager2 instance = null;

    /**
     * Double-checked locking: the volatile field makes the constructed instance visible to other
     * threads, and the second null check stops two threads that both passed the first check from
     * each creating one.
     */
    public static ConfigManager2 getInstance() {
        if (instance == null) {
            synchronized (ConfigManager2.class) {
                if (instance == null) {
                    instance = new ConfigManager2();
                }
            }
        }
        return instance;
    }

    public ConfigManager2() {
        if (configApi == null) {
            configApi = ServiceFactory.create(ConfigApi.class);
        }
    }


    /**
     * 请求配置信息，失败时使用缓存的配置
     */
    public void fetchConfig(Context context, ConfigCallback callback) {
        // A null context returns silently, so the callback never runs and no cached config is
        // applied.
        if (context == null) {
            return;
        }
        int screenWidth = ScreenUtils.getScreenWidth(context);
        int screenHeight = ScreenUtils.getScreenHeight(context);


        String currentTime = DateUtils2.getCurrentTime();
        // The package list is always empty, so Gson writes it as an empty JSON array.
        String[] packageNameList = {};
        Map<String, Object> params = new HashMap<>();
        // The first entry joins width and height with a decoded separator into one string: 1080
        // and 2340 give "1080", the separator, then "2340". The next two entries send the same
        // numbers as separate values.
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), screenWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + screenHeight);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), screenWidth);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), screenHeight);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTime);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageNameList);
        // The keys come from a HashMap, so their order in the JSON follows hash iteration and is
        // not fixed.
        String body = gson.toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), body);
        // The network call runs on Schedulers.io and the Observer runs on the main thread, so
        // saveConfig, the stores and the callback all run on the main thread.
        getConfigApi().requestConfig(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<String>>() {
                    // The Disposable is not stored, so nothing here cancels the request once it
                    // has started.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<String> response) {
                        // A null response returns with neither a callback nor the cached fallback.
                        if (response == null) {
                            return;
                        }
                        if (response.isSuccess()) {
                            String result = response.getData();
                            if (!TextUtils.isEmpty(result)) {//获取数据成功
                                Logger.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
                                // saveConfig throws when decoding or parsing fails, so
                                // onConfigSuccess runs only after the new config has been stored.
                                try {
                                    saveConfig(result);
                                    if (callback != null) {
                                        callback.onConfigSuccess();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    applyCachedConfig();
                                }
                            } else {
                                applyCachedConfig();
                                if (callback != null) {
                                    // Empty data, an unsuccessful response and a network error all
                                    // report the same code 444, so the callback cannot tell these
                                    // cases apart.
                                    callback.onConfigFailed(444);
                                }
                            }
                        } else {
                            applyCachedConfig();
                            if (callback != null) {
                                callback.onConfigFailed(444);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        applyCachedConfig();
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
     * Replays the raw payload that saveConfig last stored. If that payload fails to decode or
     * parse, the exception is only printed and the current settings stay as they were. If the
     * replay succeeds, TokenStore is rewritten with the same data.
     */
    public final void applyCachedConfig() {
        String data = TokenStore.getInstance().getData();
        try {
            saveConfig(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final ConfigApi getConfigApi() {
        if (configApi == null) {
            configApi = ServiceFactory.create(ConfigApi.class);
        }
        return configApi;
    }


    /**
     * There are three failure points, in this order: an empty decrypted result, a Gson exception
     * and a null parse result. Each one logs and throws before anything is written, so a bad
     * payload never overwrites the cached one.
     */
    public final void saveConfig(String data) throws Exception {
        String result = ResponseDecoder.decrypt(ResponseDecoder.decode(data));
        if (TextUtils.isEmpty(result)) {
            Logger.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ConfigResponse configResponse;
        try {
            configResponse = gson.fromJson(result, ConfigResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (configResponse == null) {
            Logger.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The raw encoded input is stored, not the decrypted text, which is why applyCachedConfig
        // must decode it again through this same method.
        TokenStore.getInstance().saveData(data);
        SettingsStore.getInstance().saveSwitch(configResponse.baseConfig);
        SettingsStore.getInstance().saveGlobal(configResponse.extraConfig);
    }

    public interface ConfigChangeListener {
        void configChange(String noticeText, long countdownTime);
    }

    /**
     * Copy-on-write lets onDestroy remove a listener while another thread iterates the list, with
     * no locking.
     */
    public final java.util.List<ConfigChangeListener> changeListeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    // Keeps the listener while its screen lives.
    public void addListener(androidx.lifecycle.LifecycleOwner owner, ConfigChangeListener listener) {
        // Each call adds one entry and one observer, so a listener added twice is kept twice and
        // each destroy removes one entry.
        changeListeners.add(listener);
        owner.getLifecycle().addObserver(new androidx.lifecycle.DefaultLifecycleObserver() {
            @Override
            public void onDestroy(androidx.lifecycle.LifecycleOwner source) {
                changeListeners.remove(listener);
            }
        });
    }
}
