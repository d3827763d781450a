/*
 * Holds key strings and address strings that are built once, when the class initialises. The six
 * key fields are plain results of StringDecoder.decode. Each prefix field joins a base from
 * ServerUrls with one to three decoded segments, in the order written. These fields are computed
 * by method calls, so they are not compile-time constants and are not inlined into other classes.
 * The first read of any of them runs the initializer, and later changes to what ServerUrls returns
 * do not reach them.
 */
package unnamed;

public class StringConstants2 {

    public static final String keyA = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String keyC = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String keyD = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String keyE = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String keyF = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String keyG = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    // 默认关闭
    public static boolean enabledFlag = false;

    /**
     * Backup base plus one segment; prefixI, prefixJ, prefixO and prefixP follow the same form.
     */
    public static final String prefixH = ServerUrls.getBackupUrl() +
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );

    public static final String prefixI = ServerUrls.getBackupUrl() +
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );

    public static final String prefixJ = ServerUrls.getBackupUrl() +
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );

    /**
     * Backup base plus three segments joined in order; prefixL is built the same way.
     */
    public static final String prefixK = ServerUrls.getBackupUrl() +
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) +
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) +
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );

    public static final String prefixL = ServerUrls.getBackupUrl() +
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) +
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) +
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );

    /**
     * prefixM and prefixN are the only fields built on getAltPrimaryUrl instead of the backup
     * base.
     */
    public static final String prefixM = ServerUrls.getAltPrimaryUrl() +
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );

    public static final String prefixN = ServerUrls.getAltPrimaryUrl() +
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );

    public static final String prefixO = ServerUrls.getBackupUrl() +
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );

    public static final String prefixP = ServerUrls.getBackupUrl() +
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );

    /**
     * Backup base plus two segments; prefixR and prefixS follow the same form.
     */
    public static final String prefixQ = ServerUrls.getBackupUrl() +
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) +
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );

    public static final String prefixR = ServerUrls.getBackupUrl() +
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) +
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );

    public static final String prefixS = ServerUrls.getBackupUrl() +
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) +
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );

}
