/*
 * A dialog pinned to the bottom of the screen, full width and as tall as its content, showing one
 * inflated layout. It watches the lifecycle of its context when that context is a LifecycleOwner,
 * and on destroy it stops watching and dismisses itself if shown.
 */
package com.comm.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** A dialog at the bottom of the screen showing one layout; it closes itself when its activity is destroyed. */
public class BaseBottomDialogLife extends Dialog implements DefaultLifecycleObserver {
    private final View dialogView;

    public BaseBottomDialogLife(Context context, int layoutId) {
        super(context);
        // Inflated with no parent, so layout params on the layout's root are dropped and the
        // window size set below decides the width.
        dialogView = LayoutInflater.from(context).inflate(layoutId, null);
        // Must come before setContentView, which the framework requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(dialogView);
        Window window = getWindow();
        // A transparent window background lets the layout's own background and corners show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        // With any other context no observer is added, so the dialog is not closed automatically.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
    }

    public View getDialogView() {
        return dialogView;
    }

    public void setTouchOutside(boolean touchOutside) {
        setCanceledOnTouchOutside(touchOutside);
    }

    public void setCancel(boolean cancel) {
        setCancelable(cancel);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // The observer is removed first so the lifecycle keeps no reference to this dialog.
        owner.getLifecycle().removeObserver(this);
        if (isShowing()) {
            dismiss();
        }
    }
}
