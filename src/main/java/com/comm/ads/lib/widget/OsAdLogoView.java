/*
 * FrameLayout with only the XML inflation constructor, so it is built from layouts.
 */
package com.comm.ads.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class OsAdLogoView extends FrameLayout {
    public OsAdLogoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
