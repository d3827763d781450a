// Stand-in for the Halomobi SSP ad SDK's internals that its ad controller (unnamed.AdController) calls (not in the app, not served): the view that shows an ad.
package unnamed;

public interface AdView {
}
