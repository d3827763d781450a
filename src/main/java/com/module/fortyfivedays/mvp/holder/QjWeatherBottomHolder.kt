/*
 * View holder for the bottom list item: it keeps the binding whose root view it was built on but
 * binds nothing, so the bean and payloads given to bindData are ignored.
 */
package com.module.fortyfivedays.mvp.holder

import com.comm.common_res.holder.CommItemHolder
import com.module.fortyfivedays.databinding.QjFortyfiveHolderItemBottomBinding
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderBottomBean

class QjWeatherBottomHolder(itemRainBinding: QjFortyfiveHolderItemBottomBinding) :
    CommItemHolder<TsWeatherHolderBottomBean>(itemRainBinding.root) {
    private val bindingView: QjFortyfiveHolderItemBottomBinding

    init {
        bindingView = itemRainBinding
    }

    override fun bindData(
        beanTs: TsWeatherHolderBottomBean?,
        payloads: List<Any>?
    ) {
    }
}
