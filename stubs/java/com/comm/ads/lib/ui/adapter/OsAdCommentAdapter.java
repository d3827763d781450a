// Stand-in for the ad layer's comment list adapter (the ad SDK's comment view, not in the app): one text row a comment.
package com.comm.ads.lib.ui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommentBean;

public class OsAdCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<CommentBean> data = new ArrayList<>();

    public void setData(List<CommentBean> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(data.get(position).content);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
