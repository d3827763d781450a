// Stand-in for the Halomobi SSP ad SDK's internals that its ad controller (unnamed.AdController) calls (not in the app, not served): reports an ad's events to its tracking links; nothing is sent.
package unnamed;

import java.util.List;

public final class AdReporter {
    private AdReporter() {
    }

    public static void prepare() {
    }

    public static void report(int event, AdListener3 listener, List<String> urls) {
    }
}
