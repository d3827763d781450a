/*
 * Creates and binds the rows of the city search and weather list on top of CommAdapter, mapping
 * each view type to a holder built from a view binding. Binding is handed entirely to each
 * holder's bindData, with the row item and its payloads, and window attachment is passed on to the
 * holder's onAttachedToWindow. The constructor's block runs once for each my-city holder created,
 * so the caller can keep or configure it. The click listener is passed only to that holder.
 */
package com.component.modifycity.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemAdHolder
import com.comm.common_res.holder.CommItemHolder
import com.component.modifycity.databinding.QjItemSearchWeatherTopYywBinding
import com.component.modifycity.databinding.QjLayoutItemSearchNearbyBinding
import com.component.modifycity.databinding.QjLayoutItemSearchWeatherAddCityBinding
import com.component.modifycity.databinding.QjLayoutItemSearchWeatherListBinding
import com.component.modifycity.databinding.QjLayoutItemSearchWeatherMyCityBinding
import com.component.modifycity.holders.QjNearbyHolder
import com.component.modifycity.holders.QjSearchWeatherAddCityHolder
import com.component.modifycity.holders.QjSearchWeatherMyCityHolder
import com.component.modifycity.holders.QjSearchWeatherTopYywHolder
import com.component.modifycity.holders.QjWeatherListHolder
import com.ideal.element.R

class QjSearchWeatherAdapter(
    /**
     * activity
     */
    val mActivity: FragmentActivity,
    lifecycle: Lifecycle,
    val block: ((QjSearchWeatherMyCityHolder) -> Unit)?,
    val isActivity: Boolean,
    val listener: View.OnClickListener? = null,
) : CommAdapter(lifecycle) {

    /**
     * mList entries are cast to CommItemBean, so an entry of another type throws
     * ClassCastException. The empty check skips binding entirely when there are no items.
     */
    override fun onBindBaseViewHolder(
        holder: CommItemHolder<Any>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (mList.isEmpty()) return
        holder.bindData(mList[position] as CommItemBean, payloads)
    }

    /**
     * Types 1 to 4 are this screen's own row kinds, and the CommItemADBean constants select the
     * top slot and the ad holders. Any unmatched type gets an empty View, so creating a holder
     * never fails.
     */
    override fun onCreateBaseViewHolder(viewGroup: ViewGroup, viewType: Int): CommItemHolder<*> {
        return when (viewType) {
            1 -> {
                val binding = QjLayoutItemSearchWeatherMyCityBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                // block runs when the holder is created, not on each bind, so a recycled holder is
                // not reported again.
                QjSearchWeatherMyCityHolder(mActivity, binding, mLifecycle, listener).also {
                    block?.invoke(it)
                }
            }
            2 -> {
                val binding = QjLayoutItemSearchWeatherAddCityBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                // isActivity is passed both as is and negated, so exactly one of those two flags
                // is true.
                QjSearchWeatherAddCityHolder(mActivity, binding, isActivity, !isActivity)
            }
            CommItemADBean.TYPE_YYW_SEVEN->{
                val binding = QjItemSearchWeatherTopYywBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                QjSearchWeatherTopYywHolder(mActivity,binding)
            }
            CommItemADBean.TYPE_AD_TEN,CommItemADBean.TYPE_AD_ELEVEN,
                CommItemADBean.TYPE_AD_TWELVE,CommItemADBean.TYPE_AD_THIRTEEN -> {
                // This row is inflated without a parent, so the root layout params from its XML
                // are dropped, unlike the binding rows inflated against viewGroup.
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.comm_item_holder_ad, null, false)
                CommItemAdHolder(view,mLifecycle)
            }
            3->{
                val binding = QjLayoutItemSearchNearbyBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                QjNearbyHolder(binding)
            }
            4->{
                val binding = QjLayoutItemSearchWeatherListBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                QjWeatherListHolder(binding)
            }
            else -> {
                CommItemHolder<Any>(View(viewGroup.context))
            }
        }
    }

    override fun onViewAttachedToWindow(holder: CommItemHolder<*>) {
        super.onViewAttachedToWindow(holder)
        // super runs first, and then the holder's own attach hook runs.
        holder.onAttachedToWindow()
    }

}
