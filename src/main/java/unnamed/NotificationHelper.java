/*
 * Provides one NotificationHelper per process through a holder class. init stores the context, the
 * NotificationManager and a NotificationCompat.Builder. On API 26 and above it also registers a
 * high-importance channel with lights, vibration and private lockscreen visibility, then binds the
 * builder to it. Every field stays null until init runs with a non-null context.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.ideal.element.R;

public class NotificationHelper {

    public static String DEFAULT_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public int NOTIFICATION_ID = 6540;
    public final String channelId = StringDecoder.decode(new byte[]{}, new byte[]{});

    public Context context = null;
    public NotificationManager notificationManager = null;
    public NotificationCompat.Builder builder = null;
    public RemoteViews remoteViews = null;

    public static NotificationHelper getInstance() {
        // The holder class is initialized once, on first use, so INSTANCE is created lazily
        // without explicit locking.
        return InstanceHolder.INSTANCE;
    }

    public void init(Context context) {
        // A null context leaves any earlier state unchanged; a later call with a context replaces
        // every field.
        if (context == null) {
            return;
        }
        this.context = context;
        notificationManager = context.getSystemService(NotificationManager.class);
        // The builder is created without a channel; on Android O and later the channel id is
        // attached below.
        builder = new NotificationCompat.Builder(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String description = StringDecoder.decode(new byte[]{}, new byte[]{});
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // Android keeps a channel's importance, lights and vibration once it exists, so
            // repeated init calls with this same id do not change those settings.
            NotificationChannel notificationChannel = new NotificationChannel(channelId, description, importance);
            notificationChannel.setLightColor(context.getColor(R.color.color_FFB000));
            notificationChannel.enableLights(true);//可以闪光
            notificationChannel.enableVibration(true);//可以震动
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationManager.createNotificationChannel(notificationChannel);
            builder.setChannelId(channelId);
        }
    }

    public static class InstanceHolder {
        public static NotificationHelper INSTANCE = new NotificationHelper();
    }

    public NotificationHelper() {

    }
}
