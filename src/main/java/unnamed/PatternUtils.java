/*
 * Holds string constants and compiled regular expressions that are built once when the class is
 * initialized, plus static helpers that test whole strings against those patterns. Each constant
 * is the result of StringDecoder.decode on two byte arrays, and each pattern compiles one such
 * decoded string. matchesPattern checks for empty input before running a full match, and
 * matchesFirstPattern applies it to regexPattern1.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class PatternUtils {

    /**
     * These values are computed during class initialization, so an exception thrown by decoding
     * would stop the class from loading.
     */
    public static final String textConstant1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConstant2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConstant3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConstant4 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConstant5 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConstant6 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConstant7 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConstant8 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConstant9 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConstant10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConstant11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConstant12 = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * Each pattern is compiled once at class load, and Pattern instances are immutable, so these
     * shared fields can be used from any thread; a decoded string that is not a valid expression
     * would throw PatternSyntaxException here.
     */
    public static final Pattern regexPattern1 = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final Pattern regexPattern2 = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final Pattern regexPattern3 = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final Pattern regexPattern4 = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final Pattern regexPattern5 = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final Pattern regexPattern6 = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final Pattern regexPattern7 = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final Pattern regexPattern8 = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final Pattern regexPattern9 = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final Pattern regexPattern10 = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final Pattern regexPattern11 = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final Pattern regexPattern12 = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));

    // Empty or null text never matches.
    public static boolean matchesPattern(Pattern pattern, String text) {
        // The emptiness test short-circuits, so a null text never reaches the matcher; matches()
        // needs the entire text to match, e.g. with the expression \d+ the text 123 passes but
        // a123 fails.
        return !TextUtils.isEmpty(text) && pattern.matcher(text).matches();
    }

    /**
     * Whole-text check against regexPattern1.
     */
    public static boolean matchesFirstPattern(String text) {
        return matchesPattern(regexPattern1, text);
    }

}
