/*
 * An AppCompatImageView subclass whose only constructor, for XML inflation, forwards to the base
 * class.
 */
package com.comm.widget.radius;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RadiusImageView extends AppCompatImageView {

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
