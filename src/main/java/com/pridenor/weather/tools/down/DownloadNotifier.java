/*
 * Shows and updates one download's notification through the system NotificationManager, using a
 * single custom RemoteViews layout. A NotifierBuilder collects the context, file name and the
 * silent and resumable flags. The constructor copies them and then calls initNotification, which
 * creates the channel and the shared NotificationCompat.Builder. After that, update, pause,
 * resume, showComplete and showError each rebuild the layout, attach a PendingIntent that starts
 * QjDownIntentService, and repost through that builder. In silent mode no manager is obtained, so
 * each later method returns without showing anything.
 */
package com.pridenor.weather.tools.down;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.ideal.element.R;

import unnamed.Logger;
import unnamed.StringDecoder;

/**
 * 下载通知栏显示
 */
public class DownloadNotifier {
    /**
     * 通用
     */
    public final Context context;
    public final String url;
    public final String fileName;


    /**
     * Collects the constructor's inputs; build() hands the builder itself to the DownloadNotifier
     * constructor, which reads each field once, so changing the builder afterwards does not affect
     * a notifier already built.
     */
    public static class NotifierBuilder {

        public final Context context;
        public String url;
        public String fileName;
        //是否静默下载
        public boolean silent = false;
        public boolean resumable = true;

        public NotifierBuilder(Context context) {
            this.context = context;
        }

        /**
         * 文件链接
         */
        public static String getUrl(NotifierBuilder builder) {
            return builder.url;
        }

        /**
         * 文件名
         */
        public static String getFileName(NotifierBuilder builder) {
            return builder.fileName;
        }

        public DownloadNotifier build() {
            return new DownloadNotifier(this);
        }

        public NotifierBuilder setFileName(String name) {
            this.fileName = name;
            return this;
        }


        public NotifierBuilder setSilent(boolean val) {
            this.silent = val;
            return this;
        }
    }

    /**
     * silent must be assigned before initNotification runs, because that method decides from it
     * whether to fetch the NotificationManager; the field initializer alone would leave it false.
     */
    public DownloadNotifier(NotifierBuilder builder) {
        this.context = builder.context;
        this.url = NotifierBuilder.getUrl(builder);
        this.fileName = NotifierBuilder.getFileName(builder);
        this.silent = builder.silent;
        this.resumable = builder.resumable;

        initNotification(context);
    }


    public final int baseId = 2345;

    /**
     * 通知管理
     */
    public NotificationManager manager = null;
    /**
     * Shared by every later call: each one swaps in a new content view and rebuilds from this
     * builder, so settings from initNotification, such as ongoing, carry over unless a method
     * overrides them.
     */
    public NotificationCompat.Builder builder = null;

    /**
     * Last values passed to update, kept so pause and resume can redraw the bar where it stopped;
     * for example after update(id, 100, 40), pause shows 40 of 100.
     */
    public int progress = 0;
    public int maxProgress = 100;


    /**
     * 静默下载
     */
    public boolean silent = false;

    /**
     * 是否重新下载
     */
    public boolean resumable = true;

    /**
     * Shared by all notifiers in the process; each call to nextId returns the current value and
     * then increments it, so the first call returns 2000 and the next 2001.
     */
    public static int nextId = 2000;

    public static int nextId() {
        return nextId++;
    }

    /**
     * 取消通知
     */
    public void cancel(int id) {
        if (manager == null)
            return;
        manager.cancel(id);
    }

