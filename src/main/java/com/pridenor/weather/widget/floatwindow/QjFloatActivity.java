/*
 * Asks the system for permission to draw over other apps and reports the outcome. On API 23 and
 * above, onCreate opens the overlay settings screen for this package. onActivityResult then
 * re-checks the permission and calls the static permissionCallback, which must be set before the
 * activity starts.
 */
package com.pridenor.weather.widget.floatwindow;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.RequiresApi;

import com.bytedance.applog.tracker.Tracker;

import unnamed.OverlayPermissionUtils;
import unnamed.PermissionCallback2;
import unnamed.StringDecoder;

public class QjFloatActivity extends Activity {

    public static PermissionCallback2 permissionCallback;

    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void requestOverlayPermission() {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + getPackageName()));
        startActivityForResult(intent, 756232212);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the request code sent in requestOverlayPermission; the activity finishes after
        // any result.
        if (requestCode == 756232212) {
            if (OverlayPermissionUtils.canDrawOverlay(this)) {
                permissionCallback.onSuccess();
            } else {
                permissionCallback.onFail();
            }
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestOverlayPermission();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touches go to the Tracker first, then through normal dispatch.
        Tracker.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
