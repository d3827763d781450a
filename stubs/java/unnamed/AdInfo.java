// Stand-in for the Halomobi SSP ad SDK's internals that its ad controller (unnamed.AdController) calls (not in the app, not served): one ad: its links, click action and what was reported of it.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdInfo {
    public int adType;
    public int clickAction;
    public long requestType;
    public String deepLink;
    public String targetUrl;
    public String landingUrl;
    public boolean showReported;
    public boolean clickReported;
    public boolean deepLinkReported;
    public long showTime;
    public long clickTime;
    public final Map<Integer, List<String>> trackUrls = new HashMap<>();

    public List<String> getTrackUrls(int event) {
        List<String> urls = trackUrls.get(event);
        return urls != null ? urls : new ArrayList<>();
    }
}
