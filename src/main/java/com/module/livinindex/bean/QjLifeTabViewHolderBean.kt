/*
 * Wraps a whole Living group as one list entry.
 */
package com.module.livinindex.bean

import com.comm.common_res.entity.CommItemBean

class QjLifeTabViewHolderBean(var rootBean: Living) : CommItemBean() {

    override fun getViewType(): Int {
        // View type 5 marks that entry.
        return 5
    }
}
