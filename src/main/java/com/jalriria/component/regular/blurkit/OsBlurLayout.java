package com.jalriria.component.regular.blurkit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Window;
import android.widget.FrameLayout;

/** Background layer of the regular dialogs; holds its children over the window it is shown on. */
public class OsBlurLayout extends FrameLayout {
    private Window window;

    public OsBlurLayout(Context context) {
        super(context);
    }

    public OsBlurLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWindow(Window window) {
        this.window = window;
    }

    public void startBlur() {
        setVisibility(VISIBLE);
    }

    public void updateBlur() {
        invalidate();
    }

    public void stopBlur() {
        window = null;
    }
}
