package com.component.videoplayer;

/** Hears the player enter or leave full screen and pause. */
public interface OnEventListener {
    void onEnterFull();

    void onQuitFull();

    void onPause();
}
