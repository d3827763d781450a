/*
 * Shows life-index entries as grid cells, plus one ad cell after the last entry when ads are
 * allowed and an ad position is set. replace supplies the entries and redraws the whole grid.
 * setAdPosition only stores the position, so it takes effect at the next replace. Each entry cell
 * is bound with its index, and the ad cell gets a bean that reports the ad position.
 */
package com.pridenor.weather.main.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;
import com.pridenor.weather.databinding.QjItemLivingHolderAdBinding;
import com.pridenor.weather.databinding.QjLayoutItemLivingChildBinding;
import com.pridenor.weather.main.banner.QjLivingEntity;
import com.pridenor.weather.main.holder.living.QjLivingInnerItemAdHolder;
import com.pridenor.weather.main.holder.living.QjLivingInnerItemHolder;

import java.util.ArrayList;
import java.util.List;

/** The grid of life indexes on the home page, with an ad cell at its end when the page loads ads. */
public class QjLivingAdapter extends RecyclerView.Adapter<CommItemHolder> {
    private static final int TYPE_LIVING = 0;
    private static final int TYPE_AD = 1;

    /**
     * Fixed at construction; when true the ad cell is never counted, whatever the ad position.
     */
    private final boolean isNotLoadAd;
    private final Lifecycle lifecycle;
    private List<QjLivingEntity> list = new ArrayList<>();
    private String adPosition;

    public QjLivingAdapter(boolean isNotLoadAd, Lifecycle lifecycle) {
        this.isNotLoadAd = isNotLoadAd;
        this.lifecycle = lifecycle;
    }

    public void setAdPosition(String adPosition) {
        this.adPosition = adPosition;
    }

    public void replace(List<QjLivingEntity> list) {
        // Keeps the caller's list itself; null becomes an empty list so size and get never meet
        // null.
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    private boolean hasAd() {
        return !isNotLoadAd && !TextUtils.isEmpty(adPosition);
    }

    @Override
    public int getItemCount() {
        // With 8 entries and an ad the count is 9, and getItemViewType then makes index 8 the ad
        // cell.
        return list.size() + (hasAd() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < list.size() ? TYPE_LIVING : TYPE_AD;
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_AD) {
            return new QjLivingInnerItemAdHolder(QjItemLivingHolderAdBinding.inflate(inflater, parent, false), lifecycle);
        }
        return new QjLivingInnerItemHolder(QjLayoutItemLivingChildBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
        if (holder instanceof QjLivingInnerItemHolder) {
            QjLivingInnerItemHolder livingHolder = (QjLivingInnerItemHolder) holder;
            livingHolder.setPosition(position);
            livingHolder.bindData(list.get(position), null);
        } else if (holder instanceof QjLivingInnerItemAdHolder) {
            // Copied into a final local so the anonymous bean reports the position as it was at
            // bind time.
            final String position1 = adPosition;
            ((QjLivingInnerItemAdHolder) holder).bindData(new CommItemBean() {
                @Override
                public String getAdPosition() {
                    return position1;
                }
            }, null);
        }
    }
}
