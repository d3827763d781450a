/*
 * Singleton that asks PermissionChecker whether a permission is granted for a fragment. check and
 * checkPermission always give the same answer.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public class LocationPermissionChecker {
    private static final LocationPermissionChecker instance = new LocationPermissionChecker();

    public static LocationPermissionChecker getInstance() {
        return instance;
    }

    public boolean check(Fragment fragment, String permission) {
        return PermissionChecker.getInstance().isGranted(fragment, permission);
    }

    public boolean checkPermission(Fragment fragment, String permission) {
        return check(fragment, permission);
    }
}
