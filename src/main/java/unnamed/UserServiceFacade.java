/*
 * Forwards calls to a QjUserService that is fetched lazily from ServiceLocator, behind one shared
 * instance held by a nested holder class. Listener registration and the token check pass straight
 * through to the service. createView and showView get a FeedView from the service and log its hash
 * code. One returns the view and the other shows it, and both turn any exception into a printed
 * stack trace.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.service.user.QjUserService;

/**
 * 外观类
 *
 */
public class UserServiceFacade {
    public QjUserService userService;

    /**
     * 静态内部类
     */
    public static class SingletonHolder {
        /**
         * The instance is created when SingletonHolder is first initialised, which the first
         * getInstance call triggers.
         */
        public static UserServiceFacade instance = new UserServiceFacade();
    }

    public static UserServiceFacade getInstance() {
        return SingletonHolder.instance;
    }

    public void addStateListener(StateListener stateListener) {
        getUserService().registerObserver(stateListener);
    }

    /**
     * Runs the service's token check and passes feedbackEvent's onCheckToken as the callback.
     */
    public void removeStateListener(FeedbackEvent feedbackEvent) {
        getUserService().checkTokenValid(feedbackEvent::onCheckToken);
    }

    /**
     * 创建视图，失败时返回null
     *
     */
    public View createView(String visitor, ComponentActivity activity, String userId, FeedCallback feedCallback) {
        try {
            FeedView feedView = getUserService().getOrCreateHolder(visitor, activity, userId, feedCallback);
            Log.w(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}) + feedView.hashCode());
            return feedView.getView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null is returned whenever the lookup, holder creation or logging throws, including when
        // the service or the returned FeedView is null.
        return null;
    }

    public final QjUserService getUserService() {
        // The service is looked up once and cached. A null result is looked up again on the next
        // call.
        if (userService == null) {
            userService = ServiceLocator.getInstance().getService(QjUserService.class);
        }
        return userService;
    }

    /**
     * 创建并显示视图
     *
     */
    public void showView(String visitor, ComponentActivity activity, String userId, FeedCallback feedCallback) {
        try {
            FeedView feedView = getUserService().getOrCreateHolder(visitor, activity, userId, feedCallback);
            Log.w(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}) + feedView.hashCode());
            // Failures here are only printed, so the caller cannot tell whether the view was
            // shown.
            feedView.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
