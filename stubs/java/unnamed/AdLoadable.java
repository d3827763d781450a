// Stand-in for the HL ad SDK's internals that the Baidu feed loader (unnamed.FeedAdLoader) calls (not in the app, not served): a loader of one ad.
package unnamed;

public interface AdLoadable {
    void loadAd();

    void release();
}
