/*
 * Holds one life-index entry's texts, background image, type and order number as a single list
 * item.
 */
package com.module.livinindex.bean

import com.comm.common_res.entity.CommItemBean

data class QjLifeAdapterItemBean(
    var backgroundImg: String,
    var brief: String,
    var code: String,
    var details: String,
    var livingType: String,
    var livingTypeName: String,
    var name: String,
    var note: String,
    var orderNum: Int
) : CommItemBean() {

    override fun getViewType(): Int {
        // View type 4 sets it apart from types 1, 2 and 5.
        return 4
    }
}
