// Stand-in for the Halomobi SSP ad SDK's internals that its ad controller (unnamed.AdController) calls (not in the app, not served): the listener of an ad's events.
package unnamed;

public interface AdListener3 {
    void onRepeatedShow();
}
