/*
 * Holds one shared SimpleDateFormat, built from a decoded pattern with the default locale, and a
 * static counter starting at 0.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateFormats extends NavigatorAdapter {
    public static int loadCount = 0;

    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
}
