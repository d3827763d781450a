/*
 * Optional permission outcome hooks, all no-ops; PrivacyAgreementListener extends them.
 */
package unnamed;

import java.util.List;

public interface PermissionResultListener {
    default void onPermissionGranted() {}

    default void onPermissionDenied(List<String> permissions) {}

    default void onPermissionNeverAsk(List<String> permissions) {}
}
