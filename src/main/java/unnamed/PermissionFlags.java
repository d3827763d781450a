/*
 * Process-wide mutable flags, all false at start; nothing here sets them.
 */
package unnamed;

public class PermissionFlags {
    public static boolean requesting = false;
    public static boolean penddingRequestLocationPermission = false;
    public static boolean isLoggingIn = false;
}
