/*
 * Shows the images attached to a feedback entry, one QjFeedbackDetailImageHolder per image.
 * setData replaces the shown images and notifies the list that all rows changed. The activity
 * passed in goes to each holder, and the lifecycle to the base adapter.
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
import com.module.suggestions.mvp.entity.QjImageBean;
import com.module.suggestions.ui.holder.QjFeedbackDetailImageHolder;

import java.util.List;

public class QjFeedbackDetailImageAdapter extends CommAdapter {

    private final FragmentActivity mContext;

    public QjFeedbackDetailImageAdapter(FragmentActivity context, Lifecycle lifecycle) {
        super(lifecycle);
        this.mContext = context;
    }

    @Override
    public void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // Skips binding when no images are held.
        if (mList.isEmpty()) return;
        holder.bindData((CommItemBean) mList.get(position), payloads);
        // Marks the last image; with two images, only position 1 is last.
        holder.setLastView(position == mList.size()-1);
    }

    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToParent false because the list view attaches each row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_view_item_feedback_detail_image, parent, false);
        return new QjFeedbackDetailImageHolder(mContext, view);
    }

    public void setData(List<QjImageBean> datas) {
        // Clearing before adding means each call replaces the images instead of appending to them.
        mList.clear();
        mList.addAll(datas);
        notifyDataSetChanged();
    }
}
