package unnamed;

import com.jalriria.ossservice.data.OsUrlEntity;

import java.util.List;

/** Progress of a speech download; each caller overrides the ones it needs. */
public interface VoiceDownloadListener {
    default void onDownloading(String downloadUrl) {}
    default void onMergeComplete(List<OsUrlEntity> mergeList) {}
    default void onDownloadSuccess(List<? extends OsUrlEntity> speechMergeList) {}
    default void onDownloadFailed(String message) {}
}
