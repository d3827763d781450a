/*
 * Binds QjCommodityBean items into qj_item_shopping_free rows, showing a formatted price and a
 * cover image with two rounded corners. The price comes only from the first entry of
 * commodityPriceList, with a decoded constant used when that list is empty. Image loads are
 * skipped when the view's R.id.img tag already holds the same cover URL. Each row's vParent gets
 * its position tag and the one shared click listener.
 */
package com.module.redpacket.adapter

import android.annotation.SuppressLint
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

/**
 * 购物免费领产品列表
 */
class QjShoppingFreeAdapter(var listener: View.OnClickListener? = null) :
    SelectAdapter<QjCommodityBean, BaseViewHolder>(
        R.layout.qj_item_shopping_free
    ) {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: QjCommodityBean, isSelect: Boolean) {

        val pos = helper.layoutPosition

        // When the list is not empty, the first vipPrice is formatted and then stripped of a
        // decoded suffix.
        helper.getView<TextView>(R.id.tvPrice).text = if (item.commodityPriceList.isEmpty())
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        else
            NumberFormatUtils.formatStringValue(item.commodityPriceList[0].vipPrice)
                .removeSuffix(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )

        helper.getView<ImageView>(R.id.ivProduct).run {
            val tag = getTag(R.id.img)
            // A null tag means this view never loaded a cover; a different tag means a recycled
            // view showing another item.
            if (tag == null || tag != item.commodityCoverUrl
            ) {
                setTag(R.id.img, item.commodityCoverUrl)
                val corner = ScreenUtils.DpConverter.dpToPx(mContext, 6F)
                val transform = RoundedCornersTransform(mContext, corner)
                // Only the first two corner flags are set, so just those corners get the radius.
                transform.setCorners(true, true, false, false)
                val options = ImageRequestOptions()
                    .transform(CenterCropTransform(), transform)
                ImageLoader4.loadImage(
                    mContext,
                    this,
                    item.commodityCoverUrl,
                    options
                )
            }

        }
        helper.getView<View>(R.id.vParent).run {
            // The position tag lets the single shared listener find which item was tapped.
            setTag(R.id.position, pos)
            setOnClickListener(listener)
        }

    }
}
