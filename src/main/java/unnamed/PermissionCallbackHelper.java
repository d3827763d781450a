/*
 * Each method returns at once without reading its arguments, so a listener that delegates to one
 * gets a no-op, the same as the empty defaults of most PermissionListener methods.
 */
package unnamed;

import android.view.View;

import java.util.List;

/** Default bodies of {@link PermissionListener} callbacks, for implementers that delegate to them. */
public final class PermissionCallbackHelper {
    /**
     * Private constructor: the class holds only static methods and is never instantiated.
     */
    private PermissionCallbackHelper() {}

    public static void callRationale(PermissionListener l, List<String> permissions) {}
    public static void callVisibilityChanged(PermissionListener l, boolean visible) {}
    public static void callShow(PermissionListener l) {}
    public static void callHide(PermissionListener l) {}
    /**
     * The interface's own onDenied default forwards to onPermissionFailure, but this helper
     * forwards nothing, so an implementer delegating here will not reach onPermissionFailure.
     */
    public static void callDenied(PermissionListener l, List<String> permissions) {}
    /**
     * Likewise callGranted does not reach onPermissionSuccess, which the interface's onGranted()
     * default calls.
     */
    public static void callGranted(PermissionListener l) {}
    public static void callDeniedPermanently(PermissionListener l, List<String> permissions) {}
    public static void callStart(PermissionListener l) {}
    public static void callFinish(PermissionListener l) {}
    public static void callResult(PermissionListener l, boolean result) {}
    public static void onShow(PermissionListener l) {}
    public static void onDismiss(PermissionListener l) {}
    public static void onGranted(PermissionListener l, List<String> permissions) {}
    public static void onResult(PermissionListener l, boolean allGranted) {}
    public static void onDialogShown(PermissionListener l) {}
    public static void onDialogDismissed(PermissionListener l) {}
    public static void onPermissionsChecked(PermissionListener l, List<String> permissions) {}
    public static void onRationaleResult(PermissionListener l, boolean result) {}
    public static void onPermissionStatus(PermissionListener l, List<String> permissions) {}
    /**
     * This onNegativeClick does not reach onClickCancel, unlike the interface default of the same
     * name.
     */
    public static void onNegativeClick(PermissionListener l, View view) {}
    public static void onPermissionRefused(PermissionListener l) {}
    public static void onPermissionCancel(PermissionListener l) {}
    public static void onNeedPermission(PermissionListener l, boolean isNeed) {}
    public static void onPermissionFailure(PermissionListener l, List<String> permissions) {}
    public static void onPermissionFailureWithAskNeverAgain(PermissionListener l, List<String> permissions) {}
}
