/*
 * RecyclerView adapter that lists nearby air quality stations. Each row is inflated from the AQI
 * position layout. Its AqiPositionHolder gets its views through ButterKnife, and bindData fills
 * them from one QjAqiPositionBean. The adapter reads the caller's list directly, so changes to
 * that list show after the next bind.
 */
package com.pridenor.weather.business.airquality.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ideal.element.R;
import com.pridenor.weather.business.airquality.bean.QjAqiPositionBean;
import com.pridenor.weather.widget.radius.QjRadiusTextView;

import java.util.ArrayList;
import java.util.List;

public class QjAqiPositionAdapter extends RecyclerView.Adapter<QjAqiPositionAdapter.AqiPositionHolder> {

    /**
     * The constructor replaces this empty list with the caller's reference, which is not copied
     * and may be null; getItemCount then reports 0.
     */
    private List<QjAqiPositionBean> mList = new ArrayList<>();

    public QjAqiPositionAdapter(List<QjAqiPositionBean> dataList) {
        this.mList = dataList;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AqiPositionHolder holder, int position) {
        QjAqiPositionBean itemBean = mList.get(position);
        holder.bindData(itemBean, position);
    }

    @NonNull
    @Override
    public AqiPositionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_layout_item_air_quatlity_aqiposition, parent, false);
        return new AqiPositionHolder(viewItem);
    }

    public static class AqiPositionHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_address)
        public TextView tvAddress;
        @BindView(R.id.tv_distance)
        public TextView tvDistance;
        @BindView(R.id.tv_grade)
        public QjRadiusTextView tvGrade;
        @BindView(R.id.tv_number)
        public TextView tvNumber;

        public AqiPositionHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the BindView fields below; they stay null until this call runs.
            ButterKnife.bind(this,itemView);
        }

        public void bindData(QjAqiPositionBean itemBean,int position){
            // the first item gets the highlighted background
            if (position == 0){
                this.itemView.setBackgroundResource(R.drawable.qj_bg_air_quality_select_horizontal);
            } else {
                // Recycled holders may still carry the highlight from position 0, so every other
                // row clears its background explicitly.
                this.itemView.setBackgroundResource(0);
            }

            tvAddress.setText(itemBean.getStation());
            tvAddress.setSelected(true);
            tvDistance.setText(itemBean.getDistance());
            // The grade view gets the full double value, while the number below shows it
            // truncated; for example, 87.9 displays as "87".
            tvGrade.setAirQualityGrade(itemBean.getAqi());
            tvNumber.setText(String.valueOf((int)itemBean.getAqi()));
        }
    }
}
