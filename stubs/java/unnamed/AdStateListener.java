// Stand-in for the Halomobi SSP ad SDK's internals that its ad controller (unnamed.AdController) calls (not in the app, not served): the listener of a clicked ad's states (page opened, download started, ...).
package unnamed;

public interface AdStateListener {
    void onClickAdStateChang(int state);
}
