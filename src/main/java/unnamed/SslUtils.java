/*
 * Builds TLS pieces that rely on the platform's own checks. One is a hostname verifier that defers
 * to HttpsURLConnection's default. The other is a socket factory whose SSLContext judges servers
 * through SystemTrustManager. SystemTrustManager forwards every certificate check to the first
 * X509TrustManager of the default TrustManagerFactory, initialized with a null KeyStore so it uses
 * the default trust source.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslUtils {
    public static HostnameVerifier getHostnameVerifier() {

        // A new wrapper is returned on each call. Each verify reads the current default verifier,
        // so later changes to that default apply.
        return new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                // Defer to the platform's standard hostname check
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        };
    }

    /**
     * Socket factory that validates servers against the system trust store
     */
    public static SSLSocketFactory getSslSocketFactory() {
        try {
            // Key managers are passed as null. Any failure in getting or initializing the context
            // is rethrown as an unchecked RuntimeException.
            SSLContext sslContext = SSLContext.getInstance(StringFog.decrypt(new byte[]{}, new byte[]{}));
            sslContext.init(null, getTrustManagers(), new SecureRandom());

            return sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static X509TrustManager getTrustManager() {
        return new SystemTrustManager();
    }

    public static TrustManager[] getTrustManagers() {
        return new TrustManager[]{getTrustManager()};
    }

    private static X509TrustManager getSystemTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // Takes the first X509TrustManager in the factory's order. A security exception, or no
            // such manager, becomes IllegalStateException.
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No system X509TrustManager");
    }

    public static final class SystemTrustManager implements X509TrustManager {
        /**
         * Resolved once per SystemTrustManager instance, so every getTrustManager call repeats the
         * factory lookup and can throw IllegalStateException while constructing.
         */
        private final X509TrustManager delegate = getSystemTrustManager();

        @Override
        public void checkClientTrusted(final X509Certificate[] chain, final String authType) throws CertificateException {
            delegate.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(final X509Certificate[] chain, final String authType) throws CertificateException {
            delegate.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return delegate.getAcceptedIssuers();
        }
    }

}
