/*
 * Wraps a mutable list of detail items as one list entry.
 */
package com.module.livinindex.bean

import com.comm.common_res.entity.CommItemBean

/**
 * 天气实体类
 *
 */
class QjLifeDetailWeatherHolderBean(var itemDatas: MutableList<LifeIndexDetailBeanItem>) :
    CommItemBean() {
    override fun getViewType(): Int {
        // Type 1 alone separates this from the remind holder's identical list.
        return 1
    }
}
