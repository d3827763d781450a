/*
 * Creates the app's notification channel, named after the app's label and using
 * NotificationHelper's channel id. Calling it again with the same id doesn't create a second
 * channel.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

public class NotificationHelper2 {

    public static void initChannel(Context context, String processName) {
        // Notification channels exist only from Android O. Other processes of the app are skipped,
        // so only the process whose name equals the package name creates the channel.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !TextUtils.equals(processName, context.getPackageName())) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        CharSequence name = context.getApplicationInfo().loadLabel(context.getPackageManager());
        manager.createNotificationChannel(new NotificationChannel(NotificationHelper.getInstance().channelId,
                name, NotificationManager.IMPORTANCE_DEFAULT));
    }
}
