/*
 * A MagicIndicator subclass with no added behaviour; its two constructors, for code and for XML
 * inflation, only forward to the base class.
 */
package com.comm.widget.customer;

import android.content.Context;
import android.util.AttributeSet;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NoScrollMagicIndicator extends MagicIndicator {
    public NoScrollMagicIndicator(Context context) {
        super(context);
    }

    public NoScrollMagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
