/*
 * Multi-type adapter for scenic recommend items. COMMON items use the common layout with a name,
 * an image and a click handler, while the three ad types share comm_item_holder_ad and are bound
 * through BravhCommItemAdHolder. Each item's type comes from its ItemType value via the delegate
 * set in the constructor, and onCreateViewHolder builds the ad holder itself so that convert can
 * cast to it. On click, the source string decides which statistics are sent and what from becomes,
 * and the item then opens as a panorama detail, as a web page, or shows a toast when it has
 * neither.
 */
package com.module.panorama.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.comm.common_res.holder.BravhCommItemAdHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.ideal.element.R;
import com.service.panorama.QjPanoramaService;
import com.service.panorama.pojo.QjBaiduPoiPojo;

import unnamed.ImageLoader4;
import unnamed.ItemTypeResolver;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;
import unnamed.ToastHelper;
import unnamed.ViewExtensions;
import unnamed.PageNavigator;

public class QjScenicRecommendAdapter extends BaseQuickAdapter<QjBaiduPoiPojo, BaseViewHolder> {
    public String source;
    /**
     * Set only inside the click handler, to 1 or 2 depending on source, and passed to
     * openPoiDetail; when source matches neither branch it keeps its previous value, starting at
     * 0.
     */
    public int from;

    public QjScenicRecommendAdapter(String source) {
        // No single layout is passed because each item type registers its own layout below.
        super(null);
        this.source = source;
        setMultiTypeDelegate(new ItemTypeResolver<QjBaiduPoiPojo>() {
            @Override
            public int getItemType(QjBaiduPoiPojo item) {
                return item.getItemType().getValue();
            }
        });
        getMultiTypeDelegate()
                .registerItemType(QjBaiduPoiPojo.ItemType.COMMON.getValue(), R.layout.qj_item_scenic_recommend_common)
                .registerItemType(QjBaiduPoiPojo.ItemType.AD1.getValue(), R.layout.comm_item_holder_ad)
                .registerItemType(QjBaiduPoiPojo.ItemType.AD2.getValue(), R.layout.comm_item_holder_ad)
                .registerItemType(QjBaiduPoiPojo.ItemType.AD3.getValue(), R.layout.comm_item_holder_ad)
        ;
    }


    @Override
    public void convert(BaseViewHolder helper, QjBaiduPoiPojo item) {
        int position = helper.getLayoutPosition();
        if (helper.getItemViewType() == QjBaiduPoiPojo.ItemType.COMMON.getValue()){
            helper.setText(R.id.tv_name, item.getScenicName());
            ViewGroup parent = helper.getView(R.id.v_parent);
            parent.setOnClickListener(v -> {
                Tracker.onClick(v);
                // Two source values are recognized: the first sends add-city statistics and sets
                // from to 1, and the second sends the 3D map page click and sets from to 2.
                if (StringDecoder.decode(new byte[] {},new byte[] {}).equals(source)){
                    QjStatisticHelper.addcityClick("",
                            StringDecoder.decode(new byte[] {},new byte[] {}));
                    QjStatisticHelper.threeDAddcityEntryClick(StringDecoder.decode(new byte[] {},new byte[] {}), item.getScenicId());
                    this.from = 1;
                } else if (StringDecoder.decode(new byte[] {},new byte[] {}).equals(source)){
                    QjStatisticHelper.threeDMapPageClick(item.getScenicId());
                    this.from = 2;
                }
                // Example: an item with no panorama and a non-empty URL opens a web page titled
                // with its scenic name, while an empty or null URL only shows the toast.
                if (item.hasPano()){
                    ServiceLocator.getInstance().getService(QjPanoramaService.class).openPoiDetail(mContext, item, source, from);
                } else {
                    if (!TextUtils.isEmpty(item.getUrl())){
                        PageNavigator.openWebPageWithSourceFlag(item.getUrl(), item.getScenicName(), source, true);
                    } else {
                        ToastHelper.showCentered(mContext.getResources().getString(R.string.no_panorama));
                    }
                }
            });
            ImageView imageView = helper.getView(R.id.iv_img);
            ImageLoader4.load(mContext, imageView, item.getImg());
            // Common rows get dp_4 left and right margins, a dp_8 bottom margin and no top margin.
            ViewExtensions.setMargins2(parent, mContext.getResources().getDimensionPixelSize(R.dimen.dp_4),
                    0, mContext.getResources().getDimensionPixelSize(R.dimen.dp_4), mContext.getResources().getDimensionPixelSize(R.dimen.dp_8));
        } else if (helper.getItemViewType() == QjBaiduPoiPojo.ItemType.AD1.getValue()
                || helper.getItemViewType() == QjBaiduPoiPojo.ItemType.AD2.getValue()
                || helper.getItemViewType() == QjBaiduPoiPojo.ItemType.AD3.getValue()){
            // The cast holds because onCreateViewHolder builds a BravhCommItemAdHolder for exactly
            // these three view types.
            BravhCommItemAdHolder commItemAdHolder = (BravhCommItemAdHolder) helper;
            commItemAdHolder.bindData(item, null);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == QjBaiduPoiPojo.ItemType.AD1.getValue() || viewType == QjBaiduPoiPojo.ItemType.AD2.getValue() || viewType == QjBaiduPoiPojo.ItemType.AD3.getValue()){
            // Inflated without a parent, so layout params from the XML root are not applied here.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comm_item_holder_ad, null, false);
            View adContainer = view.findViewById(R.id.comm_ad_container);
            // Sets the ad container's left and right padding to minus dp_8.
            adContainer.setPadding(-mContext.getResources().getDimensionPixelSize(R.dimen.dp_8), 0,
                    -mContext.getResources().getDimensionPixelSize(R.dimen.dp_8), 0);
            // Requires mContext to be a LifecycleOwner; any other context makes this cast throw
            // ClassCastException.
            return new BravhCommItemAdHolder(view, ((LifecycleOwner)mContext).getLifecycle());
        }
        return super.onCreateViewHolder(parent, viewType);
    }
}
