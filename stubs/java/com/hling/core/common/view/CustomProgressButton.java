// Stand-in for the HL ad SDK (com.hling.core.common.view) CustomProgressButton: a plain text button, there being no ad download.
package com.hling.core.common.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.NativeResponse;

public class CustomProgressButton extends TextView {
    public CustomProgressButton(Context context) {
        super(context);
    }

    public CustomProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void f(NativeResponse response) {
    }

    public void g(NativeResponse response) {
    }

    public void setTextSize(int size) {
        super.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setTypeFace(Typeface typeface) {
        setTypeface(typeface);
    }

    public void setForegroundColor(int color) {
    }
}
