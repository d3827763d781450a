/*
 * A RecyclerView adapter that shows a list of QjPriceBean rows. It creates one
 * OsCouponPriceItemHolder per row and passes it the callback current at creation time. Binding
 * goes through the payload overload, which hands each bean to the holder's bindData. replace swaps
 * the list and redraws everything.
 */
package com.pridenor.weather.helper.ad.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.holder.CommItemHolder;
import com.pridenor.weather.databinding.LayoutItemConponPriceBinding;
import com.service.user.bean.QjPriceBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.PriceItemCallback;

public class OsConponPriceItemAdapter extends RecyclerView.Adapter<CommItemHolder> {
    private List<QjPriceBean> mList = new ArrayList<>();
    /**
     * Read only in onCreateViewHolder, so set it before rows are created; holders that already
     * exist keep the callback they got.
     */
    private PriceItemCallback mCallback = null;

    public OsConponPriceItemAdapter(List<QjPriceBean> list) {
        mList = list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound.
        if (mList == null) {
            return 0;
        } else if (mList.isEmpty()) {
            return 0;
        }
        return mList.size();
    }

    /**
     * Left empty because RecyclerView's default payload overload calls this method. The override
     * below does the real binding after its super call lands here.
     */
    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (mList == null) {
            return;
        }
        holder.bindData(mList.get(position), payloads);
    }

    /**
     * 替换数据后刷新一下
     */
    public void replace(List<QjPriceBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * 设置点击回调
     */
    public void setItemCallback(PriceItemCallback callback) {
        mCallback = callback;
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutItemConponPriceBinding priceBinding = LayoutItemConponPriceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OsCouponPriceItemHolder(priceBinding, mCallback);
    }
}
