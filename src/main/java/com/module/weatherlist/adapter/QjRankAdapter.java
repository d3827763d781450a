/*
 * Creates and binds the rows of a ranking list: an item's view type picks its holder and layout
 * binding, and binding hands the item and its payloads to that holder's bindData.
 */
package com.module.weatherlist.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.holder.CommItemHolder;
import com.module.weatherlist.bean.QjAqiBean;
import com.module.weatherlist.databinding.QjListItemAqiBinding;
import com.module.weatherlist.databinding.QjListItemTempBinding;
import com.module.weatherlist.holder.QjAqiHolder;
import com.module.weatherlist.holder.QjTempHolder;

import java.util.List;

public class QjRankAdapter extends CommAdapter {

    public QjRankAdapter(Lifecycle lifecycle) {
        super(lifecycle);
    }

    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Only type 2 (QjAqiBean.TYPE) gets an air-quality row; type 1 from QjTempBean and any
        // other type fall through to a temperature row.
        if (viewType == QjAqiBean.TYPE) {
            return new QjAqiHolder(QjListItemAqiBinding.inflate(inflater, parent, false));
        }
        return new QjTempHolder(QjListItemTempBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        holder.bindData(mList.get(position), payloads);
    }
}
