/*
 * Builds and shows a dialog from the not-installed layout with close and commit buttons and a
 * message whose characters 1 to 6 are colored. Close only dismisses the dialog; commit dismisses
 * it and then calls callback.onCommit when the callback is non-null.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.ideal.element.R;

/**
 * 微信未安装提示对话框
 */
public class WxNotInstallDialogs {

    public static void showNotInstallDialog(Context context, DialogCallback2 callback) {
        CommonDialog dlg = new CommonDialog(context, R.layout.qj_dialog_not_install_wx);
        View root = dlg.getDialogView();

        View close = root.findViewById(R.id.not_install_close);
        close.setOnClickListener(v -> {
            Tracker.onClick(v);
            dlg.dismiss();
        });

        View commit = root.findViewById(R.id.not_install_commit);
        commit.setOnClickListener(v -> {
            Tracker.onClick(v);
            dlg.dismiss();
            if (callback != null) callback.onCommit();
        });

        TextView content = (TextView) root.findViewById(R.id.not_install_content);
        String line = StringDecoder.decode(new byte[]{}, new byte[]{});
        SpannableStringBuilder ssb = new SpannableStringBuilder(line);
        int color = context.getResources().getColor(R.color.color_order_continue);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        // The span covers indices 1 through 6 (the end index 7 is excluded), so the message must
        // be at least 7 characters long or setSpan throws IndexOutOfBoundsException.
        ssb.setSpan(span, 1, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setText(ssb);

        dlg.setTouchOutside(false);
        dlg.setCancel(false);
        dlg.show();
    }
}
