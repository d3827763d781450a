/*
 * A RelativeLayout subclass whose only constructor, for XML inflation, forwards to RelativeLayout.
 */
package com.comm.widget.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RadiusRelativeLayout extends RelativeLayout {

    public RadiusRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
