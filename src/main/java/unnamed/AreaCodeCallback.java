/*
 * Receives whether the location request in AnalyticsInit.queryAreaCode succeeded.
 */
package unnamed;

public interface AreaCodeCallback {
    void onFinish(boolean success);
}
