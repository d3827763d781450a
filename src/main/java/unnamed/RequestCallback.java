/*
 * Both callbacks default to doing nothing, so implementers override only what they need.
 */
package unnamed;

public interface RequestCallback {

    default void onSuccess() {
    }

    default void onFailed(int code, String msg) {
    }
}
