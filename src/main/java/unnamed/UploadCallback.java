package unnamed;

import java.util.List;

/** Receives the addresses of uploaded files (empty when none could be uploaded). */
public interface UploadCallback {
    void onUploaded(List<String> list);
}
