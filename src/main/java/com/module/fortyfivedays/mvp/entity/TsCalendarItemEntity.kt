/*
 * A calendar cell entry with a date, an icon resource, weather text and a nullable selection flag
 * that defaults to false; its itemType is always 1.
 */
package com.module.fortyfivedays.mvp.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class TsCalendarItemEntity(
    val date: String,
    val weatherIcon: Int,
    val weather: String,
    var isSelected: Boolean? = false
) : MultiItemEntity {
    override val itemType: Int
        get() {
            return 1
        }
}
