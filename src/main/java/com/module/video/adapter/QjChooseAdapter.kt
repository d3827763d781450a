/*
 * Shows choice items as QjChooseHolder rows, building on CommAdapter and its mList. Call
 * setListener before rows are created, because each new holder picks up the listener at that
 * moment. setData replaces the list contents in place.
 */
package com.module.video.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.holder.CommItemHolder
import com.module.video.core.bean.QjChooseBean
import com.module.video.core.holder.QjChooseHolder
import com.module.video.databinding.QjVideoItemChooseBinding

import unnamed.ItemClickListener

class QjChooseAdapter(lifecycle: Lifecycle) : CommAdapter(lifecycle) {
    private var mListener: ItemClickListener? = null

    /**
     * Overwritten by each onCreateBaseViewHolder call, so it refers only to the most recently
     * created holder, not to any chosen row.
     */
    private var mChooseHolder: QjChooseHolder? = null

    fun getMChooseHolder(): QjChooseHolder? {
        return mChooseHolder
    }

    override fun onBindBaseViewHolder(
        holder: CommItemHolder<Any>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (mList != null && mList.isNotEmpty()) {
            holder.bindData(mList[position], payloads)
        }
    }

    override fun onCreateBaseViewHolder(parent: ViewGroup, viewType: Int): CommItemHolder<*> {
        val binding = QjVideoItemChooseBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = QjChooseHolder(binding)
        mChooseHolder = holder
        mChooseHolder?.setListener(mListener)
        return mChooseHolder!!
    }

    fun setData(list: List<QjChooseBean>) {
        // This method does not notify the adapter, so the caller must refresh it to show the new
        // items.
        mList.clear()
        mList.addAll(list)
    }

    fun setListener(listener: ItemClickListener?) {
        this.mListener = listener
    }

    fun setMChooseHolder(mChooseHolder: QjChooseHolder?) {
        this.mChooseHolder = mChooseHolder
    }
}
