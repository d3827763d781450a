package unnamed;

/** Scroll and "more" clicks of an embedded news list. */
public interface ScrollCallback {
    default void onClickTabForMore() {
    }

    default void onScrollStateChanged(int state) {
    }
}
