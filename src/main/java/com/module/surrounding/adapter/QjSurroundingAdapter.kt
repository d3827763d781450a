/*
 * Turns surrounding items into list rows. Every row, whatever its view type, becomes a
 * QjSurroundItemHolder over a freshly inflated item binding. Binding hands the item at that
 * position, plus any partial-update payloads, to the holder.
 */
package com.module.surrounding.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.holder.CommItemHolder
import com.module.surrounding.databinding.QjSurroundingItemViewBinding
import com.module.surrounding.holder.QjSurroundItemHolder

class QjSurroundingAdapter(lifecycle: Lifecycle) : CommAdapter(lifecycle) {

    override fun onCreateBaseViewHolder(viewGroup: ViewGroup, viewType: Int): CommItemHolder<*> {
        return QjSurroundItemHolder(
            QjSurroundingItemViewBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        )
    }

    override fun onBindBaseViewHolder(holder: CommItemHolder<Any>, position: Int, payloads: List<Any>) {
        holder.bindData(mList[position], payloads)
    }
}
