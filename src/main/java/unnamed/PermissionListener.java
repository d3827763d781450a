/*
 * Every method has a default, so an implementer overrides any subset. Four defaults forward,
 * forming two-step chains: onPositiveClick to onClickOpen, onNegativeClick to onClickCancel,
 * onGranted() to onPermissionSuccess, onDenied to onPermissionFailure. Every other default,
 * including each chain's last method, does nothing.
 */
package unnamed;

import android.view.View;

import java.util.List;

/**
 * Callbacks of the permission / consent dialogs; each caller overrides the ones it needs. The dialogs call
 * onGranted / onPositiveClick / onNegativeClick / onDenied, which some callers write as onPermissionSuccess /
 * onClickOpen / onClickCancel / onPermissionFailure: those are the same answers.
 */
public interface PermissionListener {
    default void onOkClick(View view) {}
    default void onCancelClick(View view) {}
    default void onPrivacyClick() {}
    default void onProtocolClick() {}
    default void onCheckedChange(boolean isChecked) {}
    default void onPermissionGranted() {}
    default void onPermissionDenied(List<String> permissions) {}
    default void onPermissionNeverAsk(List<String> permissions) {}
    default void onPermissionResult(List<String> permissions) {}
    /**
     * Overriding onPositiveClick itself cuts the forward, so onClickOpen then fires only if called
     * explicitly.
     */
    default void onPositiveClick(View view) {
        onClickOpen(view);
    }
    default void onNegativeClick(View view) {
        onClickCancel(view);
    }
    default void onGranted() {
        onPermissionSuccess();
    }
    /**
     * The list overload is separate from onGranted(): it does not forward to onPermissionSuccess,
     * so a call to this one reaches nothing by default.
     */
    default void onGranted(List<String> permissions) {}
    /**
     * The list passes unchanged to onPermissionFailure.
     */
    default void onDenied(List<String> permissions) {
        onPermissionFailure(permissions);
    }
    /**
     * onDeniedPermanently, onDeniedForever, onNeverAskAgain and the other never-ask variants are
     * independent no-ops; none forwards to another.
     */
    default void onDeniedPermanently(List<String> permissions) {}
    default void onDeniedForever(List<String> permissions) {}
    default void onRationaleRequired(List<String> permissions) {}
    default void onRationale(List<String> permissions) {}
    default void onVisibilityChanged(boolean visible) {}
    default void onShow() {}
    default void onHide() {}
    default void onDismiss() {}
    /**
     * The no-argument onCancel and the View overload are unrelated, and neither forwards.
     */
    default void onCancel() {}
    default void onCancel(View view) {}
    default void onOk(View view) {}
    default void onResult(boolean allGranted) {}
    default void onCloseClick(View view) {}
    default void onConfirmClick(View view) {}
    default void onPermissionsSelected(List<String> permissions) {}
    default void onSwitchChanged(boolean isOpen) {}
    default void onClick(View view) {}
    default void onConfirm() {}
    default void onViewAttached(View view) {}
    default void onDialogShow(View view) {}
    default void onPermissionStatus(List<String> permissions) {}
    default void onPermissionRefused() {}
    default void onPermissionCancel() {}
    default void onPermissionSuccess() {}
    default void onNeedPermission(boolean isNeed) {}
    default void onPermissionFailure(List<String> permissions) {}
    default void onPermissionFailureWithAskNeverAgain(List<String> permissions) {}
    default void onDialogShown() {}
    default void onDialogDismissed() {}
    default void onConfirmClicked(View view) {}
    default void onCancelClicked(View view) {}
    default void onPermissionDeniedForever(List<String> permissions) {}
    default void onPermissionsChecked(List<String> permissions) {}
    default void onRationaleResult(boolean result) {}
    default void onNeverAskAgain(List<String> permissions) {}
    default void onStart() {}
    default void onFinish() {}
    default void onShowRationale(View view) {}
    default void onClickCancel(View view) {}
    default void onClickOpen(View view) {}
    default void onNeverAsk(List<String> permissions) {}
    default void onSettings() {}
}
