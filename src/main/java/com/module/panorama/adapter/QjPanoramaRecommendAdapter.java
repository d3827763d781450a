/*
 * Binds point-of-interest items into recommend rows that show a name and an image. Each row
 * carries its item and position as view tags, and one click listener supplied by the caller is
 * shared by every row.
 */
package com.module.panorama.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ideal.element.R;
import com.service.panorama.pojo.QjBaiduPoiPojo;

import unnamed.ImageLoader4;
import unnamed.ViewExtensions;

public class QjPanoramaRecommendAdapter extends BaseQuickAdapter<QjBaiduPoiPojo, BaseViewHolder> {

    public View.OnClickListener listener;

    public QjPanoramaRecommendAdapter(View.OnClickListener listener) {
        this(listener, R.layout.qj_item_panorama_recommend);
    }

    public QjPanoramaRecommendAdapter(View.OnClickListener listener, int res) {
        super(res);
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, QjBaiduPoiPojo item) {
        int position = helper.getLayoutPosition();
        helper.setText(R.id.tv_name, item.getScenicName());
        ViewGroup parent = helper.getView(R.id.v_parent);
        // These tags let the single shared listener identify the clicked row's item and position.
        parent.setTag(R.id.pojo, item);
        parent.setTag(R.id.position, position);
        parent.setOnClickListener(listener);
        ImageView imageView = helper.getView(R.id.iv_img);
        ImageLoader4.load(mContext, imageView, item.getImg());
        // The left margin is dp_15 for the first row and dp_0 otherwise; the right margin is dp_6
        // except dp_15 on the last row. With three items, row 0 gets 15/6, row 1 gets 0/6 and row
        // 2 gets 0/15.
        ViewExtensions.setMargins2(parent, mContext.getResources().getDimensionPixelSize(position == 0 ? R.dimen.dp_15 : R.dimen.dp_0),
                0, mContext.getResources().getDimensionPixelSize(position != getData().size() - 1 ? R.dimen.dp_6 : R.dimen.dp_15), 0);
    }
}
