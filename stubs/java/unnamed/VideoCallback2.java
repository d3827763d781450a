// Stand-in for the HL ad SDK's internals that the Baidu feed loader (unnamed.FeedAdLoader) calls (not in the app, not served): what a feed loader reports of its video ad.
package unnamed;

public interface VideoCallback2 {
    void onVideoReady(long duration);

    void onVideoStart(AdConfig config);

    void onVideoPause();

    void onVideoComplete(AdConfig config);

    void onVideoError(int code, String message);
}
