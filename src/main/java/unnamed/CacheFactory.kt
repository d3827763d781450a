/*
 * The first two hooks take the OkHttp Request, the second with its body text. Both result hooks
 * get timing, status, headers, segments, message and URL, and only onResponseReceived also gets
 * the content type and body.
 */
package unnamed

import okhttp3.MediaType
import okhttp3.Request

// Receives the events of a network request: creation, body, response and retry.
interface CacheFactory {
    fun onRequestCreated(request: Request)
    fun onRequestBody(request: Request, bodyString: String)
    fun onResponseReceived(
        chainMs: Long, isSuccessful: Boolean, code: Int,
        headers: String, contentType: MediaType?, bodyString: String?,
        segments: List<String>, message: String, responseUrl: String
    )
    fun onRetry(
        chainMs: Long, isSuccessful: Boolean, code: Int,
        headers: String, segments: List<String>, message: String, responseUrl: String
    )
}
