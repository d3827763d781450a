/*
 * Describes one quick-add module: a name, an icon URL, an optional list of areas, and an item type
 * that defaults to 0. equals and hashCode are written by hand over the same four properties, so
 * beans with equal values compare equal and hash alike.
 */
package com.component.modifycity.entitys

import unnamed.StringDecoder

data class QjQuickAddCityBean(
        val moduleName:String,
        val moduleIconUrl:String,
        var cityList: List<QjAreaEntity>?,
        var itemType: Int = 0
){
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + moduleName +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + moduleIconUrl +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cityList +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + itemType + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is QjQuickAddCityBean) return false

        if (moduleName != other.moduleName) return false
        if (moduleIconUrl != other.moduleIconUrl) return false
        // List equality compares elements in order, so two null lists match, but a null list and
        // an empty list do not.
        if (cityList != other.cityList) return false
        if (itemType != other.itemType) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the four properties with the usual multiplier of 31, and a null cityList
        // contributes 0. For example, with an itemType of 2, the last step yields 31 times the
        // running result plus 2.
        var result = moduleName.hashCode()
        result = 31 * result + moduleIconUrl.hashCode()
        result = 31 * result + (cityList?.hashCode() ?: 0)
        result = 31 * result + itemType
        return result
    }
}
