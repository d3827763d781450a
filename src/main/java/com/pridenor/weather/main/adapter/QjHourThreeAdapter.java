/*
 * Shows the next hours' weather as a list, with each row inflated from one hour layout and filled
 * by its own holder. setData replaces the adapter's shared list and refreshes everything, and
 * binding hands each entry plus any payloads to the holder.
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
import com.pridenor.weather.main.bean.QjHourBean;
import com.pridenor.weather.main.holder.item.QjHourItemHolder;

import java.util.List;

/**
 * 描述　: 详情天气 24小时 未来三小时 实时天气
 */
public class QjHourThreeAdapter extends CommAdapter {

    public QjHourThreeAdapter(Lifecycle lifecycle) {
        super(lifecycle);
    }

    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same hour layout, so viewType is not looked at.
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_view_item_hour, parent, false);
        return new QjHourItemHolder(item);
    }

    @Override
    public void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // When the list is empty the binding is skipped rather than reading an element that does
        // not exist.
        if (this.mList.isEmpty()) {
            return;
        }
        holder.bindData((CommItemBean) this.mList.get(position), payloads);
    }

    /**
     * Clears the existing list and copies the new elements into it, so the adapter keeps its own
     * list object while the caller's list stays separate.
     */
    public void setData(List<QjHourBean> dataList) {
        this.mList.clear();
        this.mList.addAll(dataList);
        this.notifyDataSetChanged();
    }
}
