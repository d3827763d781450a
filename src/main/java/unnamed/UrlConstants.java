/*
 * Holds string constants for preferences and endpoint URLs. Each URL is built once, when the class
 * loads, by joining a server base from ServerUrls with two decoded parts. The first six start from
 * getBackupUrl and the last two from getPrimaryToken, so their values depend on what those calls
 * return when this class is first initialized.
 */
package unnamed;

public class UrlConstants {
    public static final String PREF_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_TOKEN = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * These are static finals, so a later change of server does not reach these strings.
     */
    public static final String URL_BASE = ServerUrls.getBackupUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String URL_AUTH = ServerUrls.getBackupUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String URL_API = ServerUrls.getBackupUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String URL_LOGIN = ServerUrls.getBackupUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String URL_UPLOAD = ServerUrls.getBackupUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String URL_SHARE = ServerUrls.getBackupUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String URL_H5 = ServerUrls.getPrimaryToken() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String URL_STATIC = ServerUrls.getPrimaryToken() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{});
}
