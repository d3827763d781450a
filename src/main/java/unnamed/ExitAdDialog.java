/*
 * Builds an exit-confirmation dialog that can replace its text content with an ad view. The
 * constructor inflates the layout, wires the OK and cancel buttons to onClick and registers an
 * AdManager listener that forwards exit events to exitCallback. show() reads the cache lifetime
 * from remote config and then does one of three things: shows the plain dialog, shows a cached ad,
 * or starts a fresh load and shows the dialog at once. Loaded ads go into adCache under one key,
 * and showing an ad empties that cache. setListener must be called before show() for any callback
 * to be delivered.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.ideal.element.R;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

public class ExitAdDialog implements View.OnClickListener {

    // Fields 영역//
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Every view lookup and all show and dismiss calls go through this one dialog, which the
     * constructor creates and which is never replaced.
     */
    public final CommonDialog dialog;

    //Context
    public WeakReference<Context> contextRef = null;
    /**
     * onClick compares the clicked view's id against these two buttons to decide which callback to
     * fire.
     */
    public TextView okButton = null;
    public TextView cancelButton = null;
    /**
     * The ad view is placed in this container, and contentLayout is hidden whenever an ad is
     * shown.
     */
    public FrameLayout midasContainer = null;
    public FrameLayout adContainer = null;
    public RelativeLayout contentLayout = null;

    /**
     * Defaults to 1800 seconds (30 min), but show() overwrites it from remote config on every
     * call. A value of zero or less turns off the cache path.
     */
    public long adTimeoutSeconds = 30 * 60L;
    /**
     * Holds at most one ad, because every put and get uses adCacheKey.
     */
    public final ConcurrentHashMap<String, OsAdCommModel> adCache = new ConcurrentHashMap<>();
    // 上次广告获取时间
    public final String adCacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Stays null until setListener is called, and each call site checks for null first.
     */
    public ExitCallback exitCallback = null;


  //构造器部分
    public ExitAdDialog(Activity activity) {
        // Held weakly so the dialog does not keep the activity alive. Once the activity is
        // collected, loadAd returns without requesting anything.
        contextRef = new WeakReference<>(activity);
        dialog = new CommonDialog(activity, R.layout.qj_dialog_exit);
        midasContainer = (FrameLayout) dialog.getView(R.id.fl_midas_container);
        adContainer = (FrameLayout) dialog.getView(R.id.exit_activity_adcontainer);
        midasContainer = (FrameLayout) dialog.getView(R.id.fl_midas_container);
        contentLayout = (RelativeLayout) dialog.getView(R.id.exit_content_rlyt);
        okButton = (TextView) dialog.getView(R.id.exit_activity_ok);
        cancelButton = (TextView) dialog.getView(R.id.exit_activity_cancel);
        // Both buttons share onClick, which tells them apart by view id.
        dialog.setOnClickListener(R.id.exit_activity_ok, this::onClick);
        dialog.setOnClickListener(R.id.exit_activity_cancel, this::onClick);
        dialog.setCancel(true);
        // The activity window is attached only while the activity is not finishing.
        if (!activity.isFinishing()) {
            dialog.setWindow(activity.getWindow());
        }
        // onConfirmExit forwards the confirmation without dismissing the dialog, while
        // onContinueBrowsing dismisses the dialog first and then calls onCancel.
        AdManager.getInstance().setAdListener(new AdListener() {
            @Override
            public void onConfirmExit() {
                if (exitCallback != null) {
                    exitCallback.onConfirm();
                }
            }

            @Override
            public void onContinueBrowsing() {
                dismissDialog();
                if (exitCallback != null) {
                    exitCallback.onCancel();
                }
            }
        });
    }

    /**
     * Does nothing when the dialog is not showing, so it can be called more than once.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * The result arrives through the listener, so this returns before any ad exists. With
     * cacheOnly set, the ad is only stored; otherwise it is stored and then displayed. The context
     * is cast to Activity, so the dialog must have been built from one.
     */
    public final void loadAd(boolean cacheOnly) {
        final Context context = this.contextRef.get();
        if (context == null) {
            return;
        }
        OsAdRequestParams osAdRequestParams = new OsAdRequestParams()
                .setActivity((Activity)context)
                .setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdManager.getInstance().loadAd(osAdRequestParams, new AdLoadListener() {
            @Override
            public void onAdSuccess(OsAdCommModel ad) {
                // Null ads are dropped, as are all ads when adContainer is missing.
                if (ad == null || adContainer == null) {
                    return;
                }
                Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (ad.getAdView() == null) {
                    return;
                }
                // The ad is cached and the current time stored as its fetch time before display.
                // When it is displayed right away, showAd clears the cache again, so a shown ad
                // does not stay cached.
                cacheAd(ad);
                KeyValueStore.getStore().putLong(  StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                if (!cacheOnly) {
                    showAd(ad);
                }
            }

            @Override
            public void onAdError(OsAdCommModel ad, int errorCode, String msg) {
                // Load errors are only logged, and the dialog keeps its text content.
                Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
            }

            @Override
            public void onAdClicked(final OsAdCommModel ad) {
                // Clicking the ad closes the dialog without firing either exitCallback method.
                dismissDialog();
            }

            @Override
            public void onAdClose(final OsAdCommModel ad) {
                Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The close listener attached here only logs.
                if (ad != null) {
                    ad.setExistCloseListener(new CloseListener() {
                        @Override
                        public void exc() {
                            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
                }
            }

            @Override
            public void onAdExposed(OsAdCommModel ad) {
            }
        });
    }

    /**
     * Loads in cache-only mode so that a later show() can use showCachedAd.
     */
    public void preloadAd() {
        loadAd(true);
    }

    public boolean isDialogShowing() {
        if (dialog != null && dialog.isShowing()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces any ad already stored under the shared key.
     */
    public final void cacheAd(OsAdCommModel ad) {
        if (adCache != null) {
            adCache.put(adCacheKey, ad);
        }
    }

    public final void clearCache() {
        if (adCache != null) {
            adCache.clear();
        }
    }

    /**
     * A null ad or ad view leaves the dialog unchanged. Otherwise the text content is hidden, the
     * container is emptied so only this ad remains, and the cache is cleared.
     */
    public final void showAd(OsAdCommModel ad) {
        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (ad == null) {
            return;
        }
        final View adView = ad.getAdView();
        if (adView == null) {
            return;
        }
        contentLayout.setVisibility(View.GONE);
        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        midasContainer.removeAllViews();
        midasContainer.addView(adView);
        midasContainer.setVisibility(View.VISIBLE);
        clearCache();
    }

    public void setListener(ExitCallback listener) {
        this.exitCallback = listener;
    }

    /**
     * After showing, a cache-only load starts when adContainer already has children, so a later
     * show() may reuse that ad.
     */
    public final void showDialog() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        if(adContainer != null && adContainer.getChildCount() > 0) {
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            preloadAd();
        }
    }

    /**
     * 加载并显示广告
     */
    public final void loadAndShow() {
        // The load is asynchronous, so the dialog appears first and the ad is inserted into it
        // when onAdSuccess runs.
        loadAd(false);
        showDialog();
    }

    //公共API
    public void show() {
        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (ExitAdDialog.this.adCache == null) {
            loadAndShow();
            return;
        }
        //从远程配置读取缓存时长（秒）
        ExitAdDialog.this.adTimeoutSeconds = RemoteConfig.getExitAdCacheSeconds();
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + ExitAdDialog.this.adTimeoutSeconds);
        // A lifetime of zero or less shows the dialog without any ad.
        if (adTimeoutSeconds <= 0) {
            showDialog();
        } else {
            Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 上次广告获取时间
            long adCacheTime = KeyValueStore.getStore().getLong(adCacheKey, System.currentTimeMillis());
            long currentTimeMillis = System.currentTimeMillis();
            // 时间间隔
            long diff = currentTimeMillis - adCacheTime;
            if (diff >= adTimeoutSeconds * 1000L) {
                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + diff);
                adCache.clear();
                loadAndShow();
            } else {
                // An empty cache, for example after showAd cleared it, leads to a fresh load.
                OsAdCommModel adModel = adCache.get(adCacheKey);
                if (adModel == null) {
                    Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    loadAndShow();
                } else {
                    showCachedAd(adModel);
                }
            }
        }
    }
    //点击方法
    @Override
    public void onClick(View view) {
        // The click is reported to the tracker before it is handled.
        Tracker.onClick(view);
        int id = view.getId();
        // A view matching neither button fires no callback but still dismisses the dialog.
        if (id == okButton.getId()) {
            // 确认退出
            if (exitCallback != null) {
                exitCallback.onConfirm();
            }
        } else if (id == cancelButton.getId()) {
            // 取消
            if (exitCallback != null) {
                exitCallback.onCancel();
            }
        }
        // 关闭对话框
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    //显示缓存的广告
    public final void showCachedAd(OsAdCommModel adModel) {
        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        showAd(adModel);
        showDialog();
    }

    //interface Code
    public interface ExitCallback {
        void onConfirm();

        void onCancel();
    }
}
