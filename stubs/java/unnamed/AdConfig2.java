// Stand-in for the Halomobi SSP ad SDK's internals that its ad controller (unnamed.AdController) calls (not in the app, not served): the configuration of an ad request.
package unnamed;

public class AdConfig2 {
}
