/*
 * Renders one message of a feedback conversation by choosing between an admin block and a user
 * block in the same item view. bindData shows the matching block and fills its time and content.
 * It then gives that block's horizontal RecyclerView a fresh QjFeedbackDetailImageAdapter loaded
 * with up to three image URLs split from a single string. setLastView adds a 20 dp bottom margin
 * only to the final row.
 */
package com.module.suggestions.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.holder.CommItemHolder;
import com.ideal.element.R;
import com.module.suggestions.mvp.entity.QjFeedbackDetailBean;
import com.module.suggestions.mvp.entity.QjImageBean;
import com.module.suggestions.ui.adapter.QjFeedbackDetailImageAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ScreenUtils;
import unnamed.StringDecoder;

/**
 * 描述：问题反馈详情
 */

public class QjFeedbackDetailHolder extends CommItemHolder<QjFeedbackDetailBean> {

    private final FragmentActivity mContext;
    private final View itemView;

    public QjFeedbackDetailHolder(FragmentActivity context, @NonNull View itemView) {
        super(itemView);
        this.mContext = context;
        this.itemView = itemView;
    }

    @Override
    public void setLastView(boolean isLast) {
        View rootView = itemView.findViewById(R.id.feedback_detail_root);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) rootView.getLayoutParams();
        // The else branch resets the margin to 0 because a recycled view may still hold the 20 dp
        // margin from an earlier last position.
        if (isLast) {
            marginLayoutParams.bottomMargin = ScreenUtils.dpToPx(mContext, 20.0F);
        } else {
            marginLayoutParams.bottomMargin = ScreenUtils.dpToPx(mContext, 0.0F);
        }
        rootView.setLayoutParams(marginLayoutParams);
    }

    @Override
    public void bindData(QjFeedbackDetailBean item, List<Object> payloads) {
        super.bindData(item, payloads);
        if (item == null) {
            return;
        }
        int type = item.getType();
        RecyclerView imgsRV;
        // Type 1 selects the admin block, and every other value falls to the user block. Both
        // visibilities are set on each bind because the same view is recycled between the two
        // types.
        if (type == 1) {
            itemView.findViewById(R.id.feedback_detail_admin).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.feedback_detail_user).setVisibility(View.GONE);

            TextView timeTv = itemView.findViewById(R.id.feedback_detail_admin_time);
            timeTv.setText(item.getCreateTime());

            TextView contentTv = itemView.findViewById(R.id.feedback_detail_admin_content);
            contentTv.setText(item.getContent());

            imgsRV = itemView.findViewById(R.id.feedback_detail_admin_imgs);
        } else {
            itemView.findViewById(R.id.feedback_detail_user).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.feedback_detail_admin).setVisibility(View.GONE);

            TextView timeTv = itemView.findViewById(R.id.feedback_detail_user_time);
            timeTv.setText(item.getCreateTime());

            TextView contentTv = itemView.findViewById(R.id.feedback_detail_user_content);
            contentTv.setText(item.getContent());

            imgsRV = itemView.findViewById(R.id.feedback_detail_user_imgs);
        }

        // A new adapter tied to the activity lifecycle is created and attached on every bind, even
        // when no images follow. This keeps the strip from showing a previous row's adapter.
        QjFeedbackDetailImageAdapter imageAdapter =
            new QjFeedbackDetailImageAdapter(mContext, mContext.getLifecycle());
        imgsRV.setAdapter(imageAdapter);
        imgsRV.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        if (!TextUtils.isEmpty(item.getImgUrl())) {
            // The single imgUrl string is split on the delimiter returned by StringDecoder.decode,
            // and each piece becomes one QjImageBean.
            String[] imgUrls = item.getImgUrl().split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (imgUrls != null && imgUrls.length > 0) {
                List<QjImageBean> imgList = new ArrayList<>();
                for (int i = 0; i < imgUrls.length; i++) {
                    QjImageBean imageBean = new QjImageBean(imgUrls[i]);
                    imgList.add(imageBean);
                }
                // Example: five URLs give five beans, and subList keeps indexes 0 to 2, so three
                // thumbnails are passed to the adapter.
                if (imgList.size() > 3) {
                    imgList = imgList.subList(0, 3);
                }

                imgsRV.setVisibility(View.VISIBLE);
                imageAdapter.setData(imgList);
            } else {
                imgsRV.setVisibility(View.GONE);
            }
        } else {
            // A null or empty imgUrl hides the image strip entirely.
            imgsRV.setVisibility(View.GONE);
        }
    }
}
