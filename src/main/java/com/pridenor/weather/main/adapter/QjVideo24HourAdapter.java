/*
 * Lists 24-hour weather items for the video screen, inflating one layout per row and passing each
 * item and its payloads to an hourly holder.
 */
package com.pridenor.weather.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;
import com.ideal.element.R;
import com.pridenor.weather.main.holder.item.QjHours24ItemHolderNew;

import java.util.List;

public class QjVideo24HourAdapter extends CommAdapter {

    /**
     * Keeps a reference to the caller's list rather than copying it, so later edits the caller
     * makes to that list reach this adapter.
     */
    public void setData(List<CommItemBean> dataList) {
        this.mList = dataList;
        this.notifyDataSetChanged();
    }

    public QjVideo24HourAdapter(Lifecycle lifecycle) {
        super(lifecycle);
    }

    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_view_video_today_day, parent, false);
        return new QjHours24ItemHolderNew(item);
    }

    @Override
    public void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // Nothing is bound while the list is empty.
        if (this.mList.isEmpty()) {
            return;
        }
        holder.bindData((CommItemBean) this.mList.get(position), payloads);
    }
}
