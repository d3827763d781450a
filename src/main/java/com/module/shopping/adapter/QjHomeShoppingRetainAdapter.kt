/*
 * Binds a commodity to a selectable row of a SelectAdapter: a selection marker driven by isSelect,
 * the VIP price, a cover image and a position tag for a shared click listener. The image loads
 * only when the URL stored on the ImageView differs from the item's URL, so rebinding the same row
 * after a selection change does not reload it.
 */
package com.module.shopping.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.adapter.SelectAdapter
import com.ideal.element.R
import com.service.user.bean.QjCommodityBean
import unnamed.CenterCropTransform
import unnamed.ImageLoader4
import unnamed.ImageRequestOptions
import unnamed.NumberFormatUtils
import unnamed.RoundedCornersTransform
import unnamed.ScreenUtils
import unnamed.StringDecoder

class QjHomeShoppingRetainAdapter(var listener: View.OnClickListener? = null) :
    SelectAdapter<QjCommodityBean, BaseViewHolder>(R.layout.qj_item_home_retain) {

    override fun convert(helper: BaseViewHolder, item: QjCommodityBean, isSelect: Boolean) {
        val position = helper.layoutPosition
        // The selected marker is visible when isSelect is true and GONE otherwise.
        helper.setGone(R.id.selected,isSelect)
        helper.getView<TextView>(R.id.tvPrice).text =
            if (item.commodityPriceList.isEmpty()) StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            ) else NumberFormatUtils.formatStringValue(item.commodityPriceList[0].vipPrice)
                .removeSuffix(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        //图片
        helper.getView<ImageView>(R.id.ivProduct).apply imageView@{
            // The last URL is kept in the R.id.img tag. A null tag on a fresh view or a different
            // URL starts a load, while the same URL skips it. Because the tag is set before
            // loading, a load that throws is not retried on a later bind with that URL.
            if (getTag(R.id.img) == null || getTag(R.id.img) != item.commodityCoverUrl) {
                setTag(R.id.img, item.commodityCoverUrl)
                mContext.apply {
                    val options = ImageRequestOptions().transform(
                        CenterCropTransform(),
                        RoundedCornersTransform(
                            this, ScreenUtils.DpConverter.dpToPx(this, 6f)
                        ).apply {
                            setCorners(true, true, false, false)
                        })
                    // Any exception from starting the load is printed and swallowed, so the rest
                    // of the row still binds.
                    try {
                        ImageLoader4.load(
                            mContext, this@imageView, item.commodityCoverUrl, transform = options
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        //事件
        helper.getView<View>(R.id.vParent).apply {
            // Unlike the image, the position tag and the listener are set again on every bind.
            setTag(R.id.position, position)
            setOnClickListener(listener)
        }
    }
}
