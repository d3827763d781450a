package unnamed;

import android.app.Activity;
import android.app.Application;

// App-open ads come from an ad SDK the project does not hold: nothing is shown.
public class AppOpenManager {

    private static final AppOpenManager INSTANCE = new AppOpenManager();

    private Application application;

    public static AppOpenManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }

    public void showAd(Activity activity) {
        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getLocalClassName());
    }
}
