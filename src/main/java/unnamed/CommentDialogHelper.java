/*
 * Shows a bottom dialog that lists comments and lets the user submit a new one. The title shows
 * the list's size, the list is bound to an OsAdCommentAdapter in a vertical RecyclerView, the
 * close view dismisses the dialog, and the add view hands trimmed input to the listener.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.ui.adapter.OsAdCommentAdapter;
import com.ideal.element.R;

import java.util.List;

public class CommentDialogHelper {

    public static void showCommentDialog(Context context, List<CommentBean> list, CommentCommitListener commentCommitListener) {
        BottomDialog bottomDialog = new BottomDialog(context, R.layout.ad_yyw_view_comment, true);
        TextView textView = (TextView) bottomDialog.findViewInContent(R.id.ad_yyw_tv_comment_title);
        // The title is the comment count as text, for example a list of 3 gives "3"; list must not
        // be null.
        textView.setText(list.size() + "");
        RecyclerView recyclerView = (RecyclerView) bottomDialog.findViewInContent(R.id.ad_yyw_rv_comment_recyclerview);
        OsAdCommentAdapter adapter = new OsAdCommentAdapter();

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setData(list);

        View close = bottomDialog.findViewInContent(R.id.ad_yyw_iv_comment_spread);
        close.setOnClickListener(v -> {
            Tracker.onClick(v);
            bottomDialog.dismiss();
        });

        //投稿
        EditText editText = (EditText) bottomDialog.findViewInContent(R.id.ad_yyw_et_comment_input);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);

        // The input is made focusable, in touch mode too, before focus is requested.
        editText.requestFocus();
        View addComment = bottomDialog.findViewInContent(R.id.ad_yyw_tv_comment_add);
        addComment.setOnClickListener(v -> {
            Tracker.onClick(v);
            // The trim check rejects whitespace-only input, for example "  " is not empty but
            // trims to empty and is ignored.
            if (!TextUtils.isEmpty(editText.getText().toString()) && !TextUtils.isEmpty(editText.getText().toString().trim())) {
                if (commentCommitListener != null) {
                    // The field is cleared only when a listener exists, and this method does not
                    // add the new comment to the adapter itself.
                    commentCommitListener.addCommit(editText.getText().toString().trim());
                    editText.setText("");
                }
            }
        });
        bottomDialog.setCanceledOnTouch(false);
        bottomDialog.show();
    }

    public interface CommentCommitListener {
        void addCommit(String comment);
    }

}
