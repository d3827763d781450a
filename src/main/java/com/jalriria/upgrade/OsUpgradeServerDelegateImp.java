/*
 * Bridges the app's upgrade-service interface to the UpgradeManager singleton. The four-argument
 * init stores product and channel in the static config and starts the SDK. checkUpdate wraps the
 * caller's UpdateCallback: dialog display, download progress and the finished download go to
 * UpgradeDialogManager and ApkInstaller, and finish and dismiss both end in the caller's
 * onDismiss. startService hands the download address to QjDownIntentService instead, for a
 * background download. Several methods have empty bodies or fixed answers.
 */
package com.jalriria.upgrade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pridenor.main.down.QjDownIntentService;
import com.service.upgrade.bean.OsUpgradeShowInfoEntity;
import com.service.upgrade.service.OsUpgradeServiceDelegate;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ApkInstaller;
import unnamed.AppContextHolder;
import unnamed.ProgressDialog;
import unnamed.UpdateCallback;
import unnamed.UpgradeCallback;
import unnamed.UpgradeDialogManager;
import unnamed.UpgradeService;
import unnamed.UploadCallback;

/**
 * 升级服务：交给 UpgradeManager 向服务器查询最新版本，有新版本时弹出升级框并下载
 */
@Route(path = "/upgradeServer/upgrade")
public class OsUpgradeServerDelegateImp implements OsUpgradeServiceDelegate {

    /**
     * Static and public, so every reader sees the last values passed to the four-argument init.
     * Until that runs, product id and channel are empty strings, since the one-argument init
     * changes nothing.
     */
    public static Config config = new Config("", "");

    @Override
    public void init(Context context) {
    }

    @Override
    public void init(Context context, String appNameCode, String channelName, boolean isDebug) {
        config = new Config(appNameCode, channelName);
        UpgradeManager.getInstance().initSdk(context, isDebug);
    }

    @Override
    public void checkUpdate(Activity activity, boolean isUserManualCheck, UpdateCallback callback) {
        // The anonymous UpgradeCallback captures activity and callback, so the activity is held
        // until the upgrade flow stops calling back.
        UpgradeManager.getInstance().startUpgrade(activity, isUserManualCheck, new UpgradeCallback() {
            @Override
            public void onFinish() {
                // Both onFinish and onDismiss forward to onDismiss, so the caller sees a single
                // end signal whichever way the flow ends.
                callback.onDismiss();
            }

            @Override
            public void onCheckResult(boolean hasUpgrade, String filePath, String fileMd5) {
            }

            @Override
            public void onShowInfo(OsUpgradeShowInfoEntity showInfo) {
                // Activity and dismiss callback are set on the shared dialog manager instance
                // before the dialog is asked to show.
                UpgradeDialogManager.getInstance().setActivity(activity);
                UpgradeDialogManager.getInstance().setCallback(callback::onDismiss);
                UpgradeDialogManager.getInstance().showUpgrade(showInfo);
            }

            @Override
            public void onProgress(long progress, long totalSize) {
                // The guard avoids division by zero while the size is unknown. Long arithmetic
                // keeps progress * 100 from overflowing: 3,500,000 of 10,000,000 bytes gives 35.
                if (totalSize > 0) {
                    UpgradeDialogManager.getInstance().updateProgress(progress * 100 / totalSize);
                }
            }

            @Override
            public void onSuccess(String filePath) {
                // The progress dialog is closed before the installer starts; a null dialog is
                // simply skipped.
                ProgressDialog progressDialog = UpgradeDialogManager.getInstance().getProgressDialog();
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                ApkInstaller.getInstance().install(activity, filePath);
            }

            @Override
            public void onDismiss() {
                callback.onDismiss();
            }
        });
    }

    @Override
    public void checkUpgrade(Context context) {
        // Runs only for an Activity context, since the dialog flow needs one; other contexts do
        // nothing. The empty UpdateCallback relies on its methods having default bodies.
        if (context instanceof Activity) {
            checkUpdate((Activity) context, false, new UpdateCallback() {
            });
        }
    }

    @Override
    public void startUpgrade(Context context) {
        UpgradeManager.getInstance().startDownload();
    }

    /** Downloads the new version in the background, through the app's download service. */
    @Override
    public void startService() {
        String url = UpgradeService.getInstance().getDownloadUrl();
        // An empty address starts no service.
        if (url.isEmpty()) {
            return;
        }
        Context context = AppContextHolder.getContext();
        Intent intent = new Intent(context, QjDownIntentService.class);
        intent.setAction(QjDownIntentService.ACTION_DOWNLOAD);
        intent.putExtra(QjDownIntentService.EXTRA_URL, url);
        context.startService(intent);
    }

    /** Downloads the new version in the foreground, its progress shown over the screen. */
    @Override
    public void setFrontDownload(String frontDownload) {
        UpgradeManager.getInstance().startDownload();
    }

    @Override
    public boolean isAppInstalled(Context context) {
        return false;
    }

    @Override
    public void stopService() {
        UpgradeManager.getInstance().cancelDownload();
    }

    @Override
    public void dismissNotice() {
    }

    @Override
    public void uploadFiles(List<? extends File> files, UploadCallback uploadCallback) {
        // Files are not sent; the callback gets an empty list at once, and a null callback is
        // skipped.
        if (uploadCallback != null) {
            uploadCallback.onUploaded(new ArrayList<>());
        }
    }

    /**
     * Immutable pair built only inside this class, from the app name code and channel name given
     * to init.
     */
    public static class Config {
        private final String productId;
        private final String channel;

        Config(String productId, String channel) {
            this.productId = productId;
            this.channel = channel;
        }

        public String getProductId() {
            return productId;
        }

        public String getChannel() {
            return channel;
        }
    }
}
