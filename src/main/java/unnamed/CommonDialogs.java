/*
 * Builds and shows the app's centred confirmation dialogs (visitor exit, bound account, logoff
 * with a second confirmation, protocol agreement and exit), each from its own layout, with parts
 * of the text coloured through spans. All show methods share the static currentDialog. Each one
 * first calls dismissCurrent and then stores its new dialog there, so opening one closes the
 * tracked dialog if it is still showing. Button handlers dismiss the dialog before calling the
 * DialogActionListener. The logoff flow chains two dialogs and ends by sending a logoff request
 * through QjUserService.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.comm.widget.dialog.BaseCenterDialogLife;
import com.ideal.element.R;
import com.service.user.QjUserService;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

//通用弹窗
public class CommonDialogs {

    /**
     * Last dialog opened by a show method here. dismissCurrent clears it only when that dialog is
     * still showing, so a dialog closed some other way stays referenced until the next show call
     * replaces it.
     */
    public static Dialog currentDialog = null;
    public static final String defaultText = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Wired only when ds is non-null, so ds is never null here. The view argument is unused.
     */
    public static void onVisitorExitConfirm(CommonDialog dialog, DialogActionListener ds, View view) {
        dialog.dismiss();
        ds.clickConfirm();
    }

    public static void onCancelClick(CommonDialog dialog, DialogActionListener ds, View view) {
        dialog.dismiss();
        ds.clickCancel();
    }

    /**
     * Any exception from isShowing or dismiss is printed and swallowed, leaving currentDialog
     * unchanged, so the caller always goes on to open its new dialog.
     */
    public static void dismissCurrent() {
        try {
            if (currentDialog != null && currentDialog.isShowing()) {
                currentDialog.dismiss();
                currentDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With a null ds, neither button gets a listener from this method.
     */
    public static void showVisitorExitDialog(FragmentActivity fragmentActivity, DialogActionListener ds) {
        dismissCurrent();

        CommonDialog dialog = new BaseCenterDialogLife(fragmentActivity, R.layout.qj_dialog_visitor_exit_layout);
        currentDialog = dialog;
        TextView descTx = (TextView) dialog.getChildView(R.id.os_dialog_desc);

        // The text is trimmed before the span is applied, so offsets count from the first
        // non-blank character.
        SpannableStringBuilder style = new SpannableStringBuilder(descTx.getText().toString().trim());
        ForegroundColorSpan red = new ForegroundColorSpan(fragmentActivity.getResources().getColor(R.color.color_ff3355));
        // Characters 8 to 21 (end exclusive) take the color_ff3355 colour. The trimmed text must
        // be at least 22 characters long, or setSpan throws before show is reached.
        style.setSpan(red, 8, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        descTx.setText(style);

        if (ds != null) {
            dialog.setOnClickListener(R.id.os_yes, it -> CommonDialogs.onVisitorExitConfirm(dialog, ds, it));
            dialog.setOnClickListener(R.id.os_no, it -> CommonDialogs.onCancelClick(dialog, ds, it));
        }
        dialog.show();
    }

    /**
     * Same steps as the visitor exit dialog, but only os_yes is wired and the coloured range is
     * characters 4 to 7, so the trimmed text needs at least 8 characters.
     */
    public static void showWechatBoundDialog(FragmentActivity fragmentActivity, DialogActionListener ds) {
        dismissCurrent();
        CommonDialog dialog = new BaseCenterDialogLife(fragmentActivity, R.layout.qj_dialog_wechat_has_bound);
        currentDialog = dialog;
        TextView descTx = (TextView) dialog.getChildView(R.id.os_dialog_desc);

        SpannableStringBuilder style = new SpannableStringBuilder(descTx.getText().toString().trim());
        ForegroundColorSpan red = new ForegroundColorSpan(fragmentActivity.getResources().getColor(R.color.color_ff3355));
        style.setSpan(red, 4, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        descTx.setText(style);

        if (ds != null) {
            dialog.setOnClickListener(R.id.os_yes, it -> CommonDialogs.onWechatBoundConfirm(dialog, ds, it));
        }
        dialog.show();
    }

    public static void onWechatBoundConfirm(CommonDialog dialog, DialogActionListener ds, View view) {
        dialog.dismiss();
        ds.clickConfirm();
    }

    /**
     * srcText is compiled as a regular expression, so characters such as '.' or '(' act as regex
     * syntax. Every match gets the theme tips colour; for example, a pattern matching twice yields
     * two spans. With no match, the same text is set back as a SpannableStringBuilder.
     */
    public static void highlightText(Context context, String srcText, TextView targetTv) {
        String allText = targetTv.getText().toString();
        SpannableStringBuilder spannableString = new SpannableStringBuilder(allText);

        // pattern格式
        Pattern pattern = Pattern.compile(srcText);

        // The matcher reads the builder directly. setSpan only adds spans and leaves the
        // characters alone, so match positions stay valid inside the loop.
        Matcher matcher = pattern.matcher(spannableString);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();

            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.app_theme_tips_color));

            spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        targetTv.setText(spannableString);
    }


    /**
     * First logoff step: os_yes only closes this dialog, while os_no opens the second step. If
     * highlighting fails, for example on a failed cast, the error is printed and the dialog still
     * shows.
     */
    public static CommonDialog showLogoffDialog(Context context) {
        dismissCurrent();

        CommonDialog dialog = new CommonDialog(context, R.layout.qj_dialog_logoff_layout);
        currentDialog = dialog;
        try {
            TextView childView = (TextView) dialog.getChildView(R.id.os_dialog_desc);
            highlightText(context, StringDecoder.decode(new byte[]{}, new byte[]{}), childView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        dialog.setOnClickListener(R.id.os_yes, v -> CommonDialogs.dismissDialog(dialog, v));

        dialog.setOnClickListener(R.id.os_no, v -> CommonDialogs.openEnsureDialog(context, dialog, v));

        dialog.show();
        return dialog;
    }

    public static void dismissDialog(CommonDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * This dialog is still the tracked one, so dismissCurrent inside showLogoffEnsureDialog has
     * already closed it. The later dismiss covers the case where currentDialog pointed elsewhere.
     */
    public static void openEnsureDialog(Context context, CommonDialog dialog, View view) {
        showLogoffEnsureDialog(context);
        dialog.dismiss();
    }

    public static CommonDialog showLogoffEnsureDialog(Context context) {
        dismissCurrent();
        CommonDialog dialog = new CommonDialog(context, R.layout.qj_dialog_logoff_ensure_layout);
        currentDialog = dialog;
        try {
            TextView childView = (TextView) dialog.getChildView(R.id.os_dialog_desc);
            highlightText(context, StringDecoder.decode(new byte[]{}, new byte[]{}), childView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        dialog.setOnClickListener(R.id.os_yes, v -> CommonDialogs.dismissEnsureDialog(dialog, v));

        dialog.setOnClickListener(R.id.os_no, v -> CommonDialogs.restartApp(context, dialog, v));

        dialog.show();
        return dialog;
    }

    public static void dismissEnsureDialog(CommonDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * The dialog is dismissed at once, without waiting for the logoff result. When requestLogoff
     * calls back, the boolean is ignored and the app's package name is passed to
     * ShellCommand.execCommand.
     */
    public static void restartApp(Context context, CommonDialog dialog, View view) {

        ServiceLocator.getInstance().getService(QjUserService.class).requestLogoff(new BooleanCallback() {
            @Override
            public void onResult(boolean isVisitor) {
                ShellCommand.execCommand(context.getApplicationContext().getPackageName());
            }
        });
        dialog.dismiss();
    }

    /**
     * The agreement links in the description are set up whether or not ds exists, and each link
     * click reaches ds only when it is non-null. The buttons are wired only when ds exists.
     */
    public static CommonDialog showProtocolDialog(Context context, DialogActionListener ds) {
        dismissCurrent();
        CommonDialog dialog = new CommonDialog(context, R.layout.qj_dialog_protocal_layout);
        currentDialog = dialog;
        try {
            TextView childView = (TextView) dialog.getChildView(R.id.os_dialog_desc);

            AgreementSpanHelper.highlightAgreement(childView, new ProtocolClickListener() {
                @Override
                public void onFirstLinkClick() {
                    if (ds != null) {
                        ds.onFirstLinkClick();
                    }
                }

                @Override
                public void onSecondLinkClick() {
                    if (ds != null) {
                        ds.onSecondLinkClick();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (ds != null) {
            dialog.setOnClickListener(R.id.os_yes, new CommonDialog.ButtonClickListener() {
                @Override
                public void buttonClick(View it) {
                    dialog.dismiss();
                    ds.clickConfirm();
                }
            });

            dialog.setOnClickListener(R.id.os_no, new CommonDialog.ButtonClickListener() {
                @Override
                public void buttonClick(View it) {
                    dialog.dismiss();
                    ds.clickCancel();
                }
            });
        }
        dialog.show();
        return dialog;
    }


    /**
     * Plain dialog with no text styling. It returns the dialog so callers can dismiss it
     * themselves.
     */
    public static CommonDialog showExitDialog(Context context, DialogActionListener ds) {
        dismissCurrent();
        CommonDialog dialog = new CommonDialog(context, R.layout.qj_dialog_exit_layout);
        currentDialog = dialog;

        if (ds != null) {
            dialog.setOnClickListener(R.id.os_yes, new CommonDialog.ButtonClickListener() {
                @Override
                public void buttonClick(View it) {
                    dialog.dismiss();
                    ds.clickConfirm();
                }
            });

            dialog.setOnClickListener(R.id.os_no, new CommonDialog.ButtonClickListener() {
                @Override
                public void buttonClick(View it) {
                    dialog.dismiss();
                    ds.clickCancel();
                }
            });
        }

        dialog.show();
        return dialog;
    }

}
