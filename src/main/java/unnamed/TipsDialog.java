/*
 * Shows a two-button tips dialog whose title and button texts can be replaced through the setters.
 * onCreate reads them once, and a null or empty value keeps the layout's own text. Each button
 * reports the click to Tracker, dismisses the dialog and then calls the matching ButtonListener
 * method when a listener is set.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.applog.tracker.Tracker;
import com.ideal.element.R;

public final class TipsDialog extends Dialog {
    public String dialogTitle;
    public String ensureText;
    public String cancelText;


    public TipsDialog.ButtonListener listener;

    public interface ButtonListener {
        void onCancel();

        void onConfirm();
    }

    /**
     * Takes effect only if called before onCreate, which for a Dialog runs when it is first
     * created or shown.
     */
    public void setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
    }

    public void setEnsureText(String ensureText) {
        this.ensureText = ensureText;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    /**
     * Read at click time, so the listener can be set or swapped even after the dialog is showing.
     */
    public void setListener(TipsDialog.ButtonListener listener) {
        this.listener = listener;
    }


    public TipsDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tips);

        TextView tvTitle = findViewById(R.id.tv_tip_title);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_ensure);

        if (!TextUtils.isEmpty(dialogTitle)) {
            tvTitle.setText(dialogTitle);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            tvCancel.setText(cancelText);
        }

        if (!TextUtils.isEmpty(ensureText)) {
            tvConfirm.setText(ensureText);
        }


        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Tracker.onClick(it);
                // Dismissal comes before the callback, so onCancel runs with the dialog already
                // closing.
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Tracker.onClick(it);
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }

}
