/*
 * Binds a 24-hour forecast list to QjHomeHour24Holder views built from
 * QjViewItemHomeHour24Binding. Data is replaced as a whole through setData, and each holder gets
 * the current HourCallback when it is created.
 */
package com.pridenor.weather.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.pridenor.weather.databinding.QjViewItemHomeHour24Binding
import com.pridenor.weather.main.bean.QjHourBean
import com.pridenor.weather.main.holder.item.QjHomeHour24Holder
import unnamed.HourCallback

/**
 * Description : 24小时
 */
class QJJHome24HourAdapter(lifecycle: Lifecycle) :
    CommAdapter(lifecycle) {

    /**
     * Replaces the whole list and redraws every row, with no diffing.
     */
    fun setData(itemData: List<CommItemBean>) {
        mList.clear()
        mList.addAll(itemData)
        notifyDataSetChanged()
    }

    fun getData(): List<CommItemBean> = mList

    var mCallback: HourCallback? = null

    override fun onCreateBaseViewHolder(viewGroup: ViewGroup, type: Int): CommItemHolder<*> {
        val itemViewBinding = QjViewItemHomeHour24Binding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup, false
        )
        val holder = QjHomeHour24Holder(itemViewBinding)
        // The callback is read when the holder is created, so holders made before setCallback keep
        // the old value, which may be null.
        holder.setCallback(mCallback)
        return holder
    }

    override fun onBindBaseViewHolder(
        holder: CommItemHolder<*>,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        if (mList.isEmpty()) return
        val bean = mList[position]
        // Both casts assume every item is a QjHourBean bound to this adapter's own holder type.
        val hourHolder = holder as QjHomeHour24Holder
        hourHolder.bindData(bean as QjHourBean, payloads)
        // Only the final position gets the last-item styling.
        if (position == mList.size - 1) {
            hourHolder.setLastView()
        }
        hourHolder.index = position
    }

    fun setCallback(callback: HourCallback) {
        this.mCallback = callback
    }

}
