/*
 * Supplies an OkHttp base URL through its one getter.
 */
package unnamed;

import okhttp3.HttpUrl;

public interface BaseUrlProvider {
    HttpUrl getBaseUrl();
}
