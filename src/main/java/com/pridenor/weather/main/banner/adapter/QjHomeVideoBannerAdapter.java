/*
 * Feeds a RecyclerView with a mixed list of video and ad rows, each held in a wrapper object that
 * carries its own type. getItemViewType reads that type, onCreateViewHolder turns it into a video
 * cover holder or an ad holder, and onBindViewHolder fills the holder from the wrapper at the same
 * position. Video clicks and ad close or error events all go to the one listener set through
 * setOnItemClickListener. The list is shared by reference, and replaceData refills it in place and
 * redraws every row.
 */
package com.pridenor.weather.main.banner.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.ideal.element.R;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.video.bean.QjWeatherVideoBean;
import com.pridenor.weather.main.banner.entity.QjWeatherVideoEntityWrapper;
import com.pridenor.weather.main.banner.holder.QjAdHolder;
import com.pridenor.weather.main.banner.holder.QjVideoImageHolder;

import java.util.List;

import unnamed.CenterCropTransform;
import unnamed.ImageRequestOptions;
import unnamed.Logger;
import unnamed.RoundCornerTransform;
import unnamed.ScreenUtils;
import unnamed.StringDecoder;

public class QjHomeVideoBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference, so replaceData changes the caller's list too, and changes the caller
     * makes are shown only after a notify call.
     */
    public List<QjWeatherVideoEntityWrapper> dataList;
    private QjHomeVideoBannerAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * Built once and reused for every cover load: center-crop first, then 8 dp rounded corners,
     * with the same colour shown while loading, on error and for a null URL.
     */
    private final ImageRequestOptions requestOptions;
    private final Activity mActivity;
    /**
     * Points to the most recently created ad holder; each TYPE_AD creation overwrites it, so with
     * several ad rows only the last one is reachable here.
     */
    public QjAdHolder adHolder;

    public QjHomeVideoBannerAdapter(List<QjWeatherVideoEntityWrapper> dataList, Activity activity) {
        mActivity = activity;
        this.dataList = dataList;
        this.requestOptions = new ImageRequestOptions()
                .transform(new CenterCropTransform(), new RoundCornerTransform(ScreenUtils.dpToPx(activity, 8.0F)))
                .placeholder(R.color.ddColor)
                .error(R.color.ddColor)
                .fallback(R.color.ddColor);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Unknown view types fall back to the video layout, as getItemViewType also returns
        // TYPE_VIDEO when no entry exists.
        switch (viewType) {
            case QjWeatherVideoEntityWrapper.TYPE_VIDEO:
                return new QjVideoImageHolder(
                        LayoutInflater
                                .from(parent.getContext())
                                .inflate(R.layout.qj_layout_banner_item_view, parent, false)
                );
            case QjWeatherVideoEntityWrapper.TYPE_AD:
                adHolder = new QjAdHolder(
                        LayoutInflater
                                .from(parent.getContext())
                                .inflate(R.layout.qj_layout_banner_item_view_ad, parent, false)
                , mActivity);

                Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adHolder.toString());

                return adHolder;
            default:
                return new QjVideoImageHolder(
                        LayoutInflater
                                .from(parent.getContext())
                                .inflate(R.layout.qj_layout_banner_item_view, parent, false)
                );
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + position);

        // A bind for a position past the end, or with no list, returns early and leaves the holder
        // showing its previous content.
        if (dataList == null || position >= dataList.size()) {
            return;
        }
        QjWeatherVideoEntityWrapper entity = dataList.get(position);
        // The branch and the cast follow the holder's own view type, so they match what
        // onCreateViewHolder built.
        if (holder.getItemViewType() == QjWeatherVideoEntityWrapper.TYPE_VIDEO) {
            QjVideoImageHolder videoHolder = (QjVideoImageHolder) holder;
            // A new listener is set on every bind, so a recycled view reports the entry at its
            // current position; the listener field is read at click time, so a click with no
            // listener does nothing.
            videoHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onVideoClick(entity.videoBean);
                    }
                }
            });
            // Uses the application context, so the load is not tied to the activity; video entries
            // must have a non-null videoBean.
            com.bumptech.glide.Glide.with(QjMainApp.getContext())
                    .load(entity.videoBean.videoCover)
                    .apply(requestOptions)
                    .into(videoHolder.imageCover);
        } else {
            // Binding only hands over the listener and the stream ad; it starts no ad request,
            // which setAdData does later using the stored stream ad.
            QjAdHolder adHolder = (QjAdHolder) holder;
            adHolder.setOnAdCloseListener(entity.infoStreamAd, mOnItemClickListener);
            adHolder.setInfoStreamAd(entity.infoStreamAd);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions out of range, or a null list, report TYPE_VIDEO instead of throwing.
        QjWeatherVideoEntityWrapper entity = getData(position);
        if (entity == null) {
            return QjWeatherVideoEntityWrapper.TYPE_VIDEO;
        }
        return entity.getType();
    }

    /**
     * Returns null past the end or with no list; negative positions are not checked and reach
     * List.get.
     */
    public QjWeatherVideoEntityWrapper getData(int position) {
        if (dataList == null || position >= dataList.size()) {
            return null;
        }
        return dataList.get(position);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Does nothing if either list is null, so a null dataList can't be filled through this method.
     */
    public void replaceData(List<QjWeatherVideoEntityWrapper> list) {
        if (list == null) {
            return;
        }
        if (dataList == null) {
            return;
        }
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Shared by both row kinds: onVideoClick gets the clicked entry's video bean, and QjAdHolder
     * calls onAdClose when its ad is closed or fails to load.
     */
    public interface OnItemClickListener {

        void onVideoClick(QjWeatherVideoBean bean);

        void onAdClose();
    }
}
