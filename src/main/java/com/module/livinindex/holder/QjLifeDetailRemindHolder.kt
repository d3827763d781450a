/*
 * Binds a reminder list row: the encyclopedia title gets a fixed decoded string, and the remind
 * text gets the note of the first item in the bean's list.
 */
package com.module.livinindex.holder

import android.view.View
import com.comm.common_res.holder.CommItemHolder
import com.module.livinindex.bean.QjLifeDetailRemindHolderBean
import com.module.livinindex.databinding.QjViewLifeDetailRemindLayoutBinding
import unnamed.StringDecoder

class QjLifeDetailRemindHolder(itemView: View) : CommItemHolder<QjLifeDetailRemindHolderBean>(itemView) {

    /**
     * Created once from itemView and reused on every bind.
     */
    var binding: QjViewLifeDetailRemindLayoutBinding = QjViewLifeDetailRemindLayoutBinding.bind(itemView)

    override fun bindData(bean: QjLifeDetailRemindHolderBean?, payloads: List<Any>) {
        super.bindData(bean, payloads)
        // A null bean leaves whatever text a recycled row already showed.
        if (bean != null) {
            binding.lifeTvBaike.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val itemDatas = bean.itemDatas
            // Only the first element is used; a null or empty list leaves the remind text
            // unchanged.
            if (itemDatas != null && itemDatas.isNotEmpty()) {
                val detailBean = itemDatas.get(0)
                detailBean?.let {
                    binding.lifeTvBaikeRemind.text = it.note
                }
            }
        }
    }
}
