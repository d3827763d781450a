/*
 * Feeds a list of video beans to a RecyclerView of QjVideoBtnItemHolder rows, and each row gets
 * the callback set through setVideoCallback. replace swaps the list and redraws every row. The
 * payload overload of onBindViewHolder binds each bean.
 */
package com.module.video.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.comm.common_res.holder.CommItemHolder
import com.module.video.core.holder.QjVideoBtnItemHolder
import com.module.video.databinding.QjLayoutItemVideoBtnBinding
import com.service.video.bean.QjVideoBean

import unnamed.VideoBtnCallback

class QjBtnItemAdapter(list: List<QjVideoBean>?) :
    RecyclerView.Adapter<CommItemHolder<Any>>() {

    private var mList: List<QjVideoBean>? = null
    private var mCallback: VideoBtnCallback? = null

    init {
        mList = list
    }

    override fun getItemCount(): Int {
        // Returns 0 for both a null list and an empty list, otherwise the list size.
        return mList?.let { if (it.isEmpty()) 0 else it.size } ?: 0
    }

    fun replace(list: List<QjVideoBean>?) {
        this.mList = list
        notifyDataSetChanged()
    }

    /**
     * Call this before the first rows are created, because the callback is read only in
     * onCreateViewHolder.
     */
    fun setVideoCallback(callback: VideoBtnCallback?) {
        this.mCallback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommItemHolder<Any> {
        val binding = QjLayoutItemVideoBtnBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return QjVideoBtnItemHolder(binding, mCallback) as CommItemHolder<Any>
    }

    override fun onBindViewHolder(holder: CommItemHolder<Any>, position: Int) {

    }

    override fun onBindViewHolder(
        viewHolder: CommItemHolder<Any>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The base call reaches the empty two-argument overload, so the real binding happens in
        // the lines below.
        super.onBindViewHolder(viewHolder, position, payloads)
        if (mList != null && mList?.isEmpty() == false) {
            viewHolder.bindData(mList!![position], payloads)
        }
    }
}
