/*
 * wrap is another name for isEmpty: both return true for a null or empty collection.
 */
package unnamed;

import java.util.Collection;

public class ListWrapper {
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean wrap(Collection<?> list) {
        return isEmpty(list);
    }
}
