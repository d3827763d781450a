/*
 * Builds a regular or protocol dialog, wraps the caller's PermissionListener or DialogCallback,
 * and routes button clicks through one internal callback. A positive click either opens a system
 * settings screen, leaving the dialog up, or dismisses the dialog and, when the bean lists
 * permissions, requests them through PermissionChecker. The request's outcome is sorted into
 * granted, denied or denied forever and passed back through the same outer callback.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ideal.element.R;
import com.jalriria.component.regular.bean.OsDialogBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Shows the regular (consent / permission) dialogs and runs the permission request behind their OK button. */
public class DialogUtils {

    public static Dialog showProtocolDialog(FragmentActivity activity, OsDialogBean bean, PermissionListener listener) {
        ProtocolBigImageDialog dialog = new ProtocolBigImageDialog(activity, bean);
        // Makes the protocol and privacy links in the description clickable; each link goes
        // straight to the listener, outside the adapted callback.
        PolicyTextHelper.highlightLinks(dialog.findViewById(R.id.tv_dialog_describe), new TextClickListener() {
            @Override
            public void onProtocolClick() {
                listener.onProtocolClick();
            }

            @Override
            public void onPolicyClick() {
                listener.onPrivacyClick();
            }
        });
        // Passes no fragment, so any permission request is hosted by the activity.
        return show(activity, null, dialog, bean, adapt(listener));
    }

    public static Dialog showDialog(FragmentActivity activity, OsDialogBean bean, PermissionListener listener) {
        return showDialogWithFragment(activity, null, bean, listener);
    }

    public static Dialog showDialogAlt(FragmentActivity activity, OsDialogBean bean, PermissionListener listener) {
        return showDialogWithFragment(activity, null, bean, listener);
    }

    public static Dialog showPermissionDialog(FragmentActivity activity, Fragment fragment, OsDialogBean bean, PermissionListener listener) {
        return showDialogWithFragment(activity, fragment, bean, listener);
    }

    /**
     * PermissionListener callers are adapted into a DialogCallback so both kinds share one path.
     */
    public static Dialog showDialogWithFragment(FragmentActivity activity, Fragment fragment, OsDialogBean bean, PermissionListener listener) {
        return showDialogForFragment(activity, fragment, bean, adapt(listener));
    }

    public static Dialog showDialog(FragmentActivity activity, OsDialogBean bean, DialogCallback callback) {
        return showDialogForFragment(activity, null, bean, callback);
    }

    public static Dialog showDialogForFragment(FragmentActivity activity, Fragment fragment, OsDialogBean bean, DialogCallback callback) {
        // At least one of activity and fragment must be non-null; the context is the activity if
        // given, else the fragment's host.
        Context context = activity != null ? activity : fragment.requireActivity();
        return show(activity, fragment, new RegularTextDialog(context, bean), bean, callback);
    }

    private static Dialog show(FragmentActivity activity, Fragment fragment, RegularDialog2 dialog, OsDialogBean bean, DialogCallback out) {
        dialog.setCallback(new DialogCallback() {
            @Override
            public void onOkClick(View view) {
                // Unqualified calls resolve to this anonymous callback's own methods, so OK takes
                // the positive path and cancel the negative one.
                onPositiveClick(view);
            }

            @Override
            public void onCancelClick(View view) {
                onNegativeClick(view);
            }

            @Override
            public void onPositiveClick(View view) {
                // When the bean asks for settings, the dialog stays open and no permission is
                // requested; only the settings screen opens and the click is reported.
                if (bean.isSetting) {
                    openSettings(dialog.getContext(), bean.isOpenSuspend);
                    out.onPositiveClick(view);
                    return;
                }
                // Otherwise the dialog is dismissed and the click reported before requesting, so
                // the outer callback hears the click before any permission result.
                dialog.dismiss();
                out.onPositiveClick(view);
                // With a null permissions array the positive click ends here.
                if (bean.permissions != null) {
                    request(activity, fragment, bean.permissions, out);
                }
            }

            @Override
            public void onNegativeClick(View view) {
                dialog.dismiss();
                out.onNegativeClick(view);
            }

            @Override
            public void onPermissionResult(List<String> permissions) {
                // The result is handed on as onRequestResult, which adapt maps back to the
                // listener's onPermissionResult.
                out.onRequestResult(permissions);
            }
        });
        dialog.setOutsideCancelable(false);
        dialog.setCancelableFlag(false);
        dialog.show();
        return dialog;
    }

    private static void request(FragmentActivity activity, Fragment fragment, String[] permissions, DialogCallback out) {
        // Rationale checks need an Activity, taken from the fragment's host when no activity was
        // passed.
        Activity host = activity != null ? activity : fragment.requireActivity();
        PermissionRequestCallback callback = new PermissionRequestCallback() {
            @Override
            public void onGranted(List<String> granted) {
                // The granted list is dropped; only the fact of granting is passed on.
                out.onGranted();
            }

            @Override
            public void onDenied(List<String> denied) {
                // After a denial, a false rationale means the system prompt will not appear again,
                // and one such permission marks the whole list: CAMERA and LOCATION denied with
                // only LOCATION so flagged sends both to onDeniedForever. An empty list skips the
                // loop and reports onDenied.
                for (String p : denied) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(host, p)) {
                        out.onDeniedForever(denied);
                        return;
                    }
                }
                out.onDenied(denied);
            }

            @Override
            public void onCancel() {
                // A cancelled request is reported as a denial of every permission asked, copied
                // into a fresh list.
                out.onDenied(new ArrayList<>(Arrays.asList(permissions)));
            }
        };
        // A fragment, when given, is preferred over the activity as the request's host.
        if (fragment != null) {
            PermissionChecker.getInstance().requestPermissions(fragment, callback, permissions);
        } else {
            PermissionChecker.getInstance().requestPermissions(activity, callback, permissions);
        }
    }

    private static void openSettings(Context context, boolean overlay) {
        // The package URI points the settings screen at this app: the overlay permission page when
        // overlay is true, else the app details page.
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        Intent intent = new Intent(overlay ? Settings.ACTION_MANAGE_OVERLAY_PERMISSION : Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        // NEW_TASK lets startActivity work from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Each event fans out to several listener names in a fixed order, such as onOkClick, onOk,
     * then onPositiveClick, so a listener overriding more than one name for the same event is
     * called once per name.
     */
    private static DialogCallback adapt(PermissionListener listener) {
        return new DialogCallback() {
            @Override
            public void onPositiveClick(View view) {
                listener.onOkClick(view);
                listener.onOk(view);
                listener.onPositiveClick(view);
            }

            @Override
            public void onNegativeClick(View view) {
                listener.onCancelClick(view);
                listener.onNegativeClick(view);
            }

            @Override
            public void onGranted() {
                listener.onPermissionGranted();
                listener.onGranted();
            }

            @Override
            public void onDenied(List<String> permissions) {
                listener.onPermissionDenied(permissions);
                listener.onDenied(permissions);
            }

            @Override
            public void onDeniedForever(List<String> permissions) {
                listener.onPermissionNeverAsk(permissions);
                listener.onDeniedPermanently(permissions);
                listener.onDeniedForever(permissions);
            }

            @Override
            public void onRequestResult(List<String> permissions) {
                listener.onPermissionResult(permissions);
            }
        };
    }
}
