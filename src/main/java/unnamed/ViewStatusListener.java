/*
 * Window focus, visibility and attach/detach callbacks, all defaulting to no-ops so implementers
 * override only what they need.
 */
package unnamed;

public interface ViewStatusListener {
    default void onWindowFocusChanged(boolean hasWindowFocus) {
    }

    default void onWindowVisibilityChanged(int visibility) {
    }

    default void onAttachToWindow() {
    }

    default void onDetachFromWindow() {
    }
}
