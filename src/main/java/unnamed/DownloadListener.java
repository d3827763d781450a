/*
 * Callbacks for a download: start, progress as bytes done of total, end with a success flag, and
 * cancel.
 */
package unnamed;

public interface DownloadListener {
    void taskStart();

    void progress(long currentBytes, long totalBytes);

    void taskEnd(boolean isSuccess);

    void taskCancel();
}
