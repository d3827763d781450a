/*
 * Sets the muted flag on AdMuteOptions, and any non-null last argument throws instead.
 */
package unnamed;

public final class BoolDefaults {
    public static void setFlagOrDefault(final AdMuteOptions adOptions, final boolean adsMuted, final int flagMask, final Object defaultValue) {
        if (defaultValue != null) {
            throw new UnsupportedOperationException(StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
        // A mask of 1 forces true, and a mask of 2 keeps adsMuted.
        adOptions.setAdsMuted((flagMask & 0x1) != 0x0 ? true : adsMuted);
    }
}
