/*
 * Runs a banner carousel that mixes video cover images with ad pages, choosing each page's holder
 * from the wrapper's type. Covers load through Glide with shared rounded-corner options, and
 * deleteAd can take the ad page out of the carousel.
 */
package com.pridenor.weather.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ideal.element.R;
import com.pridenor.weather.main.banner.entity.QjWeatherVideoEntityWrapper;
import com.pridenor.weather.main.banner.holder.QjAdHolder;
import com.pridenor.weather.main.banner.holder.QjVideoImageHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import unnamed.CenterCropTransform;
import unnamed.ImageRequestOptions;
import unnamed.RoundCornerTransform;
import unnamed.ScreenUtils;

/**
 * 描述　: 视频与广告轮播
 */
public class QjVideoBannerAdapter extends BannerAdapter<QjWeatherVideoEntityWrapper, RecyclerView.ViewHolder> {
    /**
     * Built once in the constructor and reused for every cover load, so all covers share the same
     * crop, corner radius and color placeholders.
     */
    private final ImageRequestOptions requestOptions;
    private final Activity mActivity;

    public QjVideoBannerAdapter(List<QjWeatherVideoEntityWrapper> datas, Activity activity) {
        super(datas);
        mActivity = activity;
        requestOptions = new ImageRequestOptions()
                .transforms(new CenterCropTransform(),
                        new RoundCornerTransform(ScreenUtils.dp2px(activity, 7.0F)))
                .placeholder(R.color.ddColor)
                .error(R.color.ddColor)
                .fallback(R.color.ddColor);
    }

    /**
     * Removes only the first wrapper of type 1 found, then stops; any later ad wrappers stay in
     * the list.
     */
    public void deleteAd() {
        if (mDatas == null || mDatas.size() <= 0) {
            return;
        }
        // type 1 is the ad item
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).getType() == 1) {
                // The loop breaks right after the removal, so the index never goes on past the
                // shrunken list.
                mDatas.remove(i);
                notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The banner may show extra pages for looping, so the adapter position is mapped back to
        // an index in the data before the type is read.
        int subPosition = getRealPosition(position);
        QjWeatherVideoEntityWrapper data = getData(subPosition);
        return data.getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Type 1 gets the ad holder, which is given the activity; type 0 and any other type fall
        // back to the video image holder.
        if (viewType == 0) {
            return new QjVideoImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_layout_banner_item_view, parent, false));
        } else if (viewType == 1) {
            return new QjAdHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_layout_banner_item_view_ad, parent, false), mActivity);
        } else {
            return new QjVideoImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_layout_banner_item_view, parent, false));
        }
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, QjWeatherVideoEntityWrapper data, int position, int size) {
        // Only type 0 pages load a cover here, so ad pages and other types get no binding in this
        // method.
        if (holder.getItemViewType() == 0) {
            QjVideoImageHolder qjVideoImageHolder = (QjVideoImageHolder) holder;
            Context context = qjVideoImageHolder.imageCover.getContext();
            if (context != null) {
                Activity activity = (Activity) context;
                // Glide cannot start a load for an activity that has already been destroyed, so
                // the cover load is skipped in that case.
                if (!activity.isDestroyed()) {
                    Glide.with(qjVideoImageHolder.imageCover)
                            .load(data.videoBean.videoCover)
                            .apply(requestOptions).into(qjVideoImageHolder.imageCover);
                }
            }
        }
    }
}
