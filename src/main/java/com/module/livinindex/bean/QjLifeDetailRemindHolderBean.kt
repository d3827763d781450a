/*
 * Wraps a mutable list of detail items as one list entry.
 */
package com.module.livinindex.bean

import com.comm.common_res.entity.CommItemBean

class QjLifeDetailRemindHolderBean(var itemDatas: MutableList<LifeIndexDetailBeanItem>) :
    CommItemBean() {

    override fun getViewType(): Int {
        // View type 2 separates it from the weather holder.
        return 2
    }
}
