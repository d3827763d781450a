/*
 * Shows one news or ad item with a single large picture inside a list adapter. The constructor
 * binds the annotated views and then sizes the big image. setData runs for each item: it loads the
 * picture, fills the time, title, source and ad-related views through inherited helpers, and
 * attaches click listeners. The close icon reports the holder's current position to
 * adCloseListener. Clicks on the row and on the creative text go to inherited click actions along
 * with the bound item.
 */
package com.module.weathernews.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.ideal.element.R;
import com.module.weathernews.adapter.QjInfoNewsAdapter;
import com.module.weathernews.bean.QjInfoItemBean;

import unnamed.ButterKnifeBinder;
import unnamed.CenterCropTransform;
import unnamed.DateUtils4;
import unnamed.ImageRequestOptions;
import unnamed.RoundCornerTransform;
import unnamed.ScreenUtils;
import unnamed.StringDecoder;

/**
 * <pre>
 *     desc   : 一张大图
 *
 * </pre>
 */
public class QjNewsBigPicHolder extends QjBaseViewHolder {

  public QjInfoNewsAdapter adapter;
  @BindView(R.id.tv_title)
  public TextView tvTitle;
  @BindView(R.id.iv_big_img)
  public ImageView ivBigImg;
  @BindView(R.id.tv_source)
  public TextView tvSource;
  @BindView(R.id.tv_creative_content)
  public TextView tvCreativeContent;
  @BindView(R.id.ll_info_stream_root)
  public LinearLayout llItem;
  @BindView(R.id.tv_ad_identity)
  public TextView tvAdIdentity;
  @BindView(R.id.tv_gtime)
  public TextView tvGtime;
  @BindView(R.id.tv_see_count)
  public TextView tvSeeCount;
  @BindView(R.id.iv_ad_close)
  public ImageView ivAdClose;

  /**
   * Center-crops, then rounds corners by 5dp converted to pixels, and is reused for every load in
   * this holder; itemView is already set here because field initializers run after the super
   * constructor call.
   */
  public ImageRequestOptions requestOptions = new ImageRequestOptions()
      .transform(new CenterCropTransform(), new RoundCornerTransform(ScreenUtils.dpToPxInt(itemView.getContext(), 5.0F)));

  /**
   * Updated on every setData, so the close listener, which reads it at click time, reports the
   * latest bound position rather than the one current when the listener was created.
   */
  private int currentPos;

  public QjNewsBigPicHolder(@NonNull View itemView, QjInfoNewsAdapter adapter) {
    super(itemView);
    this.adapter = adapter;
    ButterKnifeBinder.bind(this, itemView);

    // Must run after binding, since ivBigImg is only assigned by the bind call; 20dp is passed
    // after conversion to pixels.
    setOneImageLayoutParams178ForNormal(ivBigImg, itemView.getContext(), ScreenUtils.dpToPxInt(itemView.getContext(), 20.0F));
  }


  public void setData(QjInfoItemBean infoItemBean, int pos, boolean isVideoAuthor) {
    this.currentPos = pos;
    // Attached before the null-item check, so even a null item still refreshes the position the
    // close click reports.
    if (ivAdClose != null) {
      ivAdClose.setOnClickListener(v -> {
        Tracker.onClick(v);
        if (adCloseListener != null) {
          adCloseListener.onAdClose(currentPos);
        }
      });
    }
    if (infoItemBean == null) {
      return;
    }

    // Loads a tenth-size thumbnail first, then the full image, cross-fading in and applying the
    // shared crop and corner options.
    com.bumptech.glide.Glide.with(itemView.getContext()).load(infoItemBean.getImage_url()).transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade()).apply(requestOptions).thumbnail(0.1f)
        .into(ivBigImg);

    if (tvGtime != null) {
      tvGtime.setText(DateUtils4.formatTime(infoItemBean.getUpdate_time()));
    }

    setViewData(infoItemBean, tvTitle, tvCreativeContent, tvSource, StringDecoder.decode(new byte[]{}, new byte[]{}));
    setAdLayoutShow(infoItemBean, tvAdIdentity, tvCreativeContent, tvSeeCount, ivAdClose);

    llItem.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Tracker.onClick(v);
        itemClickAction(infoItemBean, v);
      }
    });
    tvCreativeContent.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Tracker.onClick(v);
        creativeViewClickAction(infoItemBean, tvCreativeContent);
      }
    });

  }
}
