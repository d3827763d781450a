/*
 * Supplies holders for the life index tab list. View type 5 gets a tab holder inflated from its
 * layout and given the adapter's lifecycle, and every other type gets a holder around an empty
 * View, so it shows nothing. Each bound item is cast to CommItemBean and passed with its payloads
 * to the holder, and attaching a view is forwarded to its holder.
 */
package com.module.livinindex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.ideal.element.R
import com.module.livinindex.bean.QjLifeTabViewHolderBean
import com.module.livinindex.holder.QjLifeIndexTabHolder

class QjLifeIndexAdapter(lifecycle: Lifecycle) : CommAdapter(lifecycle) {

    override fun onBindBaseViewHolder(holder: CommItemHolder<Any>, position: Int, payloads: List<Any>) {
        if (mList.isEmpty()){
            return
        }
        val entity = mList[position] as CommItemBean
        holder.bindData(entity, payloads)
    }

    override fun onCreateBaseViewHolder(viewGroup: ViewGroup, viewType: Int): CommItemHolder<*> {
        return if (viewType == 5) {
            QjLifeIndexTabHolder(
                LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.qj_view_life_tab_holder_layout, viewGroup, false), mLifecycle
            )
        } else {
            CommItemHolder<QjLifeTabViewHolderBean>(View(viewGroup.context))
        }
    }

    override fun onViewAttachedToWindow(holder: CommItemHolder<*>) {
        super.onViewAttachedToWindow(holder)
        holder.onAttachedToWindow()
    }

}
