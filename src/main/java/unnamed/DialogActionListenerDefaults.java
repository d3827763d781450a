package unnamed;

/** Bodies of DialogActionListener's optional actions: nothing happens unless a listener overrides them. */
public final class DialogActionListenerDefaults {
    private DialogActionListenerDefaults() {
    }

    public static void onExtraAction(DialogActionListener listener) {
    }

    public static void onAlternateAction(DialogActionListener listener) {
    }
}
