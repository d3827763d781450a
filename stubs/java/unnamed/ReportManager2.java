// Stand-in for the HL ad SDK's internals that the Baidu feed loader (unnamed.FeedAdLoader) calls (not in the app, not served): the SDK's event report; nothing is sent.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ReportManager2 {
    private static final ReportManager2 INSTANCE = new ReportManager2();

    public static ReportManager2 getInstance() {
        return INSTANCE;
    }

    public Map<String, String> getReportExtra() {
        return new HashMap<>();
    }

    public void report(AdConfig config, String event, String source, Map<String, String> extra, String message) {
    }
}
