/*
 * Progress of a file compression: the start, then the output file or the error.
 */
package unnamed;

import java.io.File;

public interface CompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable th);
}
