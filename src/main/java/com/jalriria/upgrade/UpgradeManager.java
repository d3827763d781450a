/*
 * Gives callers one lazily created UpgradeManager in front of the UpgradeService singleton.
 * startUpgrade saves the toast flag and the caller's UpgradeCallback and lets init build one
 * shared UpgradeListener. It then asks the service to check for an upgrade, sending product,
 * channel, app version and OS version. The listener forwards each service event to whatever
 * callback is current, and turns errors, null show-info and process errors into onFinish. The
 * download controls and setFilePath create the service reference on demand, while verifyFiles
 * calls the service singleton directly.
 */
package com.jalriria.upgrade;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.jalriria.upgrade.bean.OsShowInfoEntity;
import com.jalriria.upgrade.bean.OsUpgradeRequestEntity;
import com.google.gson.Gson;
import com.service.upgrade.bean.OsUpgradeShowInfoEntity;

import java.io.File;
import java.util.List;

import unnamed.DeviceInfo;
import unnamed.DeviceUtils;
import unnamed.FileVerifyCallback;
import unnamed.Logger;
import unnamed.ToastCompat;
import unnamed.UpgradeCallback;
import unnamed.UpgradeChecker;
import unnamed.UpgradeListener;
import unnamed.UpgradeService;
import unnamed.VerifyCallback;

/**
 * desc   : 开放升级sdk接口管理类
 */
public class UpgradeManager {

    /**
     * Double-checked locking on the class lock; volatile makes the instance written inside the
     * lock visible to threads that skip the lock.
     */
    public static volatile UpgradeManager instance;
    public UpgradeListener listener;
    public UpgradeService upgradeService;

    /**
     * Replaced on every startUpgrade. The listener reads this field when each event arrives, so
     * events go to the latest caller's callback rather than the one present when the listener was
     * built.
     */
    public UpgradeCallback callback;
    public boolean toastEnabled = false;

