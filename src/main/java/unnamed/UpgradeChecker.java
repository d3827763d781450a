package unnamed;

import android.content.Context;

/** Whether a newer version than the installed one is known from the last check. */
public final class UpgradeChecker {
    private static final UpgradeChecker INSTANCE = new UpgradeChecker();

    public static UpgradeChecker getInstance() {
        return INSTANCE;
    }

    public boolean canUpgrade(Context context) {
        return UpgradeService.getInstance().getLatestVersionCode() > DeviceUtils.getVersionCode(context);
    }
}
