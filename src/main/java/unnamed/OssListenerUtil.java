package unnamed;

public final class OssListenerUtil {
    private OssListenerUtil() {
    }

    /** A failed upload ends like one that gave no address. */
    public static void handleError(OssUploadListener listener, String error) {
        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), error);
        listener.onComplete(null);
    }
}
