package unnamed;

import android.content.Context;

import com.service.user.bean.QjUserCenter;
import com.service.user.event.QjLogoutEvent;

import org.simple.eventbus.EventBus;

public class AppContextHolder2 {
    public static final Context context = AppContextHolder.getContext();
    public static final Context appContext = context;

    /** Signs the user out on this device: drops the cached user and token, then tells the app. */
    public static void logout(Context context) {
        QjUserCenter.getInstance().setLogout();
        KvStore.putString(KvStore.KEY_USER_SESSION_INFO, "");
        AdStatusManager.getInstance().release();
        EventBus.getDefault().post(new QjLogoutEvent());
    }
}
