/*
 * Sends one POST, without retry, to the image server URL with the shared header set. The form
 * parameters are one constant value, two empty values, and the image, test, staging and CDN server
 * addresses. Exceptions from building or executing the request are only logged, so the caller does
 * not see them.
 */
package unnamed;

public class StatReporter {

    public static void reportEvents() {
        try {
            RequestBuilder.newBuilder()
                    .post()
                    .url(ServerUrls.getImageUrl())
                    .retryOnFailure(false)
                    .headers(HeaderInterceptor2.getInstance())
                    .param(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .param(StringDecoder.decode(new byte[]{}, new byte[]{}), "")
                    .param(StringDecoder.decode(new byte[]{}, new byte[]{}), "")
                    .param(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            ServerUrls.getImageUrl())
                    .param(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            ServerUrls.getTestUrl())
                    .param(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            ServerUrls.getStagingUrl())
                    .param(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            ServerUrls.getCdnUrl())
                    .execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
