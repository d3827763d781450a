package com.zalrilor.weatheranim.bean;

/** Told by the weather background when the title bar should follow a new sky. */
public interface AnimCallback {
    void updateTitleBarColor(String skycon, boolean isNight);
}
