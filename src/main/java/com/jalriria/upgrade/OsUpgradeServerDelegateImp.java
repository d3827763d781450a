package com.jalriria.upgrade;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.service.upgrade.service.OsUpgradeServiceDelegate;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.UpdateCallback;
import unnamed.UploadCallback;

/**
 * 升级服务：没有升级接口可问，当前版本即最新版本
 */
@Route(path = "/upgradeServer/upgrade")
public class OsUpgradeServerDelegateImp implements OsUpgradeServiceDelegate {

    public static Config config = new Config("", "");

    @Override
    public void init(Context context) {
    }

    @Override
    public void init(Context context, String appNameCode, String channelName, boolean isDebug) {
        config = new Config(appNameCode, channelName);
    }

    @Override
    public void checkUpdate(Activity activity, boolean isUserManualCheck, UpdateCallback callback) {
        callback.onDismiss();
    }

    @Override
    public void checkUpgrade(Context context) {
    }

    @Override
    public void startUpgrade(Context context) {
    }

    @Override
    public void startService() {
    }

    @Override
    public void setFrontDownload(String frontDownload) {
    }

    @Override
    public boolean isAppInstalled(Context context) {
        return false;
    }

    @Override
    public void stopService() {
    }

    @Override
    public void dismissNotice() {
    }

    @Override
    public void uploadFiles(List<? extends File> files, UploadCallback uploadCallback) {
        if (uploadCallback != null) {
            uploadCallback.onUploaded(new ArrayList<>());
        }
    }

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
