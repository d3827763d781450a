package com.comm.widget.marquee;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A row drawn without an offscreen layer when its alpha changes. */
public class XtOverlappingRenderLinearLayout extends LinearLayout {

    public XtOverlappingRenderLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }
}
