package unnamed;

import android.app.Application;

/** Ad-report setup: keeps the app id and config type; nothing is sent. */
public final class ReportManager {
    private static final ReportManager INSTANCE = new ReportManager();
    private Application application;
    private String appId;
    private int configType;

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String appId, int configType) {
        this.application = application;
        this.appId = appId;
        this.configType = configType;
    }
}
