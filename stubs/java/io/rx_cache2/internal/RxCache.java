// Stand-in for RxCache 2 (io.rx_cache2.internal) RxCache: its builder and the cache folder with its JSON speaker.
package io.rx_cache2.internal;

import java.io.File;

import io.victoralbertos.jolyglot.GsonSpeaker;

public final class RxCache {
    private final File cacheDirectory;
    private final GsonSpeaker speaker;

    private RxCache(File cacheDirectory, GsonSpeaker speaker) {
        this.cacheDirectory = cacheDirectory;
        this.speaker = speaker;
    }

    public static final class Builder {
        public RxCache persistence(File cacheDirectory, GsonSpeaker speaker) {
            return new RxCache(cacheDirectory, speaker);
        }
    }
}
