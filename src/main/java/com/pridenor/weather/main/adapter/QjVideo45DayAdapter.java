/*
 * Lists 45-day forecast items for the video screen, with each row's holder told whether the list
 * is on the home page and whether it is the final row. setData copies the days into the shared
 * list and redraws everything.
 */
package com.pridenor.weather.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;
import com.ideal.element.R;
import com.pridenor.weather.main.bean.QjDayBean;
import com.pridenor.weather.main.holder.item.QjDay45ItemHolderNew;

import java.util.List;

public class QjVideo45DayAdapter extends CommAdapter {
    /**
     * Fixed by the constructor and passed to every holder at creation time.
     */
    private boolean mFromHome = false;

    public QjVideo45DayAdapter(Lifecycle lifecycle, boolean fromHome) {
        super(lifecycle);
        mFromHome = fromHome;
    }

    /**
     * Clears the list and copies the new days in, then redraws every row.
     */
    public void setData(List<QjDayBean> dataList) {
        this.mList.clear();
        this.mList.addAll(dataList);
        this.notifyDataSetChanged();
    }


    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_view_video_45day_day, parent, false);
        return new QjDay45ItemHolderNew(item, mFromHome);
    }

    @Override
    public void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        if (this.mList.isEmpty()) {
            return;
        }
        holder.bindData((CommItemBean) this.mList.get(position), payloads);
        // Marks only the row at index size - 1 as last; with 45 days that is index 44.
        holder.setLastView(position == mList.size() - 1);
    }

}
