package com.module.livinindex.bean

import com.comm.common_res.entity.CommItemBean

/** The news item at the foot of the life index detail. */
class QjLifeDetailNewsBean : CommItemBean() {
    override fun getViewType(): Int {
        return 3
    }
}
