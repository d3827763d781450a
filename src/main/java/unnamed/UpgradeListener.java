package unnamed;

import com.jalriria.upgrade.bean.OsShowInfoEntity;

/** Steps of an upgrade check and download, as UpgradeService reports them. */
public interface UpgradeListener {
    void onFinish();

    void onCheckResult(boolean hasUpgrade);

    void onUpgradeClick();

    void onProgress(long progress, long totalSize);

    void onSuccess(String filePath);

    void onDismiss();

    void onShowInfo(OsShowInfoEntity showInfo);

    void onError(int code, String msg);

    void onProcessError(String errorCode, String processMessage);
}
