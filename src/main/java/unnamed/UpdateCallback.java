package unnamed;

/** Answers of the app-update dialog. */
public interface UpdateCallback {
    default void onDismiss() {
    }

    default void onAgree() {
    }
}
