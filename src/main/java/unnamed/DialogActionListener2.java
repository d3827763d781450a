/*
 * All methods have defaults, mostly empty, and a few overloads forward to a sibling so that
 * implementing either name is enough.
 */
package unnamed;

import java.util.List;

/** Answers of the permission / guide dialogs; each listener overrides the ones it needs. */
public interface DialogActionListener2 {
    default void clickCancel() {}
    default void clickConfirm(String data) {}
    default void clickOpenSetting(String status) {}
    /**
     * Forwards the type as the setting status, so a listener that only implements clickOpenSetting
     * still handles this.
     */
    default void clickOpenPermission(String type) {
        clickOpenSetting(type);
    }
    default void onPermissionSuccess(String status) {}
    default void onPermissionSuccess() {
        // The no-argument form calls the String form with an empty status.
        onPermissionSuccess("");
    }
    default void onPermissionGranted() {}
    default void onPermissionGranted(List<String> permissions) {
        // The list form drops the list and calls the no-argument form; a listener that needs the
        // list must override the list form.
        onPermissionGranted();
    }
    default void onPermissionDenied(List<String> permissions) {}
    default void onPermissionNeverAsk(List<String> permissions) {}
    default void onPermissionFailure(List<String> permissions) {}
    default void onPermissionCancel() {}
    default void onPermissionTotal(String permissionTotal) {}
    default void onComplete() {}
    default void onContinue() {}
    default void onConfirm(String data) {}
    default void onDeny(String data) {}
    default void onError(String data) {}
    default void onSkip(String type) {}
    default void onPositive(String data) {}
    default void onNegative(String data) {}
    default void onBoxShow(String boxId) {}
    default void onConfirmList(List<String> list) {}
    default void onCancelList(List<String> list) {}
    default void onSelected(List<String> list) {}
    default void onChanged(List<String> list) {}
    default void onDismissed() {}
    default void onDismiss() {}
}
