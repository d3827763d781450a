package unnamed;

/** Buttons of a confirm dialog. */
public interface ConfirmCallback {
    default void onConfirm() {}

    default void onCancel() {}

    default void onClose() {}
}
