/*
 * Single-type adapter for the user's order list: each row is a QjOrderHolder inflated from the
 * stored context and given the order callback, and it binds itself from the QjOrderItemBean at its
 * position. setData replaces the list reference and redraws every row.
 */
package com.module.core.pay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.holder.CommItemHolder;
import com.module.core.pay.bean.QjOrderItemBean;
import com.module.core.pay.holder.QjOrderHolder;
import com.module.core.user.databinding.QjItemUserOrderBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.OrderCallback;

/**
 * 订单列表
 */
public class QjOrderAdapter extends RecyclerView.Adapter<CommItemHolder> {
    private final Context mContext;
    private final OrderCallback mCallback;
    /**
     * Starts empty, so no rows show before setData; setData(null) also gives a count of 0.
     */
    private List<QjOrderItemBean> mList = new ArrayList<>();

    public QjOrderAdapter(Context context, Lifecycle lifecycle, OrderCallback callback) {
        mContext = context;
        mCallback = callback;
    }

    public void setData(List<QjOrderItemBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's, so rows take that
        // context's theme.
        return new QjOrderHolder(QjItemUserOrderBinding.inflate(LayoutInflater.from(mContext), parent, false), mCallback);
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        holder.bindData(mList.get(position), payloads);
    }
}
