// Stand-in for the Halomobi SSP ad SDK's internals that its ad controller (unnamed.AdController) calls (not in the app, not served): the progress of an ad's app download.
package unnamed;

public interface RequestCallback2 {
    void onStart(AdRequestData requestData, AdInfo ad);

    void onComplete(AdRequestData requestData, AdInfo ad);

    void onInstall(AdRequestData requestData, AdInfo ad);

    void onFinish();

    void onError(String message);
}
