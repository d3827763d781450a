/*
 * Builder-style request for one ad load. Each setter returns this so calls chain, for example new
 * OsAdRequestParams().setActivity(a).setAdPosition(p). OsAdLibServiceImpl reads only the position.
 */
package com.comm.ads.lib.bean;

import android.app.Activity;
import android.view.ViewGroup;

public class OsAdRequestParams {
    private Activity activity;
    private String adPosition;
    private String adPosition2;
    private ViewGroup adContainer;
    /**
     * Starts false; a setter that is never called leaves its field null or false.
     */
    private boolean doubleSplash;

    public Activity getActivity() {
        return activity;
    }

    /**
     * Returning this lets the next setter run on the same object; no setter checks its value.
     */
    public OsAdRequestParams setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public String getAdPosition() {
        return adPosition;
    }

    public OsAdRequestParams setAdPosition(String adPosition) {
        this.adPosition = adPosition;
        return this;
    }

    public String getAdPosition2() {
        return adPosition2;
    }

    public OsAdRequestParams setAdPosition2(String adPosition2) {
        this.adPosition2 = adPosition2;
        return this;
    }

    public ViewGroup getAdContainer() {
        return adContainer;
    }

    public OsAdRequestParams setAdContainer(ViewGroup adContainer) {
        this.adContainer = adContainer;
        return this;
    }

    public boolean isDoubleSplash() {
        return doubleSplash;
    }

    public OsAdRequestParams setDoubleSplash(boolean doubleSplash) {
        this.doubleSplash = doubleSplash;
        return this;
    }
}
