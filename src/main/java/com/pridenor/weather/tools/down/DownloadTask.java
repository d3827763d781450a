/*
 * Wraps an okdownload task for one url and turns its listener callbacks into calls on the app's
 * DownloadListener. TaskBuilder collects url, directory, file name, overwrite flag and callback;
 * build() passes them to the constructor, whose init creates the okdownload task. If the url is
 * empty or the context null, no task is made and most methods return at once. start enqueues a
 * listener that reports start, progress and end, stop cancels, and isCompleted and isRunning ask
 * StatusUtil.
 */
package com.pridenor.weather.tools.down;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

import unnamed.DownloadListener;
import unnamed.StringDecoder;

/**
 * 下载工具类，管理下载及本地存储
 */
public class DownloadTask {


    /**
     * 下载任务
     */
    public com.liulishuo.okdownload.DownloadTask task;
    /**
     * 下载回调
     */
    public DownloadListener callback;
    /**
     * 下载监听
     */
    public DownloadListener4WithSpeed listener;


    /**
     * Falls back to the internal cache because getExternalCacheDir returns null when shared
     * storage is unavailable.
     */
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
        public DownloadListener callback;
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

        public TaskBuilder setDirectory(String directory) {
            this.directory = directory;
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

    public DownloadTask(Context context, String url, String directory, String fileName, boolean overwrite, DownloadListener callback) {
        init(context, url, directory, fileName, overwrite, callback);
    }

    /**
     * 下载地址是否下载完成
     */
    public boolean isCompleted() {
        if (task == null) return false;
        return StatusUtil.getStatus(task) == StatusUtil.Status.COMPLETED;
    }

    public final void init(Context context, String url, String directory, String fileName, boolean overwrite, DownloadListener callback) {
        // Stored before the early return, so the callback is kept even when no task is created.
        this.callback = callback;
        if (TextUtils.isEmpty(url) || context == null) return;
        File parentFile;
        if (TextUtils.isEmpty(directory)) {
            parentFile = getDownloadDir(context);
        } else {
            parentFile = new File(directory);
        }
        // Without a given name, the name is cut from the url starting at the last occurrence of
        // the decoded marker, which stays at the front; if that is empty, the current time in
        // milliseconds plus a decoded suffix is used.
        if (TextUtils.isEmpty(fileName)) {
            fileName = url.substring(url.lastIndexOf(StringDecoder.decode(new byte[]{}, new byte[]{})));
            if (TextUtils.isEmpty(fileName))
                fileName = System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Progress callbacks arrive at most about every 16 ms; with passIfAlreadyCompleted false
        // okdownload does not end a completed task at once, so start checks COMPLETED itself
        // before enqueueing.
        task = new com.liulishuo.okdownload.DownloadTask.Builder(url, parentFile).setFilename(fileName).setMinIntervalMillisCallbackProcess(16).setPassIfAlreadyCompleted(false).setPreAllocateLength(overwrite).build();
    }

    /**
     * 是否正在下载
     */
    public boolean isRunning() {
        if (task == null) return false;
        return StatusUtil.isSameTaskPendingOrRunning(task);
    }

    /**
     * Only re-enqueues the listener built by start, so it does nothing before start has run.
     */
    public void attachListener() {
        if (task == null) return;
        if (listener == null) return;
        task.enqueue(listener);
    }

    /**
     * 开始下载
     */
    public void start(DownloadListener callback) {
        if (task == null) return;
        // A completed file is reported as a start followed at once by a successful end, without
        // enqueueing, so callers see the same sequence either way.
        if (StatusUtil.getStatus(task) == StatusUtil.Status.COMPLETED) {
            if (callback != null) {
                callback.taskStart();
                callback.taskEnd(true);
            }
            return;
        }
        // Uses this call's callback parameter, not the one stored by init, and is kept in the
        // field for attachListener.
        listener = new DownloadListener4WithSpeed() {

            public long contentLength;

            @Override
            public void taskStart(com.liulishuo.okdownload.DownloadTask task) {
                if (callback != null) callback.taskStart();
            }

            @Override
            public void connectStart(com.liulishuo.okdownload.DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaderFields) {
            }

            @Override
            public void connectEnd(com.liulishuo.okdownload.DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {
            }

            @Override
            public void infoReady(com.liulishuo.okdownload.DownloadTask task, BreakpointInfo info, boolean fromBreakpoint, Listener4SpeedAssistExtend.Listener4SpeedModel model) {
                // Until this runs, progress reports a total of 0.
                contentLength = info.getTotalLength();
            }

            @Override
            public void progressBlock(com.liulishuo.okdownload.DownloadTask task, int blockIndex, long currentBlockOffset, SpeedCalculator blockSpeed) {
            }

            @Override
            public void progress(com.liulishuo.okdownload.DownloadTask task, long currentOffset, SpeedCalculator taskSpeed) {
                // For example, halfway through a 5 MB file this reports 2621440 of 5242880.
                if (callback != null) callback.progress(currentOffset, contentLength);
            }

            @Override
            public void blockEnd(com.liulishuo.okdownload.DownloadTask task, int blockIndex, BlockInfo info, SpeedCalculator blockSpeed) {
            }

            @Override
            public void taskEnd(com.liulishuo.okdownload.DownloadTask task, EndCause cause, Exception realCause, SpeedCalculator taskSpeed) {
                if (callback == null) return;
                if (cause == null) return;
                // COMPLETED means success, CANCELED goes to taskCancel, any other cause to a
                // failed end; a null cause reports nothing.
                if (cause == EndCause.COMPLETED) {
                    callback.taskEnd(true);
                } else if (cause == EndCause.CANCELED) {
                    callback.taskCancel();
                } else {
                    callback.taskEnd(false);
                }
            }
        };
        task.enqueue(this.listener);
    }

    /**
     * Requires a task, so a non-empty url and a context must have been given at construction.
     */
    public String getPath2() {
        return task.getFile().getPath();
    }


}
