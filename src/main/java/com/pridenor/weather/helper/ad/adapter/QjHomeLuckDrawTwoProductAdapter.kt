/*
 * Fills each row of a two-product draw list with a struck-through list price, a selling price, a
 * name led by two badge images drawn as spans, and a cover image rounded on the left side. Both
 * badge drawables are built once, on first use, by capturing an inflated layout, and every row
 * then shares them. A click on vParent goes to the optional listener, which can read the row
 * position from the view's tag.
 */
package com.pridenor.weather.helper.ad.adapter

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ideal.element.R
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjZonePojo
import unnamed.CenterCropTransform
import unnamed.DrawableSpan
import unnamed.ImageLoader4
import unnamed.ImageRequestOptions
import unnamed.NumberFormatUtils
import unnamed.RoundedCornersTransform
import unnamed.ScreenUtils
import unnamed.ScreenUtils3
import unnamed.StringDecoder
import unnamed.captureDrawable

/**
 * 首页抽奖2个产品列表适配器
 */
class QjHomeLuckDrawTwoProductAdapter(val zonePojos: List<QjZonePojo>,
                                      var listener: View.OnClickListener? = null) :
    BaseQuickAdapter<QjCommodityBean, BaseViewHolder>(R.layout.item_home_luck_draw_two_product)
{

    public override fun convert(holder: BaseViewHolder, item: QjCommodityBean) {
        // The screen width sets the name text size to dw * 28 / 750 px, so a 1080 px wide screen
        // gives 40.32 px.
        val dw = ScreenUtils3.getRealScreenWidth(mContext)
        val position = holder.layoutPosition

        //金额
        val tvPrice = holder.getView<TextView>(R.id.tvCommodityPrice)
        // An empty price list falls back to a decoded constant; otherwise only the first entry's
        // commodityPrice is formatted and a decoded suffix is removed.
        val price3 = if(item.commodityPriceList.isEmpty()) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else {
            NumberFormatUtils.formatStringValue(item.commodityPriceList[0].commodityPrice).removeSuffix(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
        tvPrice.text = price3
        // Assigning flags replaces every paint flag the view had, leaving only strike-through and
        // anti-aliasing.
        tvPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        //售价
        val tvPrice4 = holder.getView<TextView>(R.id.tvPrice)
        // Same fallback and formatting as the list price, but reading the price field of the first
        // entry.
        val price4 = if(item.commodityPriceList.isEmpty()) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else {
            NumberFormatUtils.formatStringValue(item.commodityPriceList[0].price).removeSuffix(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
        tvPrice4.text = price4 + StringDecoder.decode(byteArrayOf(), byteArrayOf())

        //名称
        val tvName = holder.getView<TextView>(R.id.tvCommodityName)
        val tag1 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val tag2 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The two tags go in front of the name so their character ranges can be covered by badge
        // spans below.
        val text:String = tag1 + tag2 + item.commodityName
        val spannable = SpannableString(text)
        // 获取第一个 tag 并将其替换为特价角标
        val start = spannable.indexOf(tag1)
        // indexOf returns the first match, and the span covers tag1's length, so the badge
        // drawable is drawn in place of those characters.
        spannable.setSpan(DrawableSpan(view1), start, start + tag1.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        //获取第二个 tag 并将其替换为秒杀角标
        val start2 = spannable.indexOf(tag2)
        spannable.setSpan(DrawableSpan(view2), start2, start2 + tag2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // 设置文本
        tvName.text = spannable
        //TextSize动态适配
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, dw * 28F / 750)


        //商品背景图
        val ivProduct = holder.getView<ImageView>(R.id.ivProduct)
        // A 6 dp radius is converted to pixels, and only the left corners are rounded, after
        // center-crop has filled the view.
        val imageRadius = ScreenUtils.dpConverter.dpToPx(mContext, 6f)
        val cornersTransform = RoundedCornersTransform(mContext, imageRadius)
        cornersTransform.setCorners(leftTop = true, rightTop = false, leftBottom = true, rightBottom = false)
        val options =
            ImageRequestOptions().applyTransforms(CenterCropTransform(), cornersTransform)
        ImageLoader4.display(
            mContext,
            ivProduct,
            item.commodityCoverUrl,
            options
        )

        val vParent = holder.getView<View>(R.id.vParent)
        // The adapter position is stored on the view so the single shared listener can tell which
        // row was clicked.
        vParent.setTag(R.id.position, position)
        vParent.setOnClickListener(listener)


    }

    /**
     * The layout is inflated and captured only on first access, and this needs mContext to be set
     * by then. Bounds are set to the drawable's minimum size, which gives the span a non-empty
     * area to draw.
     */
    val view1:Drawable by lazy {
        val view = LayoutInflater.from(mContext).inflate(R.layout.qj_view_tejia,null)
        val shot = view.captureDrawable(mContext)
        shot.setBounds(0, 0, shot.minimumWidth, shot.minimumHeight)
        shot
    }

    val view2:Drawable by lazy {
        val view = LayoutInflater.from(mContext).inflate(R.layout.qj_view_miaosha,null)
        val shot = view.captureDrawable(mContext)
        shot.setBounds(0, 0, shot.minimumWidth, shot.minimumHeight)
        shot
    }


}
