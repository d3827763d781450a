/*
 * Each of the length characters is drawn uniformly from 62 letters and digits via SecureRandom, so
 * length 8 has 62^8 outcomes; a negative length throws.
 */
package unnamed;

import java.security.SecureRandom;

/** Random letters and digits. */
public final class RandomStrings {
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private RandomStrings() {}

    public static String generate(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
