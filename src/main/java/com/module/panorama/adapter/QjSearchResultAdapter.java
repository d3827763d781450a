/*
 * Binds search results as rows showing the scenic name and a location line, and opens the clicked
 * result. A click always sends a 3D map page statistic first. It then opens the panorama detail
 * with from value 2 when the item has a panorama, otherwise the item's URL in a web page,
 * otherwise a toast.
 */
package com.module.panorama.adapter;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.ideal.element.R;
import com.service.panorama.QjPanoramaService;
import com.service.panorama.pojo.QjBaiduPoiPojo;

import unnamed.ServiceLocator;
import unnamed.StringDecoder;
import unnamed.ToastHelper;
import unnamed.PageNavigator;

public class QjSearchResultAdapter extends BaseQuickAdapter<QjBaiduPoiPojo, BaseViewHolder> {
    public QjSearchResultAdapter() {
        super(R.layout.qj_item_search_result);
    }

    public QjSearchResultAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, QjBaiduPoiPojo item) {
        // The location joins province, city and area, adding a separator after the province and
        // after the city only when that part is non-empty. Example: province "X", city "" and area
        // "Z" give X, the separator, then Z.
        helper.setText(R.id.tv_scene_name, item.getScenicName())
                .setText(R.id.tv_scenic_location, item.getProvince() + (TextUtils.isEmpty(item.getProvince()) ? "" : StringDecoder.decode(new byte[] {},new byte[] {}))  + item.getCity() + (!TextUtils.isEmpty(item.getCity()) ? StringDecoder.decode(new byte[] {},new byte[] {}) : "") + item.getArea());
        helper.getView(R.id.rl_search_result_root).setOnClickListener(v -> {
            Tracker.onClick(v);
            QjStatisticHelper.threeDMapPageClick(StringDecoder.decode(new byte[] {},new byte[] {}));
            if (item.hasPano()){
                // The literal 2 is the same from value that QjScenicRecommendAdapter sets for its
                // second source.
                ServiceLocator.getInstance().getService(QjPanoramaService.class).openPoiDetail(mContext, item, StringDecoder.decode(new byte[] {},new byte[] {}), 2);
            } else {
                // TextUtils.isEmpty treats null and "" alike, so either one falls through to the
                // toast.
                if (!TextUtils.isEmpty(item.getUrl())){
                    PageNavigator.openWebPageWithSourceFlag(item.getUrl(), item.getScenicName(),
                            StringDecoder.decode(new byte[] {},new byte[] {}), true);
                } else {
                    ToastHelper.showCentered(mContext.getResources().getString(R.string.no_panorama));
                }
            }
        });
    }
}
