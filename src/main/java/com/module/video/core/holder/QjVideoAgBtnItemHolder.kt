/*
 * Binds a video entry as a button whose width is one third of the screen width less 64 dp. The
 * button shows the entry's title, subtitle and selected state, and taps on its root pass the last
 * bound bean to the callback.
 */
package com.module.video.core.holder

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.module.video.databinding.QjLayoutItemVideoAgBtnBinding
import com.service.video.bean.QjVideoBean
import unnamed.DisplayUtil
import unnamed.ScreenUtils
import unnamed.VideoBtnCallback

class QjVideoAgBtnItemHolder constructor(
    binding: QjLayoutItemVideoAgBtnBinding,
    callback: VideoBtnCallback?
) : CommItemHolder<QjVideoBean?>(binding.root), View.OnClickListener {
    var mBinding: QjLayoutItemVideoAgBtnBinding?
    var mCallback: VideoBtnCallback? = null
    var mBean: QjVideoBean? = null
    var width = 0

    init {
        mBinding = binding
        mCallback = callback
        // The width is computed once per holder: with a 1080 px screen and dpToPx returning 192,
        // width is 888, so each button is 296 px wide.
        width = ScreenUtils.getScreenWidth(mContext) - DisplayUtil.dpToPx(mContext, 64)
    }

    override fun onClick(v: View?) {
        Tracker.onClick(v)
        // Only clicks on the root view reach the callback, and mBean is null until a non-null bean
        // has been bound.
        if (v?.id == mBinding?.videoItemBtnRoot?.id) {
            mCallback?.onBtnClick(mBean)
        }
    }

    override fun bindData(beannew: QjVideoBean?, payloads: MutableList<Any>?) {
        super.bindData(beannew, payloads)
        if (beannew == null) {
            return
        }
        mBean = beannew
        val param = mBinding?.videoItemBtnRoot?.layoutParams
        param?.width = width / 3
        mBinding?.videoItemBtnRoot?.setSelected(beannew.selected)
        mBinding?.videoItemBtnText?.setText(beannew.title)
        mBinding?.videoItemBtnPublish?.setText(beannew.subTitle)
        mBinding?.videoItemBtnRoot?.setOnClickListener(this)
    }
}
