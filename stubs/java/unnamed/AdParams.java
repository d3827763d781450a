// Stand-in for the Halomobi SSP ad SDK's internals that its ad controller (unnamed.AdController) calls (not in the app, not served): the parameters of an ad request.
package unnamed;

public class AdParams {
}
