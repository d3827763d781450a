/*
 * Describes a download of a url into the app's cache folder. Builder resolves the target file,
 * preferring external cache storage, and a task's state comes only from its file: it counts as
 * complete once the file exists. The url and the context stay in the builder; the task keeps just
 * the file.
 */
package com.zalrilor.libary.download;

import android.content.Context;

import java.io.File;

/** A download of a url into the app's cache folder, known by its file. */
public class DownloadTask {
    /**
     * The target file is the task's whole identity, and both the completion check and the path are
     * read from it.
     */
    private final File file;
    private boolean running;

    private DownloadTask(File file) {
        this.file = file;
    }

    /**
     * Checks only that the file exists, so any file already at that path counts as complete.
     */
    public boolean isCompleted() {
        return file.exists();
    }

    public boolean isRunning() {
        return running;
    }

    public String getFilePath() {
        return file.getPath();
    }

    public static class Builder {
        private final Context context;
        private final String url;
        private String fileName;

        public Builder(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        public Builder fileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public DownloadTask build() {
            // Uses the external cache directory and falls back to the internal cache when external
            // storage returns null.
            File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            // fileName must be set before build; new File with a null child name throws
            // NullPointerException.
            return new DownloadTask(new File(dir, fileName));
        }
    }
}
