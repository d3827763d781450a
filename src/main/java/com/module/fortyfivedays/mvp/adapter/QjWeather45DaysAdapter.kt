/*
 * Drives the forty-five-day weather list on top of CommAdapter. It maps each view type to a holder
 * that wraps its view binding, binds each element of mList as a CommItemBean, and forwards attach
 * events to the holder. Binding and attach work go through the holder, so this adapter holds no
 * per-row state.
 */
package com.module.fortyfivedays.mvp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.module.fortyfivedays.databinding.QjFortyfiveHolderItemBottomBinding
import com.module.fortyfivedays.databinding.QjFortyfiveHolderItemCalendarBinding
import com.module.fortyfivedays.databinding.QjFortyfiveHolderItemRainBinding
import com.module.fortyfivedays.databinding.QjFortyfiveHolderItemTemperatureBinding
import com.module.fortyfivedays.mvp.holder.QjWeatherBottomHolder
import com.module.fortyfivedays.mvp.holder.QjWeatherCalendarHolder
import com.module.fortyfivedays.mvp.holder.QjWeatherRainHolder
import com.module.fortyfivedays.mvp.holder.QjWeatherTemperatureHolder

class QjWeather45DaysAdapter(lifecycle: Lifecycle) : CommAdapter(lifecycle) {

    override fun onBindBaseViewHolder(
        holder: CommItemHolder<Any?>,
        position: Int,
        payloads: MutableList<Any?>,
    ) {
        // Returns early on an empty mList so the index and cast below are not reached; a non-empty
        // list is still indexed by position without a range check.
        if (mList.isEmpty()) {
            return
        }
        // Every element must be a CommItemBean, or this cast throws ClassCastException.
        holder.bindData(mList[position] as CommItemBean, payloads)
    }

    override fun onCreateBaseViewHolder(viewGroup: ViewGroup, viewType: Int): CommItemHolder<*> {
        val itemHolder: CommItemHolder<*>
        // Type codes: 1 calendar, 3 rain, 4 temperature, 5 bottom; for example viewType 3 inflates
        // the rain binding into a QjWeatherRainHolder.
        when (viewType) {
            4 -> {
                // Passing the parent with attachToParent false gives the root the parent's layout
                // params without adding it yet.
                val binding = QjFortyfiveHolderItemTemperatureBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                itemHolder = QjWeatherTemperatureHolder(binding)
            }
            3 -> {
                val binding = QjFortyfiveHolderItemRainBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                itemHolder = QjWeatherRainHolder(binding)
            }
            5 -> {
                val binding = QjFortyfiveHolderItemBottomBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                itemHolder = QjWeatherBottomHolder(binding)
            }
            1 -> {
                val binding = QjFortyfiveHolderItemCalendarBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                itemHolder = QjWeatherCalendarHolder(binding)

            }

            else -> {
                // Any other code, such as 2, gets an empty View, so an unknown type yields a blank
                // row rather than an exception.
                itemHolder = CommItemHolder<Any>(View(viewGroup.context))
            }
        }
        return itemHolder
    }

    override fun onViewAttachedToWindow(holder: CommItemHolder<*>) {
        // The base handling runs first, then the holder's own attach hook.
        super.onViewAttachedToWindow(holder)
        holder.onAttachedToWindow()
    }

}
