/*
 * Outcome of a PermissionChecker request: all granted, some denied, or cancelled.
 */
package unnamed;

import java.util.List;

public interface PermissionRequestCallback {
    void onGranted(List<String> permissions);

    void onDenied(List<String> permissions);

    void onCancel();
}
