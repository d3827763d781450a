/*
 * A QjMarqueeTextView subclass with no added behaviour; its three constructors forward code, XML
 * and style-attribute creation to the base class unchanged.
 */
package com.comm.widget.marquee;

import android.content.Context;
import android.util.AttributeSet;

public class MarqueeTextView extends com.pridenor.main.main.view.QjMarqueeTextView {

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
