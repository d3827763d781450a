/*
 * Builds and updates one status-bar notification for a download. The constructor copies context
 * and title from the Builder and immediately calls setup, which obtains the NotificationManager
 * and one shared Notification.Builder, and on Android O and above also registers a low-importance
 * channel. updateProgress, showCompleted and showFailed all change that same builder and post it,
 * so progress, text and flags set by one call carry into the next. Callers pass the notification
 * id, except that showFailed posts under a fresh value from the static nextId counter.
 */
package com.pridenor.main.down;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ideal.element.R;

import unnamed.SizeFormatter;
import unnamed.StringDecoder;

public class DownloadNotifier {
    public final Context context;
    public final String title;//标题
    public NotificationManager notificationManager = null;
    public Notification.Builder builder = null;
    /**
     * Static, so it is shared by every instance in the process and counts up across downloads.
     */
    public static int idCounter = 2000;
    public final int notificationId = 2345;
    public final String fileName;

    /**
     * Post-increment returns the value before counting up, so the first call yields 2000 and the
     * next yields 2001.
     */
    public static int nextId() {
        return idCounter++;
    }

    public DownloadNotifier(Builder b) {
        this.context = b.context;
        this.fileName = Builder.getFileName(b);
        this.title = Builder.getTitle(b);
        // setup runs inside the constructor, so builder and notificationManager are already set
        // before any update method can be called.
        setup(this.context);
    }

    /**
     * 初始化通知
     */
    public void setup(Context context) {
        notificationManager = context.getSystemService(NotificationManager.class);
        builder = new Notification.Builder(context);
        // Notification channels exist only from Android O; on older versions the builder's
        // priority setting applies instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final String channelId = StringDecoder.decode(new byte[]{},
                    new byte[]{}); // 通知渠道 id
            final String channelName = StringDecoder.decode(new byte[]{},
                    new byte[]{}); // 用户看到的通知渠道名字
            // IMPORTANCE_LOW shows the notification without sound.
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
            channel.setLightColor(context.getColor(R.color.color_FFB000));
            channel.enableLights(false); // 闪烁灯光
            channel.enableVibration(false); // 震动
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            // Re-registering an existing channel id does not add a second channel, so running
            // setup for every download leaves only one.
            notificationManager.createNotificationChannel(channel);
            // On O and above the builder must carry a channel id for the notification to be shown.
            builder.setChannelId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The notification is ongoing and not auto-cancelled while the download runs, so the user
        // cannot swipe it away until showCompleted or showFailed changes these flags.
        builder.setSmallIcon(R.mipmap.xt_app_logo)
                .setContentTitle(StringDecoder.decode(new byte[]{},
                        new byte[]{}) + this.title)
                .setPriority(Notification.PRIORITY_MAX)
                .setOngoing(true)
                .setAutoCancel(false);
    }

    /**
     * The parameter shadows the notificationId field, and the caller's id is the one used. For
     * example, with a total of 10485760 and current 5242880, the bar is half filled and the text
     * shows both sizes joined by a decoded separator.
     */
    public void updateProgress(int notificationId,int totalLength,int currentLength) {
        if (builder == null) {
            return;
        }
        if (notificationManager == null) {
            return;
        }
        // setProgress takes the maximum first and the current value second; false keeps the bar
        // determinate.
        builder.setProgress(totalLength, currentLength, false)
                .setContentText(SizeFormatter.format(currentLength) + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + SizeFormatter.format(totalLength));

        notificationManager.notify(notificationId, builder.build());
    }


    /**
     * build() passes this Builder to the DownloadNotifier constructor, which reads its fields
     * through the static getters.
     */
    public static class Builder {
        public final Context context;
        public String fileName;
        public String title;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public static String getFileName(Builder b) {
            return b.fileName;
        }
        public static String getTitle(Builder b) {
            return b.title;
        }
        public DownloadNotifier build() {
            return new DownloadNotifier(this);
        }
    }

    /**
     * Posts twice: first in its current progress state, then again after adding a tap intent that
     * starts QjDownIntentService with the file path, and after making the notification non-ongoing
     * and auto-cancelling.
     */
    public void showCompleted(int notificationId,String filePath) {
        if(builder == null){
            return;
        }
        if(notificationManager == null)
        {
            return;
        }
        if(context == null)
        {
            return;
        }
        notificationManager.notify(notificationId, builder.build());
        Intent intent = new Intent(context, QjDownIntentService.class);
        intent.putExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}), filePath);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notifier share one PendingIntent for
        // this service, so a later call's extras replace earlier ones.
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent)
                .setContentText(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                .setOngoing(false)
                .setAutoCancel(true);//点击可取消

        notificationManager.notify(notificationId, builder.build());
    }

    public void showFailed(int notificationId, String url) {
        if(builder == null){
            return;
        }
        if(notificationManager == null)
        {
            return;
        }
        if(context == null)
        {
            return;
        }
        // Cancels the progress notification under the caller's id. The failure notice is then
        // posted under a fresh nextId value, so it stands apart from the cancelled one.
        notificationManager.cancel(notificationId);
        Intent intent = new Intent(context, QjDownIntentService.class);
        // The intent carries an action plus the url and title as extras, for QjDownIntentService
        // to read when the notification is tapped.
        intent.setAction(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}), url);
        intent.putExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}), title);
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent)
                .setContentText(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                .setOngoing(false)
                .setAutoCancel(true);
        notificationManager.notify(nextId(), builder.build());
    }


}
