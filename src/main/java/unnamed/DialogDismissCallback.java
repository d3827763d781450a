package unnamed;

/** Told when a queued dialog is dismissed. */
public interface DialogDismissCallback {
    void onDismiss();
}
