/*
 * Checks each requested permission against the context. If any is missing, it adds a retained
 * headless RequestFragment to the given manager, which asks only for the missing ones. The
 * fragment requests as soon as it is created, removes itself when the answer arrives and reports
 * onGranted, onDenied or onCancel. When nothing is missing, the callback fires synchronously with
 * the full list and no fragment is added.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Checks runtime permissions and requests them through a headless fragment. */
public class PermissionChecker {
    private static final String TAG = "PermissionChecker";
    private static final PermissionChecker instance = new PermissionChecker();

    public static PermissionChecker getInstance() {
        return instance;
    }

    public boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isGranted(Context context, String permission) {
        return hasPermission(context, permission);
    }

    /**
     * requireContext throws IllegalStateException if the fragment is not attached, so call this
     * only while it is.
     */
    public boolean isGranted(Fragment fragment, String permission) {
        return hasPermission(fragment.requireContext(), permission);
    }

    public boolean isGrantedInActivity(FragmentActivity activity, String permission) {
        return hasPermission(activity, permission);
    }

    public boolean isGrantedInFragment(Fragment fragment, String permission) {
        return isGranted(fragment, permission);
    }

    public void requestPermissions(FragmentActivity activity, PermissionRequestCallback callback, String... permissions) {
        request(activity, activity.getSupportFragmentManager(), callback, permissions);
    }

    public void requestPermissions(Fragment fragment, PermissionRequestCallback callback, String... permissions) {
        request(fragment.requireContext(), fragment.getChildFragmentManager(), callback, permissions);
    }

    private void request(Context context, FragmentManager manager, PermissionRequestCallback callback, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (!hasPermission(context, p)) {
                missing.add(p);
            }
        }
        // When all are held, including for an empty permissions array, onGranted gets every
        // requested name as given, duplicates kept, and no system dialog appears.
        if (missing.isEmpty()) {
            callback.onGranted(Arrays.asList(permissions));
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.callback = callback;
        fragment.permissions = missing.toArray(new String[0]);
        // Retaining keeps callback and permissions across a configuration change; a fragment
        // recreated after process death comes back with both null, which onCreate handles.
        fragment.setRetainInstance(true);
        // commitAllowingStateLoss lets the request start even after onSaveInstanceState, at the
        // cost that the add may be lost on restore.
        manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    public static class RequestFragment extends Fragment {
        PermissionRequestCallback callback;
        String[] permissions;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Null permissions means this instance was restored without its fields, so it removes
            // itself instead of requesting nothing.
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] grantResults) {
            // Removing first makes the fragment go away on every exit path, including a null
            // callback.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback == null) {
                return;
            }
            // An empty result array means the request was interrupted before the user answered.
            if (grantResults.length == 0) {
                callback.onCancel();
                return;
            }
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < perms.length; i++) {
                (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(perms[i]);
            }
            // One denial is enough for onDenied, which receives only the denied names; granted
            // ones from the same request are not reported. Example: ask A and B and grant A only,
            // and the callback gets onDenied([B]).
            if (denied.isEmpty()) {
                callback.onGranted(granted);
            } else {
                callback.onDenied(denied);
            }
        }
    }
}
