/*
 * randomString and generate share pick and differ only in the alphabet.
 */
package unnamed;

import java.security.SecureRandom;

/** Random strings: digits for request codes, letters and digits for ids. */
public final class RandomStringUtil {
    private static final String DIGITS = "0123456789";
    private static final String ALPHANUMERIC = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private RandomStringUtil() {
    }

    public static String randomString(int length) {
        return pick(DIGITS, length);
    }

    public static String generate(int length) {
        return pick(ALPHANUMERIC, length);
    }

    /**
     * Each character is drawn uniformly from chars with SecureRandom. Example: randomString(4)
     * gives one of 10^4 digit strings; length 0 gives an empty string, and a negative length
     * throws from the StringBuilder constructor.
     */
    private static String pick(String chars, int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return sb.toString();
    }
}
