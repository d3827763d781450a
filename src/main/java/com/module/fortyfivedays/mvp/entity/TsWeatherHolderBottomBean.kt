/*
 * A CommItemBean whose view type is always 5, carrying nullable content text.
 */
package com.module.fortyfivedays.mvp.entity

import com.comm.common_res.entity.CommItemBean

data class TsWeatherHolderBottomBean(val content: String? = "") : CommItemBean() {
    override fun getViewType(): Int = 5
}
