/*
 * Empty defaults throughout, so adding a method here breaks no implementer.
 */
package unnamed;

import android.view.View;

import java.util.List;

/** Callbacks of the regular dialogs (buttons, permission results); each user overrides the ones it needs. */
public interface DialogCallback {
    /**
     * DialogUtils's internal callback turns onOkClick into onPositiveClick and onCancelClick into
     * onNegativeClick, so callbacks passed to it see only the latter pair.
     */
    default void onOkClick(View view) {}
    default void onCancelClick(View view) {}
    default void onPositiveClick(View view) {}
    default void onNegativeClick(View view) {}
    default void onCloseClick(View view) {}
    default void onConfirmClick(View view) {}
    default void onShow() {}
    default void onDismiss() {}
    default void onGranted() {}
    default void onDialogShow(View view) {}
    default void onDenied(List<String> permissions) {}
    default void onDeniedForever(List<String> permissions) {}
    /**
     * Through DialogUtils, a dialog's onPermissionResult reaches the outer callback as
     * onRequestResult.
     */
    default void onRequestResult(List<String> permissions) {}
    default void onPermissionResult(List<String> permissions) {}
    default void onFloatWindowResult(boolean isOpen) {}
    default void onPermissionsSelected(List<String> permissions) {}
    default void onSwitchChanged(boolean isOpen) {}
    default void onFirstLinkClick() {}
    default void onSecondLinkClick() {}
}
