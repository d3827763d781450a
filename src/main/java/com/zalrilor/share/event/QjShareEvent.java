package com.zalrilor.share.event;

/** Posted on the event bus when a share starts. */
public class QjShareEvent {
    public final boolean started;

    public QjShareEvent(boolean started) {
        this.started = started;
    }
}
