package com.module.fishing.bean

import com.comm.common_res.entity.CommItemBean

/** The news item at the foot of the angling page. */
class QjAnglingSiteNewsBean : CommItemBean() {
    override fun getViewType(): Int = 3
}
