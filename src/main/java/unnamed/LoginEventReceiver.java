/*
 * Binds itself to the activity's lifecycle-aware event bus on construction and handles login
 * events on the main thread. Every event clears PermissionFlags.requesting; a successful login
 * whose source matches one decoded value also calls handleLoginSource with a decoded argument,
 * which is empty here and can be overridden.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import com.comm.common_sdk.utils.LifecycleEventBusKt;
import com.service.user.event.QjLoginEvent;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 接收登录成功刷新
 * Activity 中实例化 参数为 componentActivity
 */
public class LoginEventReceiver {

    public ComponentActivity activity;

    public LoginEventReceiver(ComponentActivity activity) {
        this.activity = activity;
        LifecycleEventBusKt.bindEventBus(activity, this);
    }

    /**
     * 接收登录成功的刷新事件 MAIN 需要在主线程处理
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onLoginEvent(QjLoginEvent event){
        // The reset runs for every login event, before and regardless of the flag and source
        // checks.
        PermissionFlags.requesting = false;
        String fromSource = event.fromSource;
        // Calling equals on the decoded constant keeps a null fromSource from throwing.
        if (event.flag && StringDecoder.decode(new byte[0],new byte[0]).equals(fromSource)){
            handleLoginSource(StringDecoder.decode(new byte[0],new byte[0]));
        }
    }

    public void handleLoginSource(String source){}

}
