package unnamed;

/** Result of a single news request: whether the list came back empty. */
public interface SingleNewsRequestListener {
    void onResult(boolean empty);

    default void onNewsResult(boolean empty) {
        onResult(empty);
    }

    default void onRequestResult(boolean empty) {
        onResult(empty);
    }
}
