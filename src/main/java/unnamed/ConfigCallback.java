/*
 * Config load outcome: success, or failure with an int code.
 */
package unnamed;

public interface ConfigCallback {

    void onConfigSuccess();

    void onConfigFailed(int code);
}
