/*
 * A placeholder item holder that binds no content. bindData returns early on a null bean and walks
 * any payloads as ItemType values, but no branch acts on them, so binding changes nothing in the
 * view.
 */
package com.pridenor.weather.main.holder.item

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.pridenor.weather.databinding.QjLayoutItemPlaceHolderHolderBinding
import com.pridenor.weather.main.adapter.QjMultiTypeAdapter.ItemType

class QjPlaceHolderHolder(val binding: QjLayoutItemPlaceHolderHolderBinding) :
    CommItemHolder<CommItemBean?>(binding.getRoot()) {
    override fun bindData(dataBean: CommItemBean?, payloads: List<Any?>?) {
        if (dataBean == null) return

        if (!payloads.isNullOrEmpty()) {
            //局部刷新
            try {
                for (i in payloads.indices) {
                    // A null or non-ItemType payload makes this cast throw; the catch prints the
                    // error and ends the loop.
                    val itemType = payloads.get(i) as ItemType
                    when (itemType) {
                        else -> {}
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }
}
