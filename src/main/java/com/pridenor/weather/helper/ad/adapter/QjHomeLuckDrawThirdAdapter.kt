/*
 * Binds commodity items into rows laid out by item_home_luck_draw_mult, with the same binding
 * steps as the four-product adapter but a different row layout. For every row, convert resolves
 * the item's zone from zonePojos, writes the surplus, struck-through price, current price and name
 * texts, loads the cover image through ImageLoader4 and tags the row root with its position.
 * Because every row shares one click listener, that listener relies on the position tag to tell
 * which item was clicked.
 */
package com.pridenor.weather.helper.ad.adapter

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ideal.element.R
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjZonePojo

import unnamed.CenterCropTransform
import unnamed.ImageLoader4
import unnamed.ImageRequestOptions
import unnamed.NumberFormatUtils
import unnamed.RoundedCornersTransform
import unnamed.ScreenUtils
import unnamed.StringDecoder

class QjHomeLuckDrawThirdAdapter(
    val zonePojos: MutableList<QjZonePojo>,
    var listener: View.OnClickListener? = null
) : BaseQuickAdapter<QjCommodityBean, BaseViewHolder>(R.layout.item_home_luck_draw_mult) {
    override fun convert(helper: BaseViewHolder, item: QjCommodityBean) {
        val screenWith: Int = (ScreenUtils.getRealScreenWidth(mContext))
        // The position is read now and stored on vParent so the shared listener can look up the
        // clicked item.
        val position = helper.layoutPosition
        // falls back to an empty zone when the item's zone is not in the list
        val qjZonePojo = zonePojos.find { it.id == item.luckDrawZone } ?: QjZonePojo()
        helper.getView<TextView>(R.id.tvSurplus).text =
            "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${qjZonePojo.random()}"
        val tvCommodityPrice = helper.getView<TextView>(R.id.tvCommodityPrice)
        // If commodityPriceList is empty, a fixed decoded text is shown; otherwise the first
        // entry's commodityPrice is formatted and a fixed suffix is removed.
        tvCommodityPrice.text =
            if (item.commodityPriceList.isEmpty()) StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) else NumberFormatUtils.formatStringValue(item.commodityPriceList[0].commodityPrice)
                .removeSuffix(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // (1 shl 0) or (1 shl 4) = 17, which sets anti-alias plus strike-through and clears every
        // other paint flag.
        tvCommodityPrice.paint.flags = (1 shl 0 or (1 shl 4))

        helper.getView<TextView>(R.id.tvPrice).text =
            "${if (item.commodityPriceList.isEmpty()) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else NumberFormatUtils.formatStringValue(
                item.commodityPriceList[0].price
            ).removeSuffix(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
        helper.getView<TextView>(R.id.tvCommodityName).apply {
            text = item.commodityName
            // For example, a 720 px wide screen gives 28 * 720 / 750 = 26.88 px.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, (28F * screenWith) / 750)
        }
        val image = helper.getView<ImageView>(R.id.ivProduct)
        val roundedCorners = RoundedCornersTransform(
            mContext, ScreenUtils.DpConverter.dpToPx(
                mContext,
                6f
            )
        )
        // Rounding applies to the first two corners only, after the image is center-cropped.
        roundedCorners.setCorners(true, true, false, false)
        ImageLoader4.load(
            mContext,
            image,
            item.commodityCoverUrl,
            ImageRequestOptions().transform(
                CenterCropTransform(),
                roundedCorners
            )
        )
        helper.getView<View>(R.id.vParent).apply {
            setTag(R.id.position, position)
            setOnClickListener(listener)
        }
    }
}
