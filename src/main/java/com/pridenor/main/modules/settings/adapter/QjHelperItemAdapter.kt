/*
 * Shows one help question per list row, with its title text and its icon image, and sets a click
 * handler on the row. The two-argument constructor builds the image options, while the
 * one-argument constructor leaves them null, so those rows load icons with null options. A click
 * opens the question's web page and records a click event, but only when the network is available;
 * otherwise it does nothing.
 */
package com.pridenor.main.modules.settings.adapter

import android.content.Context
import android.widget.ImageView
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.component.statistic.helper.QjStatisticHelper
import com.zalrilor.libary.utils.TsNetworkUtils
import com.ideal.element.R
import com.pridenor.main.main.bean.QjHelperQuestionBean
import unnamed.CenterCropTransform
import unnamed.DensityUtils
import unnamed.ImageLoader
import unnamed.ImageRequestOptions
import unnamed.PageNavigator
import unnamed.RoundedCornersTransform
import unnamed.StringDecoder

class QjHelperItemAdapter : BaseQuickAdapter<QjHelperQuestionBean, BaseViewHolder> {
    /**
     * Stays null unless the Context constructor set it.
     */
    var requestOptions: ImageRequestOptions? = null

    constructor(mDataList: MutableList<QjHelperQuestionBean>) : super(R.layout.qj_adapter_helper_item_layout, mDataList)

    constructor(mContext: Context, mDataList: MutableList<QjHelperQuestionBean>) : this(mDataList) {
        // The 8 dp radius is converted to pixels for the device's screen density.
        val transform = RoundedCornersTransform(mContext, DensityUtils.dp2px(mContext, 8.0f))
        transform.setCorners(true, true, true, true)
        requestOptions = ImageRequestOptions()
            .placeholder(R.drawable.common_bg_white_corner_8)
            .error(R.drawable.common_bg_white_corner_8)
            .fallback(R.drawable.common_bg_white_corner_8)
            .transform(CenterCropTransform(), transform)
    }

    public override fun convert(helper: BaseViewHolder?, item: QjHelperQuestionBean?) {
        helper?.setText(R.id.tv_name, item?.questionTitle)
        ImageLoader.loadImage(mContext, helper?.getView<ImageView>(R.id.iv_left), item?.iconUrl, requestOptions)
        helper?.itemView?.setOnClickListener { view ->
            Tracker.onClick(view)
            if (TsNetworkUtils.isNetworkAvailable(mContext)) {
                PageNavigator.openWebPage(item?.questionUrl, item?.questionTitle)
                // layoutPosition is read when the click happens, so it gives the row's position at
                // that moment, not when the row was bound.
                QjStatisticHelper.clickEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), helper.layoutPosition.toString() + "", item?.questionTitle)
            }
        }
    }
}
