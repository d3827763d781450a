/*
 * Base RecyclerView adapter over a list of CommItemBean that gives each position the item's own
 * view type. It builds a shared ad holder for the five ad view types and leaves every other type,
 * and all binding, to subclasses. Binding goes through the payload overload, which calls
 * onBindBaseViewHolder; the plain two-argument overload is empty.
 */
package com.comm.common_res.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemAdHolder;
import com.comm.common_res.holder.CommItemHolder;
import com.ideal.element.R;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 的适配器封装
 */
public abstract class CommAdapter extends RecyclerView.Adapter<CommItemHolder> {

    public List<CommItemBean> mList = new ArrayList<>();

    public Lifecycle mLifecycle;

    public CommAdapter(Lifecycle mLifecycle) {
        // This lifecycle is passed into every ad holder the adapter creates.
        this.mLifecycle = mLifecycle;
    }

    @Override
    public int getItemCount() {
        if (null == mList) return 0;
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Negative positions map to 0. A null element, or a null or empty list, returns the
        // position itself as the type; for example, a null item at index 4 yields type 4.
        if (position < 0) return 0;
        if (null != mList && mList.size() > 0) {
            CommItemBean data = mList.get(position);
            if (data == null) return position;
            return data.getViewType();
        }
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {

    }

    public void replace(List<CommItemBean> list) {
        // The given list is held by reference, not copied, and the whole list is redrawn; null is
        // allowed and makes the count 0.
        mList = list;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == CommItemADBean.TYPE_AD_FIRST || viewType == CommItemADBean.TYPE_AD_SECOND || viewType == CommItemADBean.TYPE_AD_THIRD || viewType == CommItemADBean.TYPE_AD_FOURTH || viewType == CommItemADBean.TYPE_AD_FIFTH) {
            // Inflated with no parent, so the layout_ attributes on the item root are ignored.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comm_item_holder_ad, null, false);
            return new CommItemAdHolder(view, mLifecycle);
        }
        return onCreateBaseViewHolder(parent, viewType);
    }

    public abstract CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // The super call ends in the empty two-argument overload, so all real binding happens in
        // onBindBaseViewHolder.
        super.onBindViewHolder(holder, position, payloads);
        onBindBaseViewHolder(holder, position, payloads);
    }

    public abstract void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads);

}
