/*
 * Shows a list of QjPriceBean, with each row held by a QjPriceItemHolder built from a
 * QjLayoutItemPriceBinding. Binding goes through the payload overload of onBindViewHolder, which
 * hands the item and its payloads to CommItemHolder.bindData. The list can be replaced as a whole,
 * and the item callback is handed to each holder when it is created.
 */
package com.module.core.pay.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.holder.CommItemHolder;
import com.module.core.pay.holder.QjPriceItemHolder;
import com.module.core.user.databinding.QjLayoutItemPriceBinding;
import com.service.user.bean.QjPriceBean;

import java.util.List;

import unnamed.PriceItemCallback;

public class QjPriceItemAdapter extends RecyclerView.Adapter<CommItemHolder> {
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<QjPriceBean> mList;
    /**
     * Read only when a holder is created. Holders made before setItemCallback keep the earlier
     * callback, which may be null.
     */
    private PriceItemCallback mCallback = null;

    public QjPriceItemAdapter(List<QjPriceBean> list) {
        mList = list;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Left empty because RecyclerView binds through the overload that takes payloads. That
     * overload receives an empty payload list on a full bind.
     */
    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // Passing the payloads on lets the holder refresh only part of a row when a partial change
        // is notified.
        holder.bindData(mList.get(position), payloads);
    }

    public void replace(List<QjPriceBean> list) {
        // Keeps the caller's list by reference and rebinds everything. Later changes the caller
        // makes to that list appear only after another notify.
        mList = list;
        notifyDataSetChanged();
    }

    public void setItemCallback(PriceItemCallback callback) {
        mCallback = callback;
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        QjLayoutItemPriceBinding binding = QjLayoutItemPriceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Each holder gets the callback current at creation time.
        return new QjPriceItemHolder(binding, mCallback);
    }
}
