// Stand-in for ByteDance AppLog's click tracker (com.bytedance.applog.tracker): hooks that record nothing.
package com.bytedance.applog.tracker;

import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

public final class Tracker {
    private Tracker() {
    }

    public static void onClick(View view) {
    }

    public static void onClick(DialogInterface dialog, int which) {
    }

    public static void onCheckedChanged(CompoundButton button, boolean isChecked) {
    }

    public static void onCheckedChanged(RadioGroup group, int checkedId) {
    }

    public static void onFocusChange(View view, boolean hasFocus) {
    }

    public static void onStopTrackingTouch(SeekBar seekBar) {
    }

    public static void onProgressChanged(Object client, WebView view, int progress) {
    }

    public static void dispatchTouchEvent(MotionEvent event) {
    }

    public static void onResume(Object fragment) {
    }

    public static void onPause(Object fragment) {
    }

    public static void onHiddenChanged(Object fragment, boolean hidden) {
    }

    public static void setUserVisibleHint(Object fragment, boolean isVisibleToUser) {
    }
}
