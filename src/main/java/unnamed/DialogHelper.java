/*
 * Builds and shows the app's modal dialogs (current-weather prompt, typhoon alert, air-quality
 * advice, location loading and error, location permission, push permission), each from a
 * CommonDialog bound to a layout resource. Most show methods attach the host Activity's window
 * when the context is an Activity, wire buttons that dismiss the dialog and forward to a
 * caller-supplied callback, often recording the click through QjStatisticHelper, then show and
 * return the dialog. The location-permission method instead checks PermissionChecker first,
 * returns null after reporting success when already granted, and otherwise delegates dialog
 * creation to RegularPermissionDialogs through a forwarding PermissionListener.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.component.statistic.helper.QjStatisticHelper;
import com.ideal.element.R;
import com.pridenor.weather.entitys.QjHealthAdviceBean;

import java.util.List;

public class DialogHelper {
    /**
     * Each button dismisses the dialog first, then calls the listener (clickConfirm with an empty
     * string, or clickCancel), then logs the click; with a null listener neither button gets a
     * handler.
     */
    public static CommonDialog showCurrentWeatherDialog(Context context, final DialogActionListener2 listener) {
        final CommonDialog dialog = new CommonDialog(context, R.layout.qj_dialog_current_weather);
        TextView content1 = (TextView) dialog.getView(R.id.text_tips);
        if(context instanceof Activity){
            dialog.setWindow(((Activity) context).getWindow());
        }
        if(listener != null) {
            dialog.setOnClickListener(R.id.yes, view -> {
                dialog.dismiss();
                listener.clickConfirm("");
                QjStatisticHelper.dialogClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            });

            dialog.setOnClickListener(R.id.no, view -> {
                dialog.dismiss();
                listener.clickCancel();
                QjStatisticHelper.dialogClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            });
        }
        // Back-key cancel and outside-touch dismissal are both turned off, so closing rests on the
        // yes/no handlers wired above.
        dialog.setCancel(false);
        dialog.setTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * Unlike the current-weather dialog, each handler calls the callback before dismissing;
     * confirmCallback is not null-checked, so it must be non-null by the time a button is pressed.
     */
    public static Dialog showTyphoonDialog(Context context, String message, final ConfirmCallback confirmCallback) {
        final CommonDialog dialog = new CommonDialog(context, R.layout.qj_typhoon_item_dialog);
        if(context instanceof Activity){
            dialog.setWindow(((Activity) context).getWindow());
        }
        dialog.setText(R.id.dialog_name, message);
        dialog.setOnClickListener(R.id.dialog_ok, view -> {
            confirmCallback.onConfirm();
            dialog.dismiss();
        });

        dialog.setOnClickListener(R.id.dialog_close, view -> {
            confirmCallback.onClose();
            dialog.dismiss();
        });

        dialog.setTouchOutside(false);
        dialog.setCancel(false);
        dialog.show();

        return dialog;
    }

    /**
     * The bean and its type must be non-null: the type goes straight into getAirQualityIconRes,
     * which calls equals on it. Cancel and outside-touch flags are left at CommonDialog's defaults
     * here.
     */
    public static Dialog showAirQualityDialog(Context context, QjHealthAdviceBean bean) {
        final CommonDialog dialog = new CommonDialog(context, R.layout.qj_air_quatily_item_dialog);
        if(context instanceof Activity){
            dialog.setWindow(((Activity) context).getWindow());
        }
        ImageView icon = (ImageView) dialog.getView(R.id.image_icon);
        icon.setImageResource(getAirQualityIconRes(bean.getType()));
        dialog.setText(R.id.dialog_name, bean.getName());
        dialog.setText(R.id.dialog_brief, bean.getBrief());
        dialog.setText(R.id.dialog_tips, bean.getDetails());
        dialog.setOnClickListener(R.id.dialog_ok, view -> dismissDialog(dialog, view));

        dialog.show();

        return dialog;
    }

    /**
     * Compares the type against three decoded constants in order and returns the icon of the first
     * match; any other non-null value falls through to the last icon, and a null type throws
     * NullPointerException from equals.
     */
    public static int getAirQualityIconRes(String type) {
        if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return R.mipmap.xt_air_quality_chenlian;
        } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return R.mipmap.xt_air_quality_kongqi;
        } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return R.mipmap.xt_air_quality_kongtiao;
        } else {
            return R.mipmap.xt_air_quality_guomin;
        }
    }

    /**
     * The view argument is unused; the signature matches the click lambda so it can be called from
     * there directly.
     */
    public static void dismissDialog(CommonDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * No window is attached and cancellation is disabled, so the caller must keep the returned
     * dialog and dismiss it when location finishes. The context is cast to Activity, so it has to
     * be one.
     */
    public static CommonDialog showLocationLoadingDialog(Context context) {
        CommonDialog dialog = null;
        Activity mActivity = (Activity) context;
        if (mActivity != null) {
            dialog = new CommonDialog(context, R.layout.qj_dialog_location_loading);
        }
        LottieAnimationView lottieAnimationView = (LottieAnimationView) dialog.getView(R.id.lottie_view_location);
        // An infinite repeat count keeps the animation looping for as long as the dialog is shown;
        // LottieHelper then loads the animation from the decoded image folder and asset name.
        lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);
        final LottieHelper mLottieHelper = new LottieHelper(lottieAnimationView);
        mLottieHelper.setImageFolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mLottieHelper.startAnimation(context, null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.setStandardWidth(false);
        dialog.setTouchOutside(false);
        dialog.setCancel(false);
        dialog.show();

        return dialog;
    }

    /**
     * Network availability is read once, at creation: online shows the error tip with a retry
     * button routed to onLocationRetry, offline shows the network tip with an open-settings button
     * routed to onLocationOpenSettings. If connectivity changes while the dialog is open, the
     * button keeps its original action. The no button always goes to onLocationErrorCancel.
     */
    public static CommonDialog showLocationErrorDialog(Context context, final LocationCallback2 locationCallback) {
        final CommonDialog dialog = new CommonDialog(context, R.layout.qj_dialog_location_error);
        if(context instanceof Activity){
            dialog.setWindow(((Activity) context).getWindow());
        }
        if (NetworkUtil.isNetworkAvailable(context)) {
            dialog.setText(R.id.text_tips, context.getResources().getString(R.string.location_error_tips));
            dialog.setText(R.id.yes, context.getResources().getString(R.string.location_retry_tips));
            dialog.setOnClickListener(R.id.yes, view -> onLocationRetry(dialog, locationCallback, context, view));
        } else {
            dialog.setText(R.id.text_tips, context.getResources().getString(R.string.location_error_network_tips));
            dialog.setText(R.id.yes, context.getResources().getString(R.string.location_opensetting_tips));
            dialog.setOnClickListener(R.id.yes, view -> onLocationOpenSettings(dialog, locationCallback, context, view));
        }

        dialog.setOnClickListener(R.id.no, view -> onLocationErrorCancel(dialog, locationCallback, view));

        dialog.show();
        return dialog;
    }

    /**
     * Dismisses, calls retryLocation only when a callback exists, and logs the click under the
     * retry label string, so a null callback still closes the dialog and records the click.
     */
    public static void onLocationRetry(CommonDialog dialog, LocationCallback2 locationCallback, Context context, View view) {
        dialog.dismiss();
        if (locationCallback != null) {
            locationCallback.retryLocation();
        }
        QjStatisticHelper.dialogClick(context.getResources().getString(R.string.location_retry_tips),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Same order as onLocationRetry, but it forwards to openSetting and logs under the
     * open-settings label.
     */
    public static void onLocationOpenSettings(CommonDialog dialog, LocationCallback2 locationCallback, Context context, View view) {
        dialog.dismiss();
        if (locationCallback != null) {
            locationCallback.openSetting();
        }
        QjStatisticHelper.dialogClick(context.getResources().getString(R.string.location_opensetting_tips),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Same order again, forwarding to clickCancel; the logged label comes from decoded constants
     * rather than a string resource.
     */
    public static void onLocationErrorCancel(CommonDialog dialog, LocationCallback2 locationCallback, View view) {
        dialog.dismiss();
        if (locationCallback != null) {
            locationCallback.clickCancel();
        }
        QjStatisticHelper.dialogClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Permission is checked in the fragment when one is given, otherwise in the context when it is
     * a FragmentActivity. If the check reports granted, the listener gets onPermissionSuccess and
     * null is returned without any dialog. Otherwise the permission type picks the dialog: the
     * first decoded type uses createRegularDialog with a fragment or showRegularDialog without
     * one, and the second uses createPermissionDialogDefaultIcon. A null return therefore means
     * either already granted or no matching type and context.
     */
    public static Dialog showLocationPermissionDialog(final Context context, final Fragment fragment, final String permissionType, final DialogActionListener2 listener) {
        if (fragment != null) {
            boolean hasPermission = false;
            // Any exception from the check is printed and leaves hasPermission false, so a failing
            // check leads on to showing a dialog.
            try {
                hasPermission = PermissionChecker.getInstance().isGrantedInFragment(fragment,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (hasPermission) {
                if (listener != null) {
                    listener.onPermissionSuccess();
                }
                return null;
            }
        } else {
            if (context instanceof FragmentActivity) {
                FragmentActivity activity = (FragmentActivity) context;
                boolean hasPermission = false;
                try {
                    hasPermission = PermissionChecker.getInstance().isGrantedInActivity(activity,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (hasPermission) {
                    if (listener != null) {
                        listener.onPermissionSuccess();
                    }
                    return null;
                }
            }
        }

        // Forwards each permission event to the listener, null-checking it every time, and adds
        // click logging for the cancel and open buttons.
        PermissionListener permissionListener = new PermissionListener() {
            @Override
            public void onClickCancel(View view) {
                if (listener != null) {
                    listener.clickCancel();
                }
                QjStatisticHelper.dialogClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onClickOpen(View view) {
                // For the first decoded permission type the listener is not called here and only
                // the label is set from the location_open string; other types call
                // clickOpenPermission. With a null listener an empty label is logged.
                String type;
                if (listener != null) {
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(permissionType)) {
                        type = context.getResources().getString(R.string.location_open);
                    } else {
                        listener.clickOpenPermission(permissionType);
                        type = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                } else {
                    type = "";
                }
                QjStatisticHelper.dialogClick(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onPermissionNeverAsk(List<String> list) {
                // Marks a decoded key in RegularPermissionDialogs before passing the list on to
                // the listener.
                RegularPermissionDialogs.getInstance().markPermissionGranted(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onPermissionNeverAsk(list);
                }
            }

            @Override
            public void onPermissionFailure(List<String> list) {
                if (listener != null) {
                    listener.onPermissionFailure(list);
                }
            }

            @Override
            public void onPermissionSuccess() {
                if (listener != null) {
                    listener.onPermissionSuccess();
                }
            }

            @Override
            public void onPermissionResult(List<String> list) {
                if (listener != null) {
                    if (list == null || list.isEmpty()) {
                        listener.clickCancel();
                    } else {
                        listener.onPermissionSuccess();
                    }
                }
            }
        };
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(permissionType)) {
            if (fragment != null) {
                // When a fragment is passed, the context is cast to FragmentActivity without a
                // check, so callers must supply one.
                return RegularPermissionDialogs.getInstance().createRegularDialog(((FragmentActivity) context), fragment, true,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        context.getResources().getString(R.string.dialog_permission_location_title),
                        R.mipmap.icon_regular_dialog_location,
                        permissionListener);
            } else if (context instanceof FragmentActivity) {
                return RegularPermissionDialogs.getInstance().showRegularDialog(((FragmentActivity) context),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        context.getResources().getString(R.string.dialog_permission_location_title),
                        R.mipmap.icon_regular_dialog_location,
                        permissionListener);
            }
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(permissionType)) {
            if (context instanceof FragmentActivity) {
                return RegularPermissionDialogs.getInstance().createPermissionDialogDefaultIcon(((FragmentActivity) context),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), true, permissionListener);
            }
        }
        // Reached when the type matches neither constant or the context is not a FragmentActivity.
        return null;
    }

    /**
     * Wired like showCurrentWeatherDialog, but onPushYes and onPushNo do not call dismiss
     * themselves; closing the dialog falls to the listener or to whoever holds the returned
     * reference.
     */
    public static CommonDialog showPushPermissionDialog(final Context context, final DialogActionListener2 listener) {
        final CommonDialog dialog = new CommonDialog(context, R.layout.qj_dialog_push_permission);
        if(context instanceof Activity){
            dialog.setWindow(((Activity) context).getWindow());
        }
        if(listener != null) {
            dialog.setOnClickListener(R.id.yes, view -> onPushYes(listener, view));
            dialog.setOnClickListener(R.id.no, view -> onPushNo(listener, view));
        }
        dialog.setCancel(false);
        dialog.setTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * The listener is non-null here because the handlers are attached only inside the null check;
     * the confirm value is an empty string.
     */
    public static void onPushYes(DialogActionListener2 listener, View view) {
        listener.clickConfirm("");
    }

    public static void onPushNo(DialogActionListener2 listener, View view) {
        listener.clickCancel();
    }
}
