/*
 * Keeps at most one LoadingDialog in a static field, replacing it on each show.
 */
package unnamed;

import android.content.Context;

/** One loading dialog at a time: shown with a message, dismissed from anywhere. */
public class DialogUtils2 {
    private static LoadingDialog dialog;

    public static void show(Context context, String message) {
        // The previous dialog is closed before a new one is made, so repeated shows do not stack.
        dismiss();
        dialog = new LoadingDialog(context);
        dialog.show();
        dialog.setMessage(message);
    }

    public static void showLoading(Context context, String message) {
        show(context, message);
    }

    public static boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public static void dismiss() {
        if (dialog != null) {
            dialog.dismissIfShowing();
            // Clearing the field makes isShowing false and a second dismiss a no-op.
            dialog = null;
        }
    }

    public static void dismissLoading() {
        dismiss();
    }
}
