/*
 * Holds one global, unsynchronized flag that any code may set and read.
 */
package unnamed;

public class RefreshFlags {
    public static boolean pending;
}
