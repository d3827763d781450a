/*
 * Null and emptiness checks for strings and lists.
 */
package unnamed;

import java.util.List;

public class StringUtils {

    public static boolean isBlank(String str) {
        // A decoded sentinel string counts as blank, as do null, empty and whitespace-only
        // strings, since trim drops leading and trailing whitespace.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str)) {
            return true;
        }
        return "".equals(str) || (str == null || str.trim().equals(""));
    }

    public static void doNothing(String log) {
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
