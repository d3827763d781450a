/*
 * A FrameLayout that adds no behaviour; both constructors only pass their arguments to
 * FrameLayout.
 */
package com.comm.widget.customer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CustomerFrameLayout extends FrameLayout {

    public CustomerFrameLayout(Context context) {
        super(context);
    }

    public CustomerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
