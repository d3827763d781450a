/*
 * Holds four string constants produced by StringDecoder when the class loads, plus one mutable
 * timestamp field.
 */
package unnamed;

public class AppConstants2 {

    public static final String keyPartB = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String keyPartC = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String keyPartD = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String keyPartE = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Starts at 0 and is static and non-final, so any class can read or overwrite it.
     */
    public static long lastCheckTime = 0L;
}
