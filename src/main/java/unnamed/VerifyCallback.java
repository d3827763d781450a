package unnamed;

import java.util.List;

/** Receives the files of a verification that passed. */
public interface VerifyCallback {
    void onResult(List<String> list);
}
