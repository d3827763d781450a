/*
 * Binds one video news item into a list row: title, source, formatted update time, a cover image
 * with rounded corners loaded through Glide, and a minutes-and-seconds duration label. The
 * constructor binds the views through ButterKnifeBinder and keeps the adapter. setData runs on
 * every bind and replaces both click listeners each time. A row click reports a statistic built
 * from the current page id and tab name, then passes the bean to itemClickActionTwo. The cover's
 * size comes from setOneImageLayoutParams178, which takes its width from the screen and its height
 * from a fixed ratio.
 */
package com.module.weathernews.holders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.ideal.element.R;
import com.module.weathernews.adapter.QjInfoNewsAdapter;
import com.module.weathernews.bean.QjInfoItemBean;

import unnamed.ButterKnifeBinder;
import unnamed.CenterCropTransform;
import unnamed.DateUtils4;
import unnamed.ImageRequestOptions;
import unnamed.RoundCornerTransform;
import unnamed.ScreenUtils;
import unnamed.ScreenUtils2;
import unnamed.StringDecoder;
import unnamed.TabPageTracker;

public class QjNewsVideoHolder extends QjBaseViewHolder {
    @BindView(R.id.info_video_rlyt)
    public ConstraintLayout videoRlyt;
    @BindView(R.id.info_video_image)
    public ImageView videoImage;
    @BindView(R.id.info_video_title)
    public TextView videoTitle;
    @BindView(R.id.info_video_btom_author)
    public TextView videoAuthor;

    @BindView(R.id.tv_gtime)
    public TextView tvGtime;
    @BindView(R.id.tv_times)
    public TextView tvTimes;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;
    public QjInfoNewsAdapter adapter;
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Rebuilt on every setData call rather than once per holder.
     */
    public ImageRequestOptions requestOptions;

    public QjNewsVideoHolder(Context context, @NonNull View itemView, QjInfoNewsAdapter adapter) {
        super(itemView);
        ButterKnifeBinder.bind(this, itemView);
        this.adapter = adapter;
    }

    public void setData(QjInfoItemBean bean, int position, boolean isSelect) {
        if (bean == null) {
            return;
        }
        // The image is centre-cropped first and then rounded to a 5 dp radius. One default
        // drawable serves as placeholder, error and fallback, so every non-loaded state looks the
        // same.
        requestOptions = new ImageRequestOptions()
                .transform(new CenterCropTransform(), new RoundCornerTransform(ScreenUtils.dip2px(itemView.getContext(), 5)))
                .placeholder(R.drawable.qj_common_img_default_corner_5)
                .error(R.drawable.qj_common_img_default_corner_5)
                .fallback(R.drawable.qj_common_img_default_corner_5);
        videoTitle.setText(bean.getTitle());
        videoAuthor.setText(bean.getSource());
        tvGtime.setText(DateUtils4.formatTime(bean.getUpdate_time()));
        // The cover is resized on every bind, with 20 dp subtracted from the screen width.
        setOneImageLayoutParams178(videoImage, (int) (ScreenUtils2.dpToPx(itemView.getContext(), 20)));

        String imgUrl = bean.getImage_url();
        // No Glide request is made for a null or empty URL.
        if (imgUrl != null && !imgUrl.isEmpty()) {
            // Every occurrence of one decoded substring is replaced with another decoded string
            // before the URL is loaded.
            if (imgUrl.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                imgUrl = imgUrl.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            Glide.with(itemView.getContext()).load(imgUrl).apply(requestOptions).into(videoImage);
        }
        // Example: a duration of 125 gives second 5 and minute 2. Each part under 10 gets a
        // decoded prefix, and the two parts are joined by a decoded separator. Hours are not split
        // out, so 3725 gives minute 62.
        int second = bean.getDuration() % 60;
        int minute = (bean.getDuration() - second) / 60;
        String minuteText = minute < 10 ? StringDecoder.decode(new byte[]{}, new byte[]{}) + minute : "" + minute;
        String secondText = second < 10 ? StringDecoder.decode(new byte[]{}, new byte[]{}) + second : "" + second;
        tvTimes.setText(minuteText + StringDecoder.decode(new byte[]{}, new byte[]{}) + secondText);

        // The listener captures the bean from this bind, so a recycled row always acts on the item
        // it last displayed.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                QjStatisticHelper.infoClick(QjPageId.getInstance().getPageId(), TabPageTracker.getTabName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                itemClickActionTwo(bean, v, true);
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
            }
        });
    }

    /**
     * Width is the screen width minus padding, and height is width * 386 / 680 with integer
     * truncation. Example: 1080 px minus 60 gives w 1020 and h 579. The view must already hold
     * MarginLayoutParams from its parent, otherwise the cast throws.
     */
    public void setOneImageLayoutParams178(View view, int padding) {
        if (view == null) return;
        int w = (int) (ScreenUtils2.getScreenWidth(itemView.getContext()) - padding);
        int h = w * 386 / 680;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.height = h;
        layoutParams.width = w;
        view.setLayoutParams(layoutParams);
    }
}
