/*
 * Feed holder for a large-image ad row backed by an ad SDK's IBasicCPUData. setData fills in
 * title, source, time and one image, wires a delete button that hides the row's content, and
 * registers the item view with the ad data so it can respond to interaction. Its callbacks only
 * write log lines.
 */
package com.module.weathernews.holders;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.bytedance.applog.tracker.Tracker;
import com.ideal.element.R;
import com.module.weathernews.adapter.QjInfoNewsAdapter;
import com.module.weathernews.bean.QjInfoItemBean;

import java.util.ArrayList;

import unnamed.DateUtils4;
import unnamed.ImageRequestOptions;
import unnamed.ButterKnifeBinder;
import unnamed.ScreenUtils;
import unnamed.StringDecoder;
import unnamed.ScreenUtils2;
import unnamed.RoundCornerTransform;
import unnamed.ListWrapper;
import unnamed.ViewAnimator;
import unnamed.CenterCropTransform;

public class QjBqtAdBigPicHolder extends QjBaseViewHolder {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Hides the base class's field of the same name; the inherited two-argument loadImageView
     * reads the base field, so the options built in setData are not the ones applied to
     * videoImage.
     */
    public ImageRequestOptions requestOptions;
    /**
     * Stored from the constructor; nothing in this holder reads it.
     */
    public QjInfoNewsAdapter adapter;

    @BindView(R.id.info_video_title)
    public TextView videoTitle;
    @BindView(R.id.info_video_btom_author)
    public TextView videoAuthor;
    @BindView(R.id.tv_gtime)
    public TextView tvGtime;

    @BindView(R.id.info_video_image)
    public ImageView videoImage;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;
    @BindView(R.id.info_video_rlyt)
    public ConstraintLayout videoRlyt;

    @BindView(R.id.v_parent)
    public LinearLayout v_parent;

    public QjBqtAdBigPicHolder(Context context, @NonNull View itemView, QjInfoNewsAdapter adapter) {
        super(itemView);
        // Binds the @BindView fields from itemView; setData dereferences them, so this must finish
        // before any bind.
        ButterKnifeBinder.bind(this, itemView);
        this.adapter = adapter;
    }

    public void setData(QjInfoItemBean itemBean, int position, boolean isNightMode) {
        if (itemBean == null) {
            return;
        }

        // Rebuilt on every bind with center crop and 5dp rounded corners plus the 5dp placeholder
        // for loading, error and null URL.
        requestOptions = new ImageRequestOptions()
                .transformCorners(
                        new CenterCropTransform(),
                        new RoundCornerTransform(ScreenUtils.dpToPx(itemView.getContext(), 5.0f)))
                .placeholder(R.drawable.qj_common_img_default_corner_5)
                .error(R.drawable.qj_common_img_default_corner_5)
                .fallback(R.drawable.qj_common_img_default_corner_5);

        // Made visible on every bind because the delete listener passes v_parent to
        // ViewAnimator.hide, and a recycled holder would otherwise carry that state to a new item.
        v_parent.setVisibility(View.VISIBLE);
        videoTitle.setText(itemBean.getTitle());
        videoAuthor.setText(itemBean.getSource());
        tvGtime.setText(DateUtils4.formatTime(itemBean.getUpdate_time()));

        // Prefers the first entry of image_urls and falls back to the single image_url when the
        // list is empty.
        if (!ListWrapper.isEmpty(itemBean.getImage_urls())) {
            String url = itemBean.getImage_urls().get(0);
            loadImageView(videoImage, url);
        } else {
            String url = itemBean.getImage_url();
            loadImageView(videoImage, url);
        }
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the tap to Tracker before hiding the content.
                Tracker.onClick(view);
                ViewAnimator.hide(v_parent);
            }
        });

        // The whole item view is the only click view, so a tap anywhere on the row counts as
        // interaction with the ad.
        ArrayList<View> clickViews = new ArrayList<>();
        //传入信息流子样式布局
        clickViews.add(itemView);

        IBasicCPUData iBasicCPUData = itemBean.getIBasicCPUData();
        if (iBasicCPUData != null) {
            // Skipped when the item carries no ad data, so rows without it get no ad interaction
            // handling.
            iBasicCPUData.registerViewForInteraction(videoTitle, clickViews, null, new IBasicCPUData.CpuNativeStatusCB() {
                @Override
                public void onAdStatusChanged(String appPackage, int appStatus) {
                    // Every callback here only logs; none changes the views or notifies the
                    // adapter.
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
                            + appPackage + StringDecoder.decode(new byte[]{}, new byte[]{}) + appStatus);
                }

                @Override
                public void onNotifyPerformance(String msg) {
                    //接收到需让应用层监测上报当前实时性能数据时的回调
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
                            + msg + StringDecoder.decode(new byte[]{}, new byte[]{}) + iBasicCPUData.hashCode());
                }

                @Override
                public void onAdDownloadWindowShow() {
                    //接收到广告 下载询问弹窗 打开回调
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                //以下回调不用关注
                @Override
                public void onPrivacyClick() {
                    //接收到广告氛围click行为发生时的回调
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onPrivacyLpClose() {
                    //接收到氛围广告落地页被关闭时的回调
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onPermissionShow() {
                    //接收到权限弹框显示时的回调
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onPermissionClose() {
                    //接收到权限弹框关闭时的回调
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            });
        }
    }

    /**
     * 一张图片的广告，图片宽高比按680：386时，调用此方法
     *
     * @param view 图片
     */
    public void setOneImageLayoutParams178(View view, int margin) {
        if (view == null) {
            return;
        }
        ViewGroup.MarginLayoutParams adParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int screenWidth = (int) (ScreenUtils2.getScreenWidth(itemView.getContext()) - margin);
        adParams.width = screenWidth;
        // Multiplies before dividing to keep integer precision; a width of 1080 − 60 = 1020 gives
        // 1020 × 386 / 680 = 579.
        adParams.height = screenWidth * 386 / 680;
        view.setLayoutParams(adParams);
    }

}
