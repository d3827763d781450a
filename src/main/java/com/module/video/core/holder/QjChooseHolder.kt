/*
 * Binds one date choice to a list row. The row shows the bean's time and uses the checked drawable
 * or a transparent background depending on its checked flag. Tapping the date reports the bean's
 * stored position to the listener.
 */
package com.module.video.core.holder

import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.ideal.element.R
import com.module.video.core.bean.QjChooseBean
import com.module.video.databinding.QjVideoItemChooseBinding
import unnamed.ItemClickListener

class QjChooseHolder(view: QjVideoItemChooseBinding) :
    CommItemHolder<QjChooseBean?>(view.root) {
    var binding: QjVideoItemChooseBinding = view
    private var listener: ItemClickListener? = null

    fun setListener(listener: ItemClickListener?) {
        this.listener = listener
    }

    override fun bindData(beannew: QjChooseBean?, payloads: MutableList<Any>?) {
        super.bindData(beannew, payloads)
        // For a null bean this method changes nothing on the row, so the row keeps whatever text,
        // background and click handler it had before.
        if (beannew == null) {
            return
        }
        binding.date.setText(beannew.time)
        if (beannew.checked) {
            binding.date.setBackgroundResource(R.drawable.qj_bg_video_checked)
        } else {
            // Unchecked rows are reset explicitly because a recycled row may still carry the
            // checked drawable.
            binding.date.setBackgroundResource(R.color.transparent)
        }
        binding.date.setOnClickListener {
            Tracker.onClick(it)
            // The listener field is read when the tap happens, so a later setListener call applies
            // to rows that are already bound; the reported position comes from the bean, not from
            // the adapter.
            if (listener != null) listener!!.onItemClick(beannew.position)
        }
    }
}
