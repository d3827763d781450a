/*
 * Starts an activity that logs a line, shrinks its window to a single pixel in the top-left corner
 * and finishes within onCreate, so nothing visible stays on screen. Touch events are passed to
 * Tracker before normal dispatch.
 */
package com.pridenor.main.main.uninstall;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import com.bytedance.applog.tracker.Tracker;

import unnamed.Logger;
import unnamed.StringDecoder;

public class QjOpenHighActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.e(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        Window window = getWindow();
        final WindowManager.LayoutParams params = window.getAttributes();
        // LEFT|TOP gravity together with x and y of 0 pins the 1x1 window to the screen corner.
        window.setGravity(Gravity.LEFT | Gravity.TOP);
        params.x = 0;
        params.y = 0;
        params.width = 1;
        params.height = 1;
        window.setAttributes(params);

        // Finishing inside onCreate ends the activity before it can take user input.
        finish();

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Tracker sees every touch before the activity handles it, and the result of the normal
        // dispatch is returned unchanged.
        Tracker.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
