package com.service.surrounding

import android.content.Context
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.template.IProvider
import com.service.surrounding.bean.QjSurroundingEntity
import unnamed.SurroundingCallback

interface QjSurroundingService : IProvider {
    /** The last loaded list of the cities around areaCode, or null. */
    fun getSurrounding(areaCode: String?): List<QjSurroundingEntity>?

    /** Loads the cities around areaCode and hands them to callback. */
    fun getSurroundingInfo(areaCode: String?, callback: SurroundingCallback)

    fun createSurroundingView(context: Context, hashCode: String, list: List<QjSurroundingEntity>?): ViewGroup?
}
