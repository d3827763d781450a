/*
 * Shows a news item with a title, source, update time and one picture in a list. setData fills the
 * text views and hides the time when isVideoAuthor is true. It uses the first entry of the image
 * list, or the single image URL when that list is empty, and loads it through the inherited
 * loadImageView. A row click records an info-click statistic with the current page id and tab
 * name, then hands the item to the inherited itemClickActionTwo.
 */
package com.module.weathernews.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.ideal.element.R;
import com.module.weathernews.adapter.QjInfoNewsAdapter;
import com.module.weathernews.bean.QjInfoItemBean;

import unnamed.ButterKnifeBinder;
import unnamed.DateUtils4;
import unnamed.ListWrapper;
import unnamed.RoundedCornersTransform;
import unnamed.ScreenUtils;
import unnamed.StringDecoder;
import unnamed.TabPageTracker;

public class QjNewsLeftPicHolder extends QjBaseViewHolder {

  public QjInfoNewsAdapter adapter;
  @BindView(R.id.tv_title)
  public TextView tvTitle;
  @BindView(R.id.tv_source_time)
  public TextView tvSourceTime;
  @BindView(R.id.tv_gtime)
  public TextView tvGtime;
  @BindView(R.id.img_one)
  public ImageView imgOne;
  @BindView(R.id.iv_delete)
  public ImageView ivDelete;
  @BindView(R.id.ll_info_stream_root)
  public LinearLayout llItem;

  public QjNewsLeftPicHolder(@NonNull View itemView, QjInfoNewsAdapter adapter) {
    super(itemView);
    this.adapter = adapter;
    ButterKnifeBinder.bind(this, itemView);

  }

  public void setData(QjInfoItemBean infoItemBean, int pos, boolean isVideoAuthor) {
    if (infoItemBean == null) {
      return;
    }
    RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(itemView.getContext(), ScreenUtils.dpToPx(itemView.getContext(), 3.0F));
    roundedCornersTransform.setCorners(true, true, true, true);

    tvTitle.setText(infoItemBean.getTitle());
    tvSourceTime.setText(infoItemBean.getSource());
    tvGtime.setText(DateUtils4.formatTime(infoItemBean.getUpdate_time()));

    // The time text is set either way and only its visibility changes, so setting VISIBLE again
    // matters when a reused holder moves from a video-author item to a normal one.
    if (isVideoAuthor) {
      tvGtime.setVisibility(View.GONE);

    } else {
      tvGtime.setVisibility(View.VISIBLE);

    }

    // Example: image_urls of [a, b, c] loads a; when ListWrapper reports the list empty, image_url
    // is loaded instead.
    if (!ListWrapper.isEmpty(infoItemBean.getImage_urls())) {
      String imgUrl = infoItemBean.getImage_urls().get(0);
      loadImageView(imgOne, imgUrl);
    } else {
      String imgUrl = infoItemBean.getImage_url();
      loadImageView(imgOne, imgUrl);
    }

    llItem.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Tracker.onClick(v);
        TabPageTracker.getTabName();
        TabPageTracker.getDefaultTabName();

        QjStatisticHelper.infoClick(QjPageId.getInstance().getPageId(), TabPageTracker.getTabName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        itemClickActionTwo(infoItemBean, v, false);
      }
    });

    // This listener only reports the click to the tracker.
    ivDelete.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Tracker.onClick(v);
      }
    });
  }
}
