/*
 * Binds one life-index list item and opens its detail screen on tap. Each bind hides the source
 * label, shows the bean's details text, builds the title from name and brief, and loads the
 * background image as a center-cropped image with only the top corners rounded. A tap that is not
 * a fast repeat reports a click event carrying the item name. It then asks a service delegate to
 * open the detail screen with the item's code, name and the current page id. The image options are
 * built once per holder and reused, and the service delegate is looked up on the first tap and
 * kept.
 */
package com.module.livinindex.holder

import android.text.TextUtils
import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.QjPageId
import com.component.statistic.helper.QjStatisticHelper
import com.ideal.element.R
import com.module.livinindex.bean.QjLifeAdapterItemBean
import com.module.livinindex.databinding.QjLifeIndexAdapterItemLayoutBinding
import com.service.lifes.QjLifeIndexServerDelegate
import unnamed.ClickGuard
import unnamed.ImageLoader4
import unnamed.ImageSizer
import unnamed.RoundedCornersTransform
import unnamed.ScreenUtils
import unnamed.StringDecoder
import unnamed.ImageRequestOptions
import unnamed.ServiceLocator
import unnamed.CenterCropTransform

class QjLifeIndexTabItemHolder(itemView: View) : CommItemHolder<Any?>(itemView) {

    var itemBinding: QjLifeIndexAdapterItemLayoutBinding

    /**
     * Built once in init and reused on every bind, so all items share the same placeholder,
     * fallback, error image and corner shape.
     */
    var requestOptions: ImageRequestOptions

    /**
     * Stays null until the first tap, then holds the delegate from ServiceLocator for later taps.
     */
    private var lifeIndexService: QjLifeIndexServerDelegate? = null

    init {
        itemBinding = QjLifeIndexAdapterItemLayoutBinding.bind(itemView)
        // Corner radius is 8 dp, converted by ScreenUtils.
        val transformation = RoundedCornersTransform(
            mContext,
            ScreenUtils.dpToFloat(mContext, 8.0f)
        )
        // 仅上面左右圆角
        transformation.setCorners(true, true, false, false)
        requestOptions = ImageRequestOptions()
            .placeholder(R.drawable.common_bg_empty_top_corner_8)
            .fallback(R.drawable.common_bg_empty_top_corner_8)
            .error(R.drawable.common_bg_empty_top_corner_8)
            .transform(CenterCropTransform(), transformation) as ImageRequestOptions;
    }


    /**
     * Adapter entry point: a null item passes through, but a non-null item of another type throws
     * ClassCastException.
     */
    override fun bindData(t: Any?, payloads: MutableList<Any>) {
        val dataBean = t as QjLifeAdapterItemBean?
        bindData(dataBean, payloads)
    }


    fun bindData(t: QjLifeAdapterItemBean?, payloads: MutableList<Any>) {
        super.bindData(t, payloads)
        // For a null bean nothing is rebound, so a recycled view keeps the previous item's content
        // and click listener.
        t?.run {
            itemBinding.liTvSource.visibility = View.GONE
            itemBinding.litvName.text = details
            // With name "Umbrella" and brief "Good", the title is "UmbrellaGood" with no
            // separator; a null or empty brief gives just the name.
            val str = if (!TextUtils.isEmpty(brief)) {
                "${t.name}${brief}"

            } else {
                t.name
            }
            itemBinding.litvTitle.text = str
            // Passes a 30 dp pixel size to ImageSizer; mContext!! throws if the holder has no
            // context.
            ImageSizer.resize(
                mContext, itemBinding.liIvTop,
                ScreenUtils.dpToPixels(mContext!!, 30.0f)
            )
            ImageLoader4.load(
                mContext, itemBinding.liIvTop, t.backgroundImg,
                requestOptions
            )
            // The listener is replaced on every bind and captures the current bean, so a recycled
            // holder opens the latest item.
            itemBinding.root.setOnClickListener {
                Tracker.onClick(it)

                // 快速点击的判断
                if (ClickGuard.instance.isFastClick())
                {
                    // 不处理快速点击的情况
                    return@setOnClickListener
                }
                // 事件上报
                QjStatisticHelper.clickEvent(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    t.name
                )
                // If the lookup returns null, it is retried on the next tap and this tap opens
                // nothing.
                if (lifeIndexService == null) {
                    lifeIndexService = ServiceLocator.getInstance()
                        .get(QjLifeIndexServerDelegate::class.java)

                }
                lifeIndexService?.run {
                    showLifeIndexDetail(mContext!!, t.code, t.name, QjPageId.getInstance().pageId)
                }

            }

        }


    }


}
