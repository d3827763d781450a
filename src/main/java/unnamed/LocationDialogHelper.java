/*
 * Builds the dialogs shown while a location is being found and when finding it fails. The loading
 * dialog plays a looping Lottie animation and stays up until the caller dismisses the dialog it
 * returns. The error dialog chooses its message and main button by whether the network is
 * connected. Each button click dismisses the dialog, notifies the optional DialogListener, then
 * logs a statistics click.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.component.statistic.helper.QjStatisticHelper;
import com.ideal.element.R;

public class LocationDialogHelper {

    // 加载定位的动画弹窗
    public static CommonDialog showLoadingDialog(Context context) {
        CommonDialog loadingDialog = ((Activity) context) != null ? new CommonDialog(context, R.layout.qj_dialog_location_loading) : null;
        LottieAnimationView lottieView = (LottieAnimationView) loadingDialog.getView(R.id.lottie_view_location);
        // INFINITE keeps the animation looping for as long as the dialog is shown.
        lottieView.setRepeatCount(LottieDrawable.INFINITE);
        LottieHelper lottieHelper = new LottieHelper(lottieView);
        lottieHelper.setImagesFolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        lottieHelper.playAnimation(context, null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Together with the next two calls this blocks outside-touch and cancel dismissal, so only
        // the caller's dismiss on the returned dialog closes it.
        loadingDialog.setStandardWidth(false);
        loadingDialog.setTouchOutside(false);
        loadingDialog.setCancel(false);
        loadingDialog.show();
        return loadingDialog;
    }

    // 加载定位失败的弹窗提示和引导功能
    public static CommonDialog showErrorDialog(Context context, DialogListener dialogListener) {
        CommonDialog dialog = new CommonDialog(context, R.layout.qj_dialog_location_error);
        // Only an Activity context supplies a window; other contexts skip setWindow and still show
        // the dialog.
        if (context instanceof Activity)
            dialog.setWindow(((Activity) context).getWindow());
        // When connected, the failure isn't blamed on the network and the main button retries.
        // When offline, the text asks the user to open settings and the button calls
        // clickOpenSetting instead.
        if (NetworkUtils3.isNetworkConnected(context)) {
            dialog.setText(R.id.text_tips, context.getResources().getString(R.string.xt_location_error_tips));
            dialog.setText(R.id.yes, context.getResources().getString(R.string.xt_location_retry_tips));
            dialog.setOnClickListener(R.id.yes, view -> onRetryClick(dialog, dialogListener, context, view));
        } else {
            dialog.setText(R.id.text_tips, context.getResources().getString(R.string.xt_location_error_network_tips));
            dialog.setText(R.id.yes, context.getResources().getString(R.string.xt_location_opensetting_tips));
            dialog.setOnClickListener(R.id.yes, view -> onOpenSettingClick(dialog, dialogListener, context, view));
        }

        // The cancel button is wired the same way in both branches.
        dialog.setOnClickListener(R.id.no, view -> onCancelClick(dialog, dialogListener, view));
        dialog.show();
        return dialog;
    }

    public static void onCancelClick(CommonDialog dialog, DialogListener dialogListener, View view) {
        // Dismissing first closes the dialog whether or not a listener was given; the listener may
        // be null.
        dialog.dismiss();
        if (dialogListener != null)
            dialogListener.clickCancel();

        QjStatisticHelper.dialogClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void onOpenSettingClick(CommonDialog dialog, DialogListener dialogListener, Context context, View view) {
        dialog.dismiss();
        if (dialogListener != null)
            dialogListener.clickOpenSetting();

        // The event is labelled with the button's visible text, so it matches what the user
        // tapped.
        QjStatisticHelper.dialogClick(context.getResources().getString(R.string.xt_location_opensetting_tips), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void onRetryClick(CommonDialog dialog, DialogListener dialogListener, Context context, View view) {
        dialog.dismiss();
        if (dialogListener != null)
            dialogListener.clickRetry();

        // Uses the same retry text that the connected branch put on the button.
        QjStatisticHelper.dialogClick(context.getResources().getString(R.string.xt_location_retry_tips), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
