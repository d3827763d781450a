package unnamed;

/** Outcome of the exit dialog: leave the app or stay. */
public interface ExitCallback {
    default void onExit() {}

    default void onKeepOn() {}

    default void onCancel() {}

    default void onConfirm() {}
}
