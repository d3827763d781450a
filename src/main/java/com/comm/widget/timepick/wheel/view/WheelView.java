package com.comm.widget.timepick.wheel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelView extends View {

    public enum DividerType {
        FILL
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
