/*
 * Holds one lazily created tracker that keeps an enabled flag and passes changes of that flag to
 * ForegroundHelper.INSTANCE. getInstance builds the instance with double-checked locking on the
 * class, and updateEnabledState changes the flag only when currentKey matches a decoded key.
 */
package unnamed;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ActivityTracker2 implements MessageCallbacks.HandlerCallback{

    /**
     * volatile so that a thread passing the unlocked null check in getInstance sees a fully
     * constructed instance.
     */
    public static volatile ActivityTracker2 instance;

    public static final String lookupKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static List<String> cachedNames = new ArrayList<>();

    public volatile boolean enabled = true;

    public final WeakReference<Activity> activityRef = null;

    public static ActivityTracker2 getInstance() {
        try {
            if (instance == null) {
                synchronized(ActivityTracker2.class) {
                    if (instance == null) {
                        instance = new ActivityTracker2();
                    }
                }
            }

        } catch (Exception exc){
            exc.printStackTrace();
        }
        return instance;
    }

    @Override
    public void handleMsg(Message msg) {

    }

    public String currentKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    /**
     * Returns without changing the flag or reporting when currentKey differs from the decoded
     * value; TextUtils.equals treats two nulls as equal.
     */
    public void updateEnabledState(boolean enabled){
        if(!TextUtils.equals(currentKey, StringDecoder.decode(new byte[]{}, new byte[]{}))){
            return;
        }
        // The field is assigned before the report, so the value passed on is the one just stored.
        this.enabled = enabled;
        ForegroundHelper.INSTANCE.report(this.enabled, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

}
