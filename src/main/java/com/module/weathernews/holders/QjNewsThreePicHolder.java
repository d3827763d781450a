/*
 * Shows a news item with a title, source, time and three pictures side by side. setData fills the
 * text and passes the three image views to the inherited setThreePicData. It hides the time for
 * video authors and resizes all three images so that they split the screen width evenly. A row
 * click records an info-click statistic with the page id and tab name, then passes the item to
 * itemClickActionTwo.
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
import unnamed.ImageRequestOptions;
import unnamed.ScreenUtils2;
import unnamed.StringDecoder;
import unnamed.TabPageTracker;

/**
 * <pre>
 *     desc   : 三张图
 *
 * </pre>
 */
public class QjNewsThreePicHolder extends QjBaseViewHolder {

  public QjInfoNewsAdapter adapter;
  @BindView(R.id.tv_title)
  public TextView tvTitle;
  @BindView(R.id.tv_source_time)
  public TextView tvSourceTime;
  @BindView(R.id.img_one)
  public ImageView imgOne;
  @BindView(R.id.img_two)
  public ImageView imgTwo;
  @BindView(R.id.img_three)
  public ImageView imgThree;
  @BindView(R.id.ll_info_stream_root)
  public LinearLayout llItem;
  @BindView(R.id.tv_gtime)
  public TextView tvGtime;
  @BindView(R.id.iv_delete)
  public ImageView ivDelete;

  private ImageRequestOptions requestOptionsCornerLeft, requestOptionsCornerRight;

  public QjNewsThreePicHolder(@NonNull View itemView, QjInfoNewsAdapter adapter) {
    super(itemView);
    this.adapter = adapter;
    ButterKnifeBinder.bind(this, itemView);
  }

  public void setData(QjInfoItemBean infoItemBean, int pos, boolean isVideoAuthor) {

    if (infoItemBean == null) {
      return;
    }
    tvTitle.setText(infoItemBean.getTitle());
    tvSourceTime.setText(infoItemBean.getSource());

    setThreePicData(infoItemBean, imgOne, imgTwo, imgThree);

    tvGtime.setText(DateUtils4.formatTime(infoItemBean.getUpdate_time()));

    // The time text is always filled, and visibility is reset in both branches so a reused holder
    // does not keep the previous item's state.
    if (isVideoAuthor) {
      tvGtime.setVisibility(View.GONE);

    } else {
      tvGtime.setVisibility(View.VISIBLE);

    }

    setLayoutParam(imgOne);
    setLayoutParam(imgTwo);
    setLayoutParam(imgThree);

    llItem.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Tracker.onClick(v);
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

  /**
   * Gives one image a third of the screen width less 22dp, and a height of 211/324 of that width.
   * Example: on a 1080px screen where 22dp converts to 66px, the width is (1080 - 66) / 3 = 338px
   * and the height is 338 * 211 / 324 = 220px; integer division drops the remainder.
   */
  public void setLayoutParam(ImageView imageView) {

    // The cast requires the image's parent to be a LinearLayout; any other parent type makes it
    // throw ClassCastException.
    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();// 取控件当前的布局参数

    int screenWidth = (int) ScreenUtils2.getScreenWidth(itemView.getContext());
    linearParams.width = (int) (screenWidth - ScreenUtils2.dpToPx(itemView.getContext(), 22.0F)) / 3;
    linearParams.height = linearParams.width * 211 / 324;

    imageView.setLayoutParams(linearParams);
  }
}
