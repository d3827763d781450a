/*
 * Callback interface with a single hook, taskEnd, which takes no arguments and returns nothing.
 */
package unnamed;

public interface DownloadTask {
    void taskEnd();
}
