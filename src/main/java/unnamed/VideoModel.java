/*
 * Fetches a video id's URL response as a raw, unparsed RxJava body.
 */
package unnamed;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

public interface VideoModel {
    Observable<ResponseBody> getVideoUrl(String videoId);
}
