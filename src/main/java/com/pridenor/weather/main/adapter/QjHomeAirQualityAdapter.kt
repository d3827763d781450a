/*
 * Binds air-quality rows of two left texts and one right text, with tvMain toggled by item.main.
 * Every row's tap goes to the one listener supplied by the caller.
 */
package com.pridenor.weather.main.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ideal.element.R
import com.pridenor.weather.main.bean.item.QjHomeAirQualityListBean

import java.util.ArrayList

import unnamed.setTrackedClickListener

class QjHomeAirQualityAdapter(
    day3List: ArrayList<QjHomeAirQualityListBean>? = null,
    val listener: View.OnClickListener? = null
) : BaseQuickAdapter<QjHomeAirQualityListBean, BaseViewHolder>(R.layout.item_home_air_quality, day3List) {

    override fun convert(helper: BaseViewHolder, item: QjHomeAirQualityListBean) {
        val layoutPosition = helper.layoutPosition
        helper.setText(R.id.tvTextLeft1, item.textLeft1)
            .setText(R.id.tvTextLeft2, item.textLeft2)
            .setText(R.id.tvTextRight, item.textRight)
            .setGone(R.id.tvMain, item.main)
        val getView = helper.getView<View>(R.id.rlRoot)
        // The row's position is stored as a tag under R.id.position so the shared listener can
        // tell which row was tapped.
        getView.setTag(R.id.position, layoutPosition)
        getView.setTrackedClickListener(listener)
    }
}
