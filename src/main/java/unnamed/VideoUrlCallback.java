/*
 * Receives a resolved URL together with the id of the video it belongs to.
 */
package unnamed;

public interface VideoUrlCallback {
    void onVideoUrl(String videoId, String url);
}
