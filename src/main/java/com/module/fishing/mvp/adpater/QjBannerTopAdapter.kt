/*
 * Binds banner pages whose data are image sources into the qj_angling_bannr_item layout. Each page
 * sizes its ImageView, then loads the image with a placeholder drawable.
 */
package com.module.fishing.mvp.adpater

import android.content.Context
import android.widget.ImageView
import com.ideal.element.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import unnamed.ImageLoader4
import unnamed.ScreenUtils
import unnamed.ImageSizer

class QjBannerTopAdapter(private val mContext: Context) : BaseBannerAdapter<String>() {

    override fun bindData(holder: BaseViewHolder<String>?, data: String?, position: Int, pageSize: Int) {
        // Null data leaves the page unbound, while a null holder would throw at the !! below.
        if (data == null) return
        val ivBarTop = holder!!.findViewById<ImageView>(R.id.ivBarTop)
        // The height passed is 50dp converted to pixels for this context, so it scales with screen
        // density.
        ImageSizer.resize(mContext, ivBarTop, ScreenUtils.DpConverter.dpToPx(mContext,50f))
        ImageLoader4.loadImage(mContext, ivBarTop, data,R.drawable.bg_e8e8e8_defalut_5, 5)

    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.qj_angling_bannr_item
    }


}
