/*
 * Shows the user's feedback entries, each in a QjFeedbackListHolder built from one item layout.
 * setData replaces the data set and redraws every row. The holders receive the activity; the
 * lifecycle goes to the base adapter.
 */
package com.module.suggestions.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;
import com.ideal.element.R;
import com.module.suggestions.mvp.entity.QjFeedbackListBean;
import com.module.suggestions.ui.holder.QjFeedbackListHolder;

import java.util.List;

public class QjFeedbackListAdapter extends CommAdapter {

    private final FragmentActivity mContext;

    public QjFeedbackListAdapter(FragmentActivity context, Lifecycle lifecycle) {
        super(lifecycle);
        this.mContext = context;
    }

    @Override
    public void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // Binding is skipped if the list is empty.
        if (mList.isEmpty()) return;
        holder.bindData((CommItemBean) mList.get(position), payloads);
        // True only for the final row; with four entries, position 3.
        holder.setLastView(position == mList.size()-1);
    }

    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is not attached here; the list view places it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_view_item_feedback_list, parent, false);
        return new QjFeedbackListHolder(mContext, view);
    }

    public void setData(List<QjFeedbackListBean> datas) {
        // Clears old entries first, so each call replaces the list contents.
        mList.clear();
        mList.addAll(datas);
        notifyDataSetChanged();
    }
}
