/*
 * Shortcut requests of fixed permission sets through PermissionChecker: storage write, phone
 * state, or fine plus coarse location.
 */
package unnamed;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

public class PermissionRouter {
    private static final PermissionRouter instance = new PermissionRouter();

    public static PermissionRouter getInstance() {
        return instance;
    }

    public void requestPermissions(FragmentActivity activity) {
        // The request goes through the activity's support fragment manager, so the activity must
        // be able to host a fragment.
        request(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public void requestPermissionsWithDefault(FragmentActivity activity) {
        request(activity, Manifest.permission.READ_PHONE_STATE);
    }

    public void requestPermissionsIfNeeded(FragmentActivity activity) {
        request(activity, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * The callback leaves every outcome empty, so the caller gets nothing back; if all permissions
     * are already held, PermissionChecker answers at once and no dialog appears.
     */
    private void request(FragmentActivity activity, String... permissions) {
        PermissionChecker.getInstance().requestPermissions(activity, new PermissionRequestCallback() {
            @Override
            public void onGranted(List<String> granted) {
            }

            @Override
            public void onDenied(List<String> denied) {
            }

            @Override
            public void onCancel() {
            }
        }, permissions);
    }
}
