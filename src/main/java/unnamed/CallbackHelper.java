/*
 * Static result hooks for a RequestCallback. Each failure entry point forwards its code and
 * message to onFailed, and both onFailed and notifySuccess have empty bodies, so a call has no
 * effect.
 */
package unnamed;

/** Default bodies of RequestCallback's results: nothing follows a success or failure unless overridden. */
public final class CallbackHelper {
    /**
     * Private constructor: only static members are used.
     */
    private CallbackHelper() {
    }

    public static void notifySuccess(RequestCallback callback) {
    }

    public static void onFailed(RequestCallback callback, int code, String msg) {
    }

    public static void notifyFailed(RequestCallback callback, int code, String msg) {
        onFailed(callback, code, msg);
    }

    public static void handleFailed(RequestCallback callback, int code, String msg) {
        onFailed(callback, code, msg);
    }

    public static void dispatchFailed(RequestCallback callback, int code, String msg) {
        onFailed(callback, code, msg);
    }

    public static void handleFailure(RequestCallback callback, int code, String msg) {
        onFailed(callback, code, msg);
    }
}
