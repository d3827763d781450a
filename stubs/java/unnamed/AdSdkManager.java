// Stand-in for the Halomobi SSP ad SDK's internals that its ad controller (unnamed.AdController) calls (not in the app, not served): the SDK's ad loader that the controller starts; no ad is served, so nothing loads.
package unnamed;

public final class AdSdkManager {
    private AdSdkManager() {
    }

    public static void prepare() {
    }

    public static void load(AdRequest request, AdConfig2 config, AdParams params) {
    }
}
