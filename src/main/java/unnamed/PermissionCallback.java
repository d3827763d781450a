/*
 * Required agree and disagree answers, plus optional grant, deny and never-ask hooks that default
 * to no-ops.
 */
package unnamed;

import java.util.List;

public interface PermissionCallback {
    void onAgree();

    void onDisagree();

    default void onGranted() {}

    default void onDenied(List<String> permissions) {}

    default void onNeverAskAgain(List<String> permissions) {}
}
