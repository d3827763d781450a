package unnamed;

import java.util.List;

/** Bodies of DialogActionListener2's optional permission answers: nothing happens unless overridden. */
public final class DialogActionDefaults {
    private DialogActionDefaults() {
    }

    public static void onPermissionDenied(DialogActionListener2 listener, List<String> permissions) {
    }

    public static void onPermissionNeverAsk(DialogActionListener2 listener, List<String> permissions) {
    }
}
