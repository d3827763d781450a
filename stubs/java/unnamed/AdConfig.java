// Stand-in for the HL ad SDK's internals that the Baidu feed loader (unnamed.FeedAdLoader) calls (not in the app, not served): the ad slot that a loader loads.
package unnamed;

public class AdConfig {
    public String appId;
    public String placementId;
    public int bidFloor;
}
