package com.component.videoplayer.cache;

import android.content.Context;

import java.io.File;

/** The player's video cache folder; a failed video's cached pieces are removed so that a retry loads afresh. */
public class QjProxy {
    private static File cacheDir;

    public static void init(Context context) {
        if (cacheDir == null) {
            cacheDir = new File(context.getApplicationContext().getCacheDir(), "video-cache");
        }
    }

    public static void deleteCacheVideo() {
        File[] files = cacheDir == null ? null : cacheDir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            file.delete();
        }
    }
}
