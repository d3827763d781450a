/*
 * Adapter that shows a list of prevention guide strings as numbered rows, one per string, all with
 * a single layout and view type. It holds the caller's list by reference, so the list is changed
 * in place and the adapter is notified afterwards.
 */
package com.pridenor.weather.business.alertDetail.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ideal.element.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

public class QjPreventGuideAdapter extends RecyclerView.Adapter<QjPreventGuideAdapter.PreventGuideHolder> {

    private List<String> mList = new ArrayList<>();

    public QjPreventGuideAdapter(List<String> list) {
        this.mList = list;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return (mList == null ? 0 : mList.size());
    }

    @Override
    public void onBindViewHolder(@NonNull PreventGuideHolder holder, int position) {
        holder.bindData(mList.get(position), position);
    }

    @Override
    @NonNull
    public PreventGuideHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_alert_warn_prevent_guide, parent, false);
        return new PreventGuideHolder(view);
    }

    public static class PreventGuideHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_number)
        public TextView tvNumber;
        @BindView(R.id.tv_content)
        public TextView tvContent;

        public PreventGuideHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(String title, int position) {
            // Numbering is 1-based: position 0 shows 1 and position 4 shows 5, each followed by
            // the same fixed text.
            tvNumber.setText((position+1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            tvContent.setText(title);
        }
    }

}
