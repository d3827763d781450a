/*
 * Adapter that shows a list of prevention grade beans, one inflated row per bean with an image, a
 * name and a content text. It keeps a reference to the caller's list rather than a copy, so the
 * caller changes that list in place and then notifies the adapter. The row position decides a view
 * type, and the holder reads that type back at bind time to hide the divider on the last row only.
 */
package com.pridenor.weather.business.alertDetail.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ideal.element.R;
import com.pridenor.weather.business.alertDetail.bean.QjPreventGradeBean;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import unnamed.ImageLoader;

public class QjPreventGradeAdapter extends RecyclerView.Adapter<QjPreventGradeAdapter.PreventGradeHolder> {

    private List<QjPreventGradeBean> mList = new ArrayList<>();

    public QjPreventGradeAdapter(List<QjPreventGradeBean> list) {
        this.mList = list;
    }

    @Override
    public int getItemCount() {
        return (mList == null ? 0 : mList.size());
    }


    /**
     * The last item uses type 1 so its bottom divider can be hidden.
     */
    @Override
    public int getItemViewType(int position) {
        // For a list of 3, positions 0 and 1 give type 0 and position 2 gives type 1.
        if (mList.size() - 1 != position) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PreventGradeHolder holder, int position) {
        holder.bindData(mList.get(position), position);
    }

    @Override
    @NonNull
    public PreventGradeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types inflate the same layout; viewType only affects divider visibility in
        // bindData.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_alert_warn_prevent_grade, parent, false);
        return new PreventGradeHolder(view);
    }

    public static class PreventGradeHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.grade_im)
        public ImageView gradeIm;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_content)
        public TextView tvContent;
        @BindView(R.id.botton_line)
        public View bottonLine;

        public PreventGradeHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(QjPreventGradeBean bean, int position) {
            // getItemViewType here reads the type RecyclerView recorded for this holder, so the
            // last row (type 1) loses its divider and every other row shows it.
            if (1 == getItemViewType()) {
                bottonLine.setVisibility(View.GONE);
            } else {
                bottonLine.setVisibility(View.VISIBLE);
            }
            // The unknow_alarm image is shown while loading and again if loading fails.
            ImageLoader.load(gradeIm.getContext(), new RequestOptions().placeholder(R.mipmap.unknow_alarm).error(R.mipmap.unknow_alarm), gradeIm, bean.getImageUrl());
            tvName.setText(bean.getGradeName());
            tvContent.setText(bean.getContent());
        }
    }

}