    public static UpgradeManager getInstance() {
        try {
            if (instance == null) {
                synchronized (UpgradeManager.class) {
                    if (instance == null) {
                        instance = new UpgradeManager();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return instance;
    }

    /**
     * controller becomes the callback field that the listener forwards to; isShowToast decides
     * later whether onError shows a toast.
     */
    public void startUpgrade(@NonNull Activity activity, boolean isShowToast, UpgradeCallback controller) {

        toastEnabled = isShowToast;
        callback = controller;
        // init must come before the null check, because it is what fills upgradeService on the
        // first call.
        init(activity);

        if (upgradeService != null) {
            upgradeService.setListener(listener);
            // Besides the literal first value, the request carries product id and channel from
            // OsUpgradeServerDelegateImp.config, the calling app's version code and name, and the
            // OS version. Numbers are turned into String by concatenation.
            OsUpgradeRequestEntity entity = new OsUpgradeRequestEntity(
                    "0",
                    OsUpgradeServerDelegateImp.config.getProductId(),
                    OsUpgradeServerDelegateImp.config.getChannel(),
                    "" + DeviceUtils.getVersionCode(activity),
                    DeviceUtils.getVersionName(activity),
                    "" + DeviceInfo.getOsVersion()
            );
            upgradeService.checkUpgrade(entity, isShowToast);
        } else {
            // Without a service the caller still gets onFinish, so it isn't left waiting.
            // controller and callback are the same object at this point.
            if (controller != null) {
                callback.onFinish();
            }

        }
    }

    public void initSdk(Context context, boolean isDebug) {
        UpgradeService.getInstance().init(context, isDebug);
    }

    /**
     * Builds the listener only when none exists. Later calls keep the first listener, which
     * captured the activity passed on that first call, so toasts keep using that first activity.
     */
    public final void init(Activity activity) {

        if (upgradeService == null) {
            upgradeService = UpgradeService.getInstance();
        }

        if (listener == null) {
            listener = new UpgradeListener() {
                @Override
                public void onFinish() {
                    if (callback != null) {
                        callback.onFinish();
                    }
                }

                @Override
                public void onCheckResult(boolean hasUpgrade) {
                    if (callback != null) {
                        // When the service reference is null, the callback gets these initial
                        // values instead of the service's file path and MD5.
                        String filePath = "";
                        String fileMd5 = "";
                        if (upgradeService != null) {
                            filePath = upgradeService.getFilePath();
                            fileMd5 = upgradeService.getFileMd5();
                        }
                        callback.onCheckResult(hasUpgrade, filePath, fileMd5);
                    }
                }

                @Override
                public void onUpgradeClick() {
                    if (activity != null) {
                        ToastCompat.show(Toast.makeText(activity, "", Toast.LENGTH_LONG));
                    }
                }

                @Override
                public void onProgress(long progress, long totalSize) {
                    Logger.log("", "progress:" + progress + ",totalSize:" + totalSize);
                    if (callback != null) {
                        callback.onProgress(progress, totalSize);
                    }
                }

                @Override
                public void onSuccess(String filePath) {
                    Logger.log("", "filePath:" + filePath);
                    if (callback != null) {
                        callback.onSuccess(filePath);
                    }

                }

                @Override
                public void onDismiss() {
                    if (callback != null) {
                        callback.onDismiss();
                    }

                }

                // A null info ends the flow with onFinish. Otherwise a Gson round trip copies the
                // OsShowInfoEntity into an OsUpgradeShowInfoEntity by JSON field name, so fields
                // without a matching name are left unfilled.
                @Override
                public void onShowInfo(OsShowInfoEntity osUpgradeShowInfoEntity) {
                    if (osUpgradeShowInfoEntity == null) {

                        if (callback != null) {
                            callback.onFinish();
                        }
                        return;
                    }
                    if (callback != null) {
                        Gson gson = new Gson();
                        String jsonInfo = gson.toJson(osUpgradeShowInfoEntity);
                        OsUpgradeShowInfoEntity showInfo = gson.fromJson(jsonInfo, OsUpgradeShowInfoEntity.class);
                        callback.onShowInfo(showInfo);
                    }

                }

                // The message is shown only when startUpgrade enabled toasts. If the captured
                // activity is null, both the toast and onFinish are skipped.
                @Override
                public void onError(int code, String msg) {
                    if (activity != null) {
                        if (isToastEnabled()) {
                            ToastCompat.show(Toast.makeText(activity, msg, Toast.LENGTH_LONG));
                        }
                        if (callback != null) {
                            callback.onFinish();
                        }
                    }
                }

                // Logged and reported as a plain onFinish; the error code and message are not
                // passed on to the callback.
                @Override
                public void onProcessError(String errorCode, String processMessage) {
                    Logger.log("", "errorCode:" + errorCode + "," + "message:" + processMessage);
                    if (callback != null) {
                        callback.onFinish();
                    }

                }
            };
        }

    }

    /**
     * Like the download controls below, this fills upgradeService itself, so it doesn't depend on
     * startUpgrade having run, but it never creates the listener.
     */
    public void setFilePath(String filePath) {

        if (upgradeService == null) {
            upgradeService = UpgradeService.getInstance();
        }

        upgradeService.setFilePath(filePath);
    }

    /**
     * Goes to UpgradeService.getInstance() directly and leaves the upgradeService field untouched.
     * The adapter drops the result list when callback is null.
     */
    public void verifyFiles(List<File> files, VerifyCallback callback) {
        UpgradeService.getInstance().verifyFiles(files, new FileVerifyCallback() {
            @Override
            public void onResult(List<String> list) {
                if (callback != null) {
                    callback.onResult(list);
                }
            }
        });
    }

    /**
     * Answered by UpgradeChecker, not by UpgradeService.
     */
    public boolean canUpgrade(Context context) {
        return UpgradeChecker.getInstance().canUpgrade(context);
    }

    public boolean isToastEnabled() {
        return toastEnabled;
    }

    /**
     * 开始下载
     */
    public void startDownload() {
        if (upgradeService == null) {
            upgradeService = UpgradeService.getInstance();
        }
        upgradeService.startDownload();
    }

    /**
     * 暂停下载
     */
    public void pauseDownload() {
        if (upgradeService == null) {
            upgradeService = UpgradeService.getInstance();
        }
        upgradeService.pauseDownload();
    }


    /**
     * 取消下载
     */
    public void cancelDownload() {
        if (upgradeService == null) {
            upgradeService = UpgradeService.getInstance();
        }
        upgradeService.cancelDownload();
    }
}
