/*
 * Keeps one process-wide instance whose values live only in memory, so they are lost when the
 * process ends. The entities start as null and the flag as false. Each save replaces the value
 * before it. saveHosts and saveSettings write the same fields as saveSwitch and saveGlobal.
 */
package unnamed;

import com.comm.common_sdk.config.bean.GlobalEntity;
import com.comm.common_sdk.config.bean.SwitchEntity;

/** Holds the decoded remote config (switches and global values) and the upgrade-offer flag. */
public class SettingsStore {
    private static final SettingsStore INSTANCE = new SettingsStore();

    private SwitchEntity switchEntity;
    private GlobalEntity globalEntity;
    private boolean updateAvailable;

    public static SettingsStore getInstance() {
        return INSTANCE;
    }

    public static SettingsStore instance() {
        return INSTANCE;
    }

    public SwitchEntity getSwitch() {
        return switchEntity;
    }

    public void saveSwitch(SwitchEntity entity) {
        switchEntity = entity;
    }

    public GlobalEntity getGlobal() {
        return globalEntity;
    }

    public void saveGlobal(GlobalEntity entity) {
        globalEntity = entity;
    }

    public void saveHosts(SwitchEntity entity) {
        saveSwitch(entity);
    }

    public void saveSettings(GlobalEntity entity) {
        saveGlobal(entity);
    }

    /** Set when the upgrade check offered a new version. */
    public void setAgreed(boolean agreed) {
        // This is the only writer of the flag that isUpdateAvailable returns.
        updateAvailable = agreed;
    }

    public boolean isUpdateAvailable() {
        return updateAvailable;
    }
}
