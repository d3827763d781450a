/*
 * onAgree is required and onRefuse forwards to onReject; the list onPermissionGranted is an
 * overload, not the inherited no-argument one.
 */
package unnamed;

import java.util.List;

public interface PrivacyAgreementListener extends PermissionResultListener {
    void onAgree();

    default void onReject() {
    }

    default void onRefuse() {
        onReject();
    }

    default void onDismiss() {
    }

    default void onPermissionGranted(List<String> permissions) {
    }
}
