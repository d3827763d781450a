/*
 * A centred CommonDialog showing one layout that, when its context is a LifecycleOwner, dismisses
 * itself on that owner's destroy if still shown.
 */
package com.comm.widget.dialog;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import unnamed.CommonDialog;
import unnamed.DialogDismissAnimator;

/** A centred dialog showing one layout; it closes itself when its activity is destroyed. */
public class BaseCenterDialogLife extends CommonDialog implements DefaultLifecycleObserver {

    public BaseCenterDialogLife(Context context, int layoutId) {
        super(context, layoutId);
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
    }

    /**
     * Delegates to DialogDismissAnimator, passing this dialog with the given context and
     * orientation.
     */
    public void dismissWithAnimation(Context context, int orientation) {
        DialogDismissAnimator.dismissWithAnimation(this, context, orientation);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        if (isShowing()) {
            dismiss();
        }
    }
}