    /**
     * 通知error
     */
    public void showError(int id, String path) {
        Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + id);
        if (builder == null)
            return;
        if (manager == null)
            return;
        if (context == null)
            return;
        // The progress notification under id is removed and the error is posted under a fresh id
        // from nextId, so a later cancel(id) does not remove the error notification.
        manager.cancel(id);
        Intent broadcastIntent = new Intent(context, QjDownIntentService.class);
        Bundle bundle = new Bundle();
        broadcastIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), path);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName);
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
        broadcastIntent.putExtras(bundle);
        // Request code 0 with FLAG_UPDATE_CURRENT means that if a pending intent for the same
        // component and action already exists, its extras are replaced with these, so the latest
        // path, file name and id win.
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.qj_notification_view_download);
        // Here the whole view takes the click, unlike the progress states where only the
        // start/cancel button carries the intent; the bar is hidden since there is no progress
        // left to show.
        remoteViews.setOnClickPendingIntent(R.id.vParent, pendingIntent);
        remoteViews.setViewVisibility(R.id.progressBar, View.GONE);
        remoteViews.setTextViewText(R.id.tvTitle, StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.setCustomContentView(remoteViews);
        // Lets a tap dismiss the notification, overriding the false set in initNotification.
        builder.setAutoCancel(true);
        manager.notify(nextId(), builder.build());
        Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * 完成
     */
    public void showComplete(int id, String path) {
        Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + id);
        if (builder == null)
            return;
        if (manager == null)
            return;
        if (context == null)
            return;
        manager.notify(id, builder.build());
        Intent broadcastIntent = new Intent(context, QjDownIntentService.class);
        broadcastIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        broadcastIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), path);
        broadcastIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
        // The resumable flag travels with the path and id, so the service handling the tap can
        // read it.
        broadcastIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), resumable);
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.qj_notification_view_download);
        remoteViews.setOnClickPendingIntent(R.id.vParent, pendingIntent);
        remoteViews.setViewVisibility(R.id.progressBar, View.GONE);
        // Both the bar and the start/cancel button are hidden, leaving only the title, since there
        // is nothing left to pause or resume.
        remoteViews.setViewVisibility(R.id.vStartOrCancel, View.GONE);
        remoteViews.setTextViewText(R.id.tvTitle, StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.setCustomContentView(remoteViews);
        builder.setAutoCancel(true);
        manager.notify(id, builder.build());
        Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 初始化通知栏
     */
    public void initNotification(Context context) {
        // When silent, manager stays null and the return below also leaves builder null; the other
        // methods check manager (the two end states also check builder) before touching either.
        if (!silent) {
            manager = context.getSystemService(NotificationManager.class);
        }
        if (manager == null)
            return;
        builder = new NotificationCompat.Builder(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Channels exist only from Android O (API 26); there the channel's low importance, not the
        // builder's priority, decides how intrusive the notification is, while setPriority below
        // matters only on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel soundChannel = new NotificationChannel(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), NotificationManager.IMPORTANCE_LOW);
            soundChannel.setLightColor(context.getColor(R.color.color_FFB000));
            soundChannel.enableLights(false); // 关闭LED灯
            soundChannel.enableVibration(false); // 关闭震动
            soundChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            // Registering a channel whose id already exists leaves the user's settings for it in
            // place, so each new notifier can repeat this.
            manager.createNotificationChannel(soundChannel);  // 注册到通知管理器中
            builder.setChannelId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.qj_notification_view_download);
        builder.setSmallIcon(R.mipmap.xt_app_logo);
        builder.setCustomContentView(remoteViews);
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        // Ongoing keeps the user from swiping the notification away during the download, and
        // autoCancel false keeps it when tapped.
        builder.setOngoing(true);
        builder.setAutoCancel(false);
    }

    /**
     * 是否已暂停
     */
    public boolean paused = false;

    /**
     * 暂停
     */
    public void pause(int id) {
        if (manager == null)
            return;

        Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + id);
        // Setting paused makes update return early, so progress callbacks that arrive during the
        // pause do not replace the paused layout.
        paused = true;
        Intent broadcastIntent = new Intent(context, QjDownIntentService.class);
        broadcastIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
        broadcastIntent.putExtras(bundle);
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.qj_notification_view_download);
        remoteViews.setOnClickPendingIntent(R.id.vStartOrCancel, pendingIntent);
        remoteViews.setProgressBar(R.id.progressBar, maxProgress, progress, false);
        remoteViews.setTextViewText(R.id.tvTitle, StringDecoder.decode(new byte[]{}, new byte[]{}) + fileName);
        // Paused and running layouts differ in this icon and in the intent's action; resume
        // switches the icon back to the cancel image.
        remoteViews.setImageViewResource(R.id.vStartOrCancel, R.mipmap.icon_notification_view_start);
        builder.setCustomContentView(remoteViews);
        builder.setSmallIcon(R.mipmap.xt_app_logo);
        manager.notify(id, builder.build());
        Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 恢复
     */
    public void resume(int id) {
        if (manager == null)
            return;
        Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + id);
        paused = false;
        Intent broadcastIntent = new Intent(context, QjDownIntentService.class);
        broadcastIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
        broadcastIntent.putExtras(bundle);
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.qj_notification_view_download);
        remoteViews.setOnClickPendingIntent(R.id.vStartOrCancel, pendingIntent);
        remoteViews.setProgressBar(R.id.progressBar, maxProgress, progress, false);
        remoteViews.setTextViewText(R.id.tvTitle, StringDecoder.decode(new byte[]{}, new byte[]{}) + fileName);
        remoteViews.setImageViewResource(R.id.vStartOrCancel, R.mipmap.icon_notification_view_cancel);
        builder.setCustomContentView(remoteViews);
        builder.setSmallIcon(R.mipmap.xt_app_logo);
        manager.notify(id, builder.build());
        Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * 下载进度更新了
     */
    public void update(int id, int maxProgress, int progress) {
        Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + id + "   " + paused);
        // While paused, new values are dropped, not stored, so pause and resume keep showing the
        // numbers from before the pause until the first update after resume.
        if (paused)
            return;
        if (manager == null)
            return;

        this.progress = progress;
        this.maxProgress = maxProgress;

        Intent broadcastIntent = new Intent(context, QjDownIntentService.class);
        broadcastIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
        broadcastIntent.putExtras(bundle);
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.qj_notification_view_download);
        remoteViews.setOnClickPendingIntent(R.id.vStartOrCancel, pendingIntent);
        // Indeterminate is false, so the bar is filled as progress out of maxProgress; for example
        // progress 30 with max 120 fills a quarter.
        remoteViews.setProgressBar(R.id.progressBar, maxProgress, progress, false);
        remoteViews.setTextViewText(R.id.tvTitle, StringDecoder.decode(new byte[]{}, new byte[]{}) + fileName);
        builder.setCustomContentView(remoteViews);
        builder.setSmallIcon(R.mipmap.xt_app_logo);
        manager.notify(id, builder.build());
        Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

}
