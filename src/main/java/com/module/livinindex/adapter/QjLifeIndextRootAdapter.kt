/*
 * Feeds the root list of the life index screen with index item holders for view type 4 and ad
 * holders for the two ad types. The whole list can be swapped through replaceData, and closing an
 * ad removes that ad's item and redraws the list. Any other view type leaves viewHolder null, and
 * the final non-null assertion throws.
 */
package com.module.livinindex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.ideal.element.R
import com.module.livinindex.databinding.QjViewLifeHolderItemAdLayoutBinding
import com.module.livinindex.holder.QjLifeIndexTabItemAdHolder
import com.module.livinindex.holder.QjLifeIndexTabItemHolder

/**
 * 生活指数adapter
 */
class QjLifeIndextRootAdapter(private val mContext: Context, mLifecycle: Lifecycle) :
    CommAdapter(mLifecycle) {

    override fun onBindBaseViewHolder(holder: CommItemHolder<Any>, position: Int, payloads: MutableList<Any>) {
        if (mList.isEmpty()){
            return
        }
        val entity = mList[position] as CommItemBean
        holder.bindData(entity, payloads)
    }

    override fun onCreateBaseViewHolder(parent: ViewGroup, viewType: Int): CommItemHolder<*> {
        var viewHolder: CommItemHolder<*>? = null
        if (viewType == 4) {
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.qj_life_index_adapter_item_layout, null)
            viewHolder = QjLifeIndexTabItemHolder(view)
        } else if (viewType == CommItemADBean.TYPE_AD_FIRST || viewType == CommItemADBean.TYPE_AD_SECOND) {
            val view = LayoutInflater.from(mContext).inflate(R.layout.qj_view_life_holder_item_ad_layout,null)
            val binding = QjViewLifeHolderItemAdLayoutBinding.bind(view)

            val adHolder = QjLifeIndexTabItemAdHolder(binding,mLifecycle)
            viewHolder = adHolder
            adHolder.setOnAdCloseListener { itemBean ->
                adHolder.itemView.post(Runnable {
                    // The removal is posted to the item view's queue so the list changes after the
                    // close callback has returned, not while it runs.
                    showNoAdList(itemBean)

                })
            }

        }

        return viewHolder!!
    }

    fun replaceData(dataList: List<CommItemBean>?) {
        mList.clear()
        // A null dataList throws NullPointerException after the old items have already been
        // cleared.
        mList.addAll(dataList!!)
        notifyDataSetChanged()
    }

    fun showNoAdList(itemBean: CommItemBean?) {
        itemBean?.let {
            // Null items are ignored. Otherwise the matching item is removed and the whole list is
            // redrawn.
            mList.remove(itemBean)
            notifyDataSetChanged()
        }
    }


}
