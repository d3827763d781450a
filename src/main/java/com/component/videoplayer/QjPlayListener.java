package com.component.videoplayer;

/** Hears the player's state, window mode and events (10: the user pressed play). */
public interface QjPlayListener {
    void onStatus(int status);

    void onMode(int mode);

    void onEvent(int what, Integer... extra);
}
