/*
 * Shows one thumbnail in the horizontal image strip of a feedback message and opens it full screen
 * on tap. bindData loads the URL through the GIF-capable loader with a center-crop transform and
 * an 8 dp rounded-corner transform. setLastView spaces the thumbnails with a 10 dp right margin
 * and removes it from the last one.
 */
package com.module.suggestions.ui.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.ideal.element.R;
import com.module.suggestions.mvp.entity.QjImageBean;
import com.module.suggestions.ui.activity.QjImageLargeActivity;

import java.util.List;

import unnamed.CenterCropTransform;
import unnamed.ImageLoader4;
import unnamed.ImageRequestOptions;
import unnamed.RoundCornerTransform;
import unnamed.ScreenUtils;

/**
 * 描述：问题反馈详情图片
 */

public class QjFeedbackDetailImageHolder extends CommItemHolder<QjImageBean> {

    private final FragmentActivity mContext;
    private final View itemView;

    public QjFeedbackDetailImageHolder(FragmentActivity context, @NonNull View itemView) {
        super(itemView);
        this.mContext = context;
        this.itemView = itemView;
    }

    @Override
    public void setLastView(boolean isLast) {
        // The margin is set on the ImageView itself, so its layout params must be
        // MarginLayoutParams or the cast throws ClassCastException.
        View rootView = itemView.findViewById(R.id.feedback_detail_image_icon);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) rootView.getLayoutParams();
        if (isLast) {
            marginLayoutParams.rightMargin = ScreenUtils.dpToPx(mContext, 0.0F);
        } else {
            // The else branch is needed because a recycled view may hold the 0 dp margin from an
            // earlier last position.
            marginLayoutParams.rightMargin = ScreenUtils.dpToPx(mContext, 10.0F);
        }
        rootView.setLayoutParams(marginLayoutParams);
    }

    @Override
    public void bindData(QjImageBean item, List<Object> payloads) {
        super.bindData(item, payloads);
        if (item == null) {
            return;
        }

        ImageView imageView = itemView.findViewById(R.id.feedback_detail_image_icon);

        RoundCornerTransform roundCornerTransform = new RoundCornerTransform(ScreenUtils.dpToPx(mContext, 8.0F));
        ImageRequestOptions requestOptions =
            new ImageRequestOptions().transform(new CenterCropTransform(), roundCornerTransform);

        ImageLoader4.loadGif(mContext, imageView, item.getUrl(), requestOptions);

        // The listener captures the bound item and passes its URL to QjImageLargeActivity. Unlike
        // the list holders, it runs no fast-click or network check.
        imageView.setOnClickListener(v -> {
            Tracker.onClick(v);
            QjImageLargeActivity.Companion.startActivity(mContext, item.getUrl());
        });
    }
}
