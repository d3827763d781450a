package unnamed;

import com.service.upgrade.bean.OsUpgradeShowInfoEntity;

/** What the app does with the steps of an upgrade check and download. */
public interface UpgradeCallback {
    void onFinish();

    void onCheckResult(boolean hasUpgrade, String filePath, String fileMd5);

    void onShowInfo(OsUpgradeShowInfoEntity showInfo);

    void onProgress(long progress, long totalSize);

    void onSuccess(String filePath);

    void onDismiss();
}
