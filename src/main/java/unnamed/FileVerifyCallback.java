package unnamed;

import java.util.List;

/** Receives the paths of the files whose check passed. */
public interface FileVerifyCallback {
    void onResult(List<String> list);
}
