// Stand-in for the HL ad SDK's internals that the Baidu feed loader (unnamed.FeedAdLoader) calls (not in the app, not served): initialises the ad network SDK for an app id; the stand-in has no SDK to start.
package unnamed;

public final class KsSdkInitializer {
    private KsSdkInitializer() {
    }

    public static void init(String appId) {
    }
}
