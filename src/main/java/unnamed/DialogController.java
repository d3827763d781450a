package unnamed;

import android.app.Dialog;

/** Links a start-up dialog task to the queue that runs the tasks one after another. */
public abstract class DialogController {

    public abstract void onFinish();

    public abstract void onPendingChanged(boolean value);

    public abstract void onRemoveFirst();

    public abstract void onDialogCreated(Dialog dialog);

    public void attachDialog(Dialog dialog) {
        onDialogCreated(dialog);
    }

    public void dismiss() {
        onFinish();
    }

    public void show() {
        onRemoveFirst();
    }

    public void setCancelable(boolean cancelable) {
        onPendingChanged(cancelable);
    }
}
