/*
 * Holds string values that are each decoded through StringDecoder once, when the class is first
 * initialized, for use by other code.
 */
package unnamed;

public class StringConstants {
    public static final String constantA = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantB = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantC = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantD = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantF = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Unlike the surrounding constants, constantG and constantH are not final, so any code may
     * reassign them at runtime and readers get whatever value was set last.
     */
    public static String constantG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static String constantH = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Because these values come from a method call and not a literal, they are not compile-time
     * constants. Other classes therefore read the field here at runtime instead of inlining a
     * copy.
     */
    public static final String homePageUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String browserUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String browserNewTaskUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String routerPageUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String lastTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
}
