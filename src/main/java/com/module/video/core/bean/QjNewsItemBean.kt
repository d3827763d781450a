/*
 * A list item with no fields of its own whose view type is 3.
 */
package com.module.video.core.bean

import com.comm.common_res.entity.CommItemBean

class QjNewsItemBean : CommItemBean() {
    override fun getViewType(): Int = 3
}
