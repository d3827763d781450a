/*
 * Holds the ButtonClickListener type and static no-op bodies, each taking the listener it would
 * serve.
 */
package unnamed;

import android.view.View;

import java.util.List;

/** Default bodies of the consent / permission dialog callbacks: empty like the listeners' own defaults. */
public final class DialogCallbacks {
    private DialogCallbacks() {
    }

    /**
     * Single-method interface, so a lambda can stand in for it.
     */
    public interface ButtonClickListener {
        void buttonClick(View view);
    }

    /**
     * Every static method here ignores its arguments and returns at once; calling one has no
     * effect on the listener passed.
     */
    public static void onCancelClick(PermissionListener listener, View view) {
    }

    public static void onPrivacyClick(PermissionListener listener) {
    }

    public static void onProtocolClick(PermissionListener listener) {
    }

    public static void onCheckedChange(PermissionListener listener, boolean isChecked) {
    }

    public static void onPermissionGranted(PermissionListener listener) {
    }

    public static void onPermissionDenied(PermissionListener listener, List<String> permissions) {
    }

    public static void onPermissionNeverAsk(PermissionListener listener, List<String> permissions) {
    }

    public static void onPermissionResult(PermissionListener listener, List<String> permissions) {
    }

    /**
     * The dispatch methods do not call the listener's onSelected, onDismissed or onChanged; they
     * are empty too.
     */
    public static void dispatchSelected(DialogActionListener2 listener, List<String> list) {
    }

    public static void dispatchDismissed(DialogActionListener2 listener) {
    }

    public static void dispatchChanged(DialogActionListener2 listener, List<String> list) {
    }
}
