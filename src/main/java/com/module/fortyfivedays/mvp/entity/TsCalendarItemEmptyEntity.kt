package com.module.fortyfivedays.mvp.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/** An empty calendar cell that pads a week before the first forecast day. */
class TsCalendarItemEmptyEntity : MultiItemEntity, Serializable {
    override val itemType: Int
        get() = 0
}
