/*
 * Binds one entry of the user's feedback list, showing its content, last modified time and a
 * status badge, and opens that entry's detail screen on tap. setLastView hides the divider on the
 * final row. bindData picks the badge text and background from the status fields. The click
 * listener debounces the tap and checks connectivity before launching QjFeedbackDetailActivity
 * with the entry's id.
 */
package com.module.suggestions.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.ideal.element.R;
import com.module.suggestions.mvp.entity.QjFeedbackListBean;
import com.module.suggestions.ui.activity.QjFeedbackDetailActivity;

import java.util.List;

import unnamed.ClickGuard;
import unnamed.ToastHelper;

/**
 * 描述：问题反馈列表
 */

public class QjFeedbackListHolder extends CommItemHolder<QjFeedbackListBean> {

    private final FragmentActivity mContext;
    private final View itemView;

    public QjFeedbackListHolder(FragmentActivity context, @NonNull View itemView) {
        super(itemView);
        this.mContext = context;
        this.itemView = itemView;
    }

    @Override
    public void setLastView(boolean isLast) {
        // The else branch restores the divider because a recycled view may still carry GONE from
        // an earlier last position.
        if (isLast) {
            itemView.findViewById(R.id.item_feedback_line).setVisibility(View.GONE);
        } else {
            itemView.findViewById(R.id.item_feedback_line).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindData(QjFeedbackListBean item, List<Object> payloads) {
        super.bindData(item, payloads);
        if (item == null) {
            return;
        }

        TextView contentTv = itemView.findViewById(R.id.item_feedback_content);
        contentTv.setText(item.getContent());

        TextView timeTv = itemView.findViewById(R.id.item_feedback_time);
        timeTv.setText(item.getModifyTime());

        TextView statusTv = itemView.findViewById(R.id.item_feedback_status);
        // Status 0 shows the doing text on an orange badge, and hasClosed is not consulted in that
        // case. Any non-zero status is split by hasClosed: closed gives gray, otherwise the done
        // text on green. Example: status 1 with hasClosed false shows done on green.
        if (item.getStatus() == 0) {
            statusTv.setText(R.string.feedback_status_doing);
            statusTv.setBackground(mContext.getResources().getDrawable(R.drawable.qj_feedback_bg_button_orange));
        } else {
            if (item.hasClosed()) {
                statusTv.setText(R.string.feedback_status_closed);
                statusTv.setBackground(mContext.getResources().getDrawable(R.drawable.qj_feedback_bg_button_gray));
            } else {
                statusTv.setText(R.string.feedback_status_done);
                statusTv.setBackground(mContext.getResources().getDrawable(R.drawable.qj_feedback_bg_button_green));
            }
        }

        // The listener is reassigned on each bind and captures this item, so a recycled row opens
        // the entry it currently shows.
        itemView.findViewById(R.id.item_feedback_root).setOnClickListener(v -> {
            Tracker.onClick(v);
            //防快速点击
            if (ClickGuard.isFastClick()) {
                // A fast repeat tap returns here, before the network check, so it neither toasts
                // nor opens a second detail screen.
                return;
            }
            if (!TsNetworkUtils.isNetworkAvailable(mContext)) {
                ToastHelper.showCentered(mContext.getResources()
                    .getString(R.string.toast_string_tips_no_net));
                return;
            }
            // Only the item's id is passed to the detail screen.
            QjFeedbackDetailActivity.Companion.startActivity(mContext, item.getId());
        });
    }
}
