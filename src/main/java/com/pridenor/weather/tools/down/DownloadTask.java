package com.pridenor.weather.tools.down;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

import unnamed.BlockInfo;
import unnamed.DownloadCallback;
import unnamed.DownloadJob;
import unnamed.EndReason;
import unnamed.ListenerAssist;
import unnamed.SpeedTracker;
import unnamed.StringDecoder;
import unnamed.TaskInfo;
import unnamed.TaskSpeedListener;
import unnamed.TaskStatusUtil;

/**
 * 下载工具类，管理下载及本地存储
 */
public class DownloadTask {


    /**
     * 下载任务
     */
    public DownloadJob task;
    /**
     * 下载回调
     */
    public DownloadCallback callback;
    /**
     * 下载监听
     */
    public TaskSpeedListener listener;


    public static File getDownloadDir(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) dir = context.getCacheDir();
        return dir;
    }

    public static class TaskBuilder {
        public final Context context;
        public final String url;
        public String directory;
        public String fileName;
        public DownloadCallback callback;
        public boolean overwrite = false;

        /**
         * @param context 上下文
         * @param url     下载地址
         */
        public TaskBuilder(Context context, String url) {
            this.url = url;
            this.context = context;
        }

        public TaskBuilder setFileName(String name) {
            this.fileName = name;
            return this;
        }


        public DownloadTask build() {
            return new DownloadTask(context, url, directory, fileName, overwrite, callback);
        }
    }


    public void stop() {
        if (task == null) return;
        task.cancel();
    }

    public DownloadTask(Context context, String url, String directory, String fileName, boolean overwrite, DownloadCallback callback) {
        init(context, url, directory, fileName, overwrite, callback);
    }

    /**
     * 下载地址是否下载完成
     */
    public boolean isCompleted() {
        if (task == null) return false;
        return TaskStatusUtil.getStatus(task) == TaskStatusUtil.Status.COMPLETED;
    }

    public final void init(Context context, String url, String directory, String fileName, boolean overwrite, DownloadCallback callback) {
        this.callback = callback;
        if (TextUtils.isEmpty(url) || context == null) return;
        File parentFile;
        if (TextUtils.isEmpty(directory)) {
            parentFile = getDownloadDir(context);
        } else {
            parentFile = new File(directory);
        }
        if (TextUtils.isEmpty(fileName)) {
            fileName = url.substring(url.lastIndexOf(StringDecoder.decode(new byte[]{}, new byte[]{})));
            if (TextUtils.isEmpty(fileName))
                fileName = System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        task = new DownloadJob.Builder(url, parentFile).setFilename(fileName).setCallbackInterval(16).setPassIfCompleted(false).setOverwrite(overwrite).build();
    }

    /**
     * 是否正在下载
     */
    public boolean isRunning() {
        if (task == null) return false;
        return TaskStatusUtil.isPendingOrRunning(task);
    }

    public void attachListener() {
        if (task == null) return;
        if (listener == null) return;
        task.enqueue(listener);
    }

    /**
     * 开始下载
     */
    public void start(DownloadCallback callback) {
        if (task == null) return;
        if (TaskStatusUtil.getStatus(task) == TaskStatusUtil.Status.COMPLETED) {
            if (callback != null) {
                callback.taskStart();
                callback.onFinish(true);
            }
            return;
        }
        listener = new TaskSpeedListener() {

            public long contentLength;

            @Override
            public void taskStart(DownloadJob task) {
                if (callback != null) callback.taskStart();
            }

            @Override
            public void connectStart(DownloadJob task, int blockIndex, Map<String, List<String>> requestHeaderFields) {
            }

            @Override
            public void connectEnd(DownloadJob task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {
            }

            @Override
            public void infoReady(DownloadJob task, TaskInfo info, boolean fromBreakpoint, ListenerAssist.SpeedModel model) {
                contentLength = info.getTotalLength();
            }

            @Override
            public void progressBlock(DownloadJob task, int blockIndex, long currentBlockOffset, SpeedTracker blockSpeed) {
            }

            @Override
            public void progress(DownloadJob task, long currentOffset, SpeedTracker taskSpeed) {
                if (callback != null) callback.progress(currentOffset, contentLength);
            }

            @Override
            public void blockEnd(DownloadJob task, int blockIndex, BlockInfo info, SpeedTracker blockSpeed) {
            }

            @Override
            public void taskEnd(DownloadJob task, EndReason cause, Exception realCause, SpeedTracker taskSpeed) {
                if (callback == null) return;
                if (cause == null) return;
                if (cause == EndReason.COMPLETED) {
                    callback.onFinish(true);
                } else if (cause == EndReason.CANCELED) {
                    callback.onCancel();
                } else {
                    callback.onFinish(false);
                }
            }
        };
        task.enqueue(this.listener);
    }

    public String getPath2() {
        return task.getFile().getPath();
    }


}
