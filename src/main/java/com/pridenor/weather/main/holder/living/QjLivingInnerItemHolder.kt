/*
 * Binds one living-index entry into a child item view by loading its icon, showing or hiding the
 * name label, filling in the brief text and wiring a click on the container. The click handler
 * records the tap with the tracker, drops rapid repeat taps, then sends a statistic event carrying
 * the holder's position and a living-event report for the entry. The position is read when the
 * click happens, so a setPosition call made after binding still counts.
 */
package com.pridenor.weather.main.holder.living

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.QjPageId
import com.component.statistic.helper.QjStatisticHelper
import com.ideal.element.R
import com.pridenor.weather.databinding.QjLayoutItemLivingChildBinding
import com.pridenor.weather.main.banner.QjLivingEntity
import unnamed.FastClickGuard
import unnamed.ImageRequestOptions
import unnamed.LifeIndexManager
import unnamed.StringDecoder

class QjLivingInnerItemHolder (private val bindView: QjLayoutItemLivingChildBinding) : CommItemHolder<QjLivingEntity>(bindView.root) {

    private var requestOptions : ImageRequestOptions
    private var livingEntity: QjLivingEntity? = null
    /**
     * Starts at 0, so clicks before any setPosition call report position "0".
     */
    private var position : Int? = 0


    init {
        // One default icon covers loading, a failed load and a null iconUrl (Glide's fallback
        // case), so the image slot never stays empty.
        requestOptions = ImageRequestOptions()
                .placeholder(R.mipmap.qj_living_index_default_icon)
                .error(R.mipmap.qj_living_index_default_icon)
                .fallback(R.mipmap.qj_living_index_default_icon)


    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    fun setPosition(position : Int){
        this.position = position
    }

    override fun bindData(bean: QjLivingEntity?, payloads: MutableList<Any>?) {
        super.bindData(bean, payloads)
        // Kept on the holder, but the click handler below uses the captured bean, not this field.
        livingEntity = bean
        Glide.with(mContext).load(bean?.iconUrl).apply(requestOptions).into(bindView.livingItemChildIv)

        // Treats null and "" alike, so the label is hidden for a missing or blank name.
        if(TextUtils.isEmpty(bean?.name)){
            bindView.textDesc.setVisibility(View.GONE)
        }else{
            bindView.textDesc.setVisibility(View.VISIBLE)
            bindView.textDesc.text = bean?.name
        }

        bindView.livingItemDetails.text = bean?.brief
        // Each bind replaces the listener, so a recycled holder only reports its latest bean.
        bindView.layoutContainer.setOnClickListener(View.OnClickListener { v ->
            Tracker.onClick(v)
            // ignore repeated taps in quick succession
            if (FastClickGuard.isFastClick()) return@OnClickListener
            // With a null bean the tap is still tracked, but no statistic or living event is sent.
            if (bean != null) {
                QjStatisticHelper.clickEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()),position?.toString(),bean.name)
                LifeIndexManager.getInstance().reportLivingEvent(mContext, bean.code, bean.name, QjPageId.getInstance().pageId!!)
            }
        })
    }
}
