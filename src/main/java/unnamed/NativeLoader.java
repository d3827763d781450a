/*
 * Loads the native library when asked, logging instead of throwing when the library cannot be
 * linked.
 */
package unnamed;

public class NativeLoader {

    public static void load() {
        try {
            System.loadLibrary(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsatisfiedLinkError e) {
            Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
