package com.pridenor.main.down;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

import unnamed.BlockInfo;
import unnamed.DownloadJob;
import unnamed.DownloadListener;
import unnamed.EndCause;
import unnamed.FileInfo;
import unnamed.JobListener;
import unnamed.ProgressInfo;
import unnamed.ResumeCheck;
import unnamed.StringDecoder;
import unnamed.TaskStatus;

public class DownloadTask {

    public DownloadJob task;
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
        this.listener = listener;

        if(TextUtils.isEmpty(url)) {
            return;
        }
        if(context == null) {
            return;
        }
        File downloadDir = null;
        if(TextUtils.isEmpty(dirPath)) {
            downloadDir = getDownloadDir(context);
        } else {
            downloadDir = new File(dirPath);
        }
        if(TextUtils.isEmpty(fileName)) {
            fileName = url.substring(url.lastIndexOf(StringDecoder.decode(new byte[]{},
                            new byte[]{}))
            );
            if(TextUtils.isEmpty(fileName)) {
                fileName = System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }

        task = new DownloadJob.Builder(url, downloadDir)
                .setFileName(fileName)
                .setConnectionCount(16)
                .setPreAllocate(false)
                .setResumable(resumable)
                .build();
    }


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
        return TaskStatus.isDownloading(task);
    }
    public boolean isCompleted() {
        if(task == null) {
            return false;
        }
        return TaskStatus.getStatus(task) == TaskStatus.Status.COMPLETED;
    }

    public String getFilePath() {
        return task.getFile().getPath();
    }

    public void start(final DownloadListener listener) {
        if(task == null) {
            return;
        }

        if(TaskStatus.getStatus(task) == TaskStatus.Status.COMPLETED) {
            if(listener != null) {
                listener.taskStart();
                listener.finished(true);
            }
            return;
        }
        task.enqueue(new JobListener() {
            public long totalLength;
            @Override
            public void taskStart(DownloadJob job) {
                if(listener != null) {
                    listener.taskStart();
                }
            }
            @Override
            public void infoReady(DownloadJob task, FileInfo info, boolean fromBreakpoint, ResumeCheck.Result model) {
                totalLength=info.getLength();
            }
            @Override
            public void progress(DownloadJob task, long increaseBytes, ProgressInfo progressInfo) {
                if(listener != null) {
                    listener.progress(increaseBytes, totalLength);
                }
            }
            @Override
            public void taskEnd(DownloadJob task, EndCause cause, Exception error, ProgressInfo progress) {
                if(listener != null) {
                    listener.finished(cause != null && cause == EndCause.COMPLETED);
                }
            }

            @Override
            public void connectStart(DownloadJob task, int blockIndex,
                                     Map<String, List<String>> requestHeaderFields) {
            }
            @Override
            public void connectEnd(DownloadJob task, int blockIndex,
                                   int responseCode,Map<String, List<String>> responseHeaderFields) {
            }

            @Override
            public void progressBlock(DownloadJob task, int blockIndex,
                                      long increaseBytes, ProgressInfo progressInfo) {}

            @Override
            public void blockEnd(DownloadJob task, int blockIndex, BlockInfo info,
                                 ProgressInfo progressInfo) {}
        });
    }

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
