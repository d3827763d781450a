package com.comm.widget.marquee;

import android.content.Context;
import android.util.AttributeSet;

/** A marquee title drawn without an offscreen layer when its alpha changes. */
public class XtOverlappingRenderMarqueeTextView extends MarqueeTextView {

    public XtOverlappingRenderMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }
}
