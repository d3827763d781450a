/*
 * Binds one help-center common-question item into a list row and opens its answer page when the
 * row is tapped. The list code calls setLastView to hide the divider on the final row, and
 * bindData to fill the icon and title. The click listener debounces the tap, records a statistic,
 * checks connectivity, and only then launches the question URL.
 */
package com.module.suggestions.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.ideal.element.R;
import com.module.suggestions.mvp.entity.QjHelperQuestionBean;

import java.util.List;

import unnamed.ActivityLauncher;
import unnamed.ClickGuard;
import unnamed.ImageLoader4;
import unnamed.ToastHelper;

/**
 * 描述：常见问题
 */
public class QjCommonQuestionHolder extends CommItemHolder<QjHelperQuestionBean> {
    private final FragmentActivity mContext;
    private final View itemView;

    public QjCommonQuestionHolder(FragmentActivity context, @NonNull View itemView) {
        super(itemView);
        this.mContext = context;
        this.itemView = itemView;
    }

    @Override
    public void setLastView(boolean isLast) {
        // Only the last row loses its divider. The else branch restores it because a recycled view
        // may still carry GONE from an earlier last position.
        if (isLast) {
            itemView.findViewById(R.id.common_question_line).setVisibility(View.GONE);
        } else {
            itemView.findViewById(R.id.common_question_line).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindData(QjHelperQuestionBean item, List<Object> payloads) {
        super.bindData(item, payloads);
        if (item == null) {
            return;
        }
        ImageView iconIv = itemView.findViewById(R.id.common_question_icon);
        // TextUtils.isEmpty treats null as empty, so a missing icon URL skips the load and leaves
        // the ImageView as it was.
        if (!TextUtils.isEmpty(item.getIconUrl())) {
            ImageLoader4.load(mContext, iconIv, item.getIconUrl());
        }

        TextView titleTv = itemView.findViewById(R.id.common_question_title);
        titleTv.setText(item.getQuestionTitle());

        // The listener is reassigned on every bind and captures this item, so a recycled row opens
        // the question it currently shows.
        itemView.findViewById(R.id.common_question_root).setOnClickListener(v -> {
            Tracker.onClick(v);
            //防快速点击
            if (ClickGuard.isFastClick()) {
                return;
            }
            // The statistic is recorded after the fast-click check but before the network check,
            // so a tap made while offline is still counted.
            QjStatisticHelper.helpCenterClick(item.getQuestionTitle());
            if (!TsNetworkUtils.isNetworkAvailable(mContext)) {
                ToastHelper.showCentered(mContext.getResources()
                    .getString(R.string.toast_string_tips_no_net));
                return;
            }
            ActivityLauncher.launch(mContext, "", item.getQuestionUrl(), true);
        });
    }
}
