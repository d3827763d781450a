package unnamed;

/** Told when an embedded news list could not load (the holder then hides itself). */
public interface LoadDataListener {
    default void onLoad() {
    }

    default void onLoadFailed() {
        onLoad();
    }
}
