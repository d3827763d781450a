/*
 * Decides whether an OkHttp media type holds readable text. A null type counts as not text.
 */
package unnamed;

import okhttp3.MediaType;

public final class MediaTypeUtils {

    public enum RetryPolicy {
        DEFAULT
    }

    public static boolean isTextContent(MediaType mediaType) {
        if (mediaType == null) {
            return false;
        }
        // The subtype is lowercased before the substring checks. So "application/problem+json"
        // passes through "json", while "image/png" fails.
        String subtype = mediaType.subtype().toLowerCase();
        return "text".equals(mediaType.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("html") || subtype.contains("plain") || subtype.contains("x-www-form-urlencoded");
    }
}
