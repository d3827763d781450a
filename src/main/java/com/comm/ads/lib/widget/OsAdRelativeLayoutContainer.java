/*
 * RelativeLayout with only the XML inflation constructor, so it is created from layout files.
 */
package com.comm.ads.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class OsAdRelativeLayoutContainer extends RelativeLayout {
    public OsAdRelativeLayoutContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
