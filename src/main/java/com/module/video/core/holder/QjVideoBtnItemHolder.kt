/*
 * Binds a video entry as a text button. The root reflects the entry's selected state, the text
 * shows its title, and taps on the text pass the last bound bean to the callback.
 */
package com.module.video.core.holder

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.module.video.databinding.QjLayoutItemVideoBtnBinding
import com.service.video.bean.QjVideoBean
import unnamed.VideoBtnCallback

class QjVideoBtnItemHolder(
    binding: QjLayoutItemVideoBtnBinding,
    callback: VideoBtnCallback?
) : CommItemHolder<QjVideoBean?>(binding.root), View.OnClickListener {
    var mBinding: QjLayoutItemVideoBtnBinding? = null
    var mCallback: VideoBtnCallback? = null
    var mBean: QjVideoBean? = null

    override fun onClick(v: View?) {
        Tracker.onClick(v)
        // Only the text view is wired to this listener, so this id check matches it, and taps on
        // the root are not forwarded.
        if (v?.id == mBinding?.videoItemBtnText?.id) {
            mCallback?.onBtnClick(mBean)
        }
    }

    override fun bindData(beannew: QjVideoBean?, payloads: MutableList<Any>?) {
        super.bindData(beannew, payloads)
        if (beannew == null) {
            return
        }
        mBean = beannew
        mBinding?.videoItemBtnRoot?.setSelected(beannew.selected)
        mBinding?.videoItemBtnText?.setText(beannew.title)
        mBinding?.videoItemBtnText?.setOnClickListener(this)
    }

    /**
     * This runs after the property initializers above, so the nulls they set are replaced with the
     * constructor values.
     */
    init {
        mBinding = binding
        mCallback = callback
    }
}
