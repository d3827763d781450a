/*
 * Subclass of com.pridenor.main.main.view.QjMarqueeTextView under this package name. Each
 * constructor forwards unchanged to the matching parent constructor, with no added behaviour.
 */
package com.pridenor.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;

public class QjMarqueeTextView extends com.pridenor.main.main.view.QjMarqueeTextView {

    public QjMarqueeTextView(Context context) {
        super(context);
    }

    public QjMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QjMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
