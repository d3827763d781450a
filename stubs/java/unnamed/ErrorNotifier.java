// Stand-in for the Halomobi SSP ad SDK's internals that its ad controller (unnamed.AdController) calls (not in the app, not served): reports a failed download; nothing is sent.
package unnamed;

public final class ErrorNotifier {
    private ErrorNotifier() {
    }

    public static void notifyError() {
    }
}
