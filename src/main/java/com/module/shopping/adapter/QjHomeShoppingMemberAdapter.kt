/*
 * Binds a commodity to a member list row: a struck-through original price, the VIP price, the name
 * and a cover image with some corners rounded. The row is tagged with its position so that one
 * shared click listener can tell the rows apart.
 */
package com.module.shopping.adapter

import android.graphics.Paint
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ideal.element.R
import com.service.user.bean.QjCommodityBean
import unnamed.CenterCropTransform
import unnamed.ImageLoader4
import unnamed.ImageRequestOptions
import unnamed.NumberFormatUtils
import unnamed.RoundedCornersTransform
import unnamed.ScreenUtils
import unnamed.StringDecoder

class QjHomeShoppingMemberAdapter(var listener: View.OnClickListener? = null) :
    BaseQuickAdapter<QjCommodityBean, BaseViewHolder>(R.layout.qj_item_home_member) {

    override fun convert(helper: BaseViewHolder, item: QjCommodityBean) {
        // layoutPosition is read once and stored on the row under R.id.position, where the click
        // listener can read it back with getTag.
        val position = helper.layoutPosition
        // Only the first entry of commodityPriceList is used. An empty list falls back to a fixed
        // decoded string instead of indexing into it.
        with(helper.getView<TextView>(R.id.tvCommodityPrice)) {
            //原价，显示中间线
            text = if (item.commodityPriceList.isEmpty()) StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            ) else NumberFormatUtils.formatStringValue(item.commodityPriceList[0].commodityPrice)
                .removeSuffix(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Setting flags replaces every existing paint flag, so anti-aliasing is set again
            // together with the strike-through.
            paint.flags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
        }
        helper.getView<TextView>(R.id.tvPrice).text =
            if (item.commodityPriceList.isEmpty()) StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            ) else NumberFormatUtils.formatStringValue(item.commodityPriceList[0].vipPrice)
                .removeSuffix(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        //商品名
        helper.getView<TextView>(R.id.tvCommodityName).text =
            SpannableString(item.commodityName.toString())
        //图片
        mContext.apply {
            // Center-crop runs before the corner rounding, with a radius of 6 dp converted to
            // pixels for this screen.
            ImageLoader4.load(
                mContext,
                helper.getView<ImageView>(R.id.ivProduct),
                item.commodityCoverUrl,
                transform = ImageRequestOptions().transform(
                    CenterCropTransform(),
                    RoundedCornersTransform(this, ScreenUtils.DpConverter.dpToPx(this, 6f)).apply {
                        setCorners(true, false, true, false)
                    })
            )
        }
        // Every row gets the same listener, and only the tag tells the rows apart; since views are
        // recycled, the tag is rewritten on each bind.
        helper.getView<View>(R.id.vParent).apply {
            setTag(R.id.position, position)
            setOnClickListener(listener)
        }
    }
}
