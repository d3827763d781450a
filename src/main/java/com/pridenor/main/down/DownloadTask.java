/*
 * Wraps an OkDownload task behind a small API. The constructor, normally reached through Builder,
 * works out the target directory and file name and builds the underlying task. isDownloading and
 * isCompleted ask OkDownload's StatusUtil about that task. start either reports an
 * already-finished file at once or enqueues the task, turning OkDownload's detailed callbacks into
 * the simpler DownloadListener. When url is empty or context is null no task is built:
 * isDownloading, isCompleted and start then return false or do nothing, while getFilePath reads
 * the task directly.
 */
package com.pridenor.main.down;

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

public class DownloadTask {

    /**
     * Stays null when configure returns early.
     */
    public com.liulishuo.okdownload.DownloadTask task;
    /**
     * Stored by configure, but start reports to the listener passed to it instead.
     */
    public DownloadListener listener;
    public DownloadTask(Context context,
                         String url,
                         String dirPath,
                         String fileName,
                         boolean resumable,
                         DownloadListener listener) {
        configure(context,url,dirPath,fileName,resumable,listener);
    }

    public final void configure(Context context,
                                  String url,
                                  String dirPath,
                                  String fileName,
                                  boolean resumable,
                                  DownloadListener listener) {
        // Assigned before the guards, so the listener is kept even when no task is built.
        this.listener = listener;

        if(TextUtils.isEmpty(url)) {
            return;
        }
        if(context == null) {
            return;
        }
        File downloadDir = null;
        // An empty dirPath falls back to the app cache directory from getDownloadDir.
        if(TextUtils.isEmpty(dirPath)) {
            downloadDir = getDownloadDir(context);
        } else {
            downloadDir = new File(dirPath);
        }
        if(TextUtils.isEmpty(fileName)) {
            // Takes everything from the last occurrence of a decoded marker string to the end of
            // the URL, marker included.
            fileName = url.substring(url.lastIndexOf(StringDecoder.decode(new byte[]{},
                            new byte[]{}))
            );
            if(TextUtils.isEmpty(fileName)) {
                // If that result is empty, the name becomes the current time in milliseconds
                // followed by a decoded suffix.
                fileName = System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }

        // Progress callbacks come at most every 16 ms. Already-completed files are not passed
        // through by OkDownload, because start handles that case itself before enqueueing. The
        // resumable flag only controls whether the file length is pre-allocated.
        task = new com.liulishuo.okdownload.DownloadTask.Builder(url, downloadDir)
                .setFilename(fileName)
                .setMinIntervalMillisCallbackProcess(16)
                .setPassIfAlreadyCompleted(false)
                .setPreAllocateLength(resumable)
                .build();
    }


    /**
     * getExternalCacheDir returns null when shared storage is unavailable, and then the internal
     * cache directory is used instead.
     */
    public static File getDownloadDir(Context context) {
        File downloadPath = context.getExternalCacheDir();
        if (downloadPath == null) {
            return  context.getCacheDir();
        }
        return downloadPath;
    }

    public boolean isDownloading() {
        if(task == null) {
            return false;
        }
        // Asks whether an equivalent task is pending or running in OkDownload, so a newly built
        // instance for a download already in progress reports true.
        return StatusUtil.isSameTaskPendingOrRunning(task);
    }
    public boolean isCompleted() {
        if(task == null) {
            return false;
        }
        // Only the COMPLETED status counts; every other status gives false.
        return StatusUtil.getStatus(task) == StatusUtil.Status.COMPLETED;
    }

    public String getFilePath() {
        // Requires a built task; when configure returned early this throws a NullPointerException.
        return task.getFile().getPath();
    }

    public void start(final DownloadListener listener) {
        if(task == null) {
            return;
        }

        // A finished file is not enqueued. The listener gets taskStart and then taskEnd(true)
        // right away on the calling thread, as if a download had just finished.
        if(StatusUtil.getStatus(task) == StatusUtil.Status.COMPLETED) {
            if(listener != null) {
                listener.taskStart();
                listener.taskEnd(true);
            }
            return;
        }
        task.enqueue(new DownloadListener4WithSpeed() {
            // Set in infoReady once OkDownload knows the content length; progress callbacks before
            // that pass 0.
            public long totalLength;
            @Override
            public void taskStart(com.liulishuo.okdownload.DownloadTask job) {
                if(listener != null) {
                    listener.taskStart();
                }
            }
            @Override
            public void infoReady(com.liulishuo.okdownload.DownloadTask task, BreakpointInfo info, boolean fromBreakpoint, Listener4SpeedAssistExtend.Listener4SpeedModel model) {
                totalLength=info.getTotalLength();
            }
            @Override
            public void progress(com.liulishuo.okdownload.DownloadTask task, long increaseBytes, SpeedCalculator progressInfo) {
                if(listener != null) {
                    // Forwards the byte count of this callback together with the total captured in
                    // infoReady.
                    listener.progress(increaseBytes, totalLength);
                }
            }
            @Override
            public void taskEnd(com.liulishuo.okdownload.DownloadTask task, EndCause cause, Exception error, SpeedCalculator progress) {
                if(listener != null) {
                    // Only EndCause.COMPLETED maps to true; cancellation, errors and every other
                    // cause report false.
                    listener.taskEnd(cause != null && cause == EndCause.COMPLETED);
                }
            }

            // The per-connection and per-block callbacks are required by
            // DownloadListener4WithSpeed but do nothing here.
            @Override
            public void connectStart(com.liulishuo.okdownload.DownloadTask task, int blockIndex,
                                     Map<String, List<String>> requestHeaderFields) {
            }
            @Override
            public void connectEnd(com.liulishuo.okdownload.DownloadTask task, int blockIndex,
                                   int responseCode,Map<String, List<String>> responseHeaderFields) {
            }

            @Override
            public void progressBlock(com.liulishuo.okdownload.DownloadTask task, int blockIndex,
                                      long increaseBytes, SpeedCalculator progressInfo) {}

            @Override
            public void blockEnd(com.liulishuo.okdownload.DownloadTask task, int blockIndex, BlockInfo info,
                                 SpeedCalculator progressInfo) {}
        });
    }

    /**
     * Only fileName can be set after construction, so dirPath stays null (falling back to the
     * cache directory) and resumable stays false.
     */
    public static class Builder {
        public final Context context;
        public final String url;
        public String dirPath;
        public String fileName;
        public boolean resumable = false;
        public DownloadListener listener;

        public Builder(Context context, String url) {
            this.url = url;
            this.context = context;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public DownloadTask build() {
            return new DownloadTask(context, url, dirPath, fileName, resumable, listener);
        }
    }

}
