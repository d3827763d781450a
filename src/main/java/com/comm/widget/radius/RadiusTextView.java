/*
 * A QjRadiusTextView subclass whose only constructor, for XML inflation, forwards to the base
 * class.
 */
package com.comm.widget.radius;

import android.content.Context;
import android.util.AttributeSet;

import com.pridenor.weather.widget.radius.QjRadiusTextView;

public class RadiusTextView extends QjRadiusTextView {

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
