// Stand-in for the Halomobi SSP ad SDK's internals that its ad controller (unnamed.AdController) calls (not in the app, not served): whether ad clicks are handled.
package unnamed;

public final class ClickConfig {
    public static boolean enabled = true;

    private ClickConfig() {
    }
}
