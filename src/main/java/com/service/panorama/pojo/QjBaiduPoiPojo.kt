/*
 * A mutable point-of-interest item for a list that can also hold ad slots. itemType tells which
 * kind the item is, and setAd turns it into an ad item.
 */
package com.service.panorama.pojo

import android.text.TextUtils
import com.comm.common_res.entity.ADInterface

class QjBaiduPoiPojo : ADInterface {
    var scenicId: String? = null
    var scenicName: String? = null
    var province: String? = null
    var city: String? = null
    var area: String? = null
    var img: String? = null
    var url: String? = null
    var pid: String? = null
    var heading: Double = 0.0
    var albumData: Boolean = false
    var itemType: ItemType = ItemType.COMMON
    override var adPosition: String? = null
    override var refresh: Boolean = false

    /**
     * TextUtils.isEmpty counts both null and an empty string as empty, so hasPano is false for
     * either.
     */
    fun hasPano(): Boolean = !TextUtils.isEmpty(pid)

    /**
     * Copies the slot's type and position, sets refresh to true, and returns this for chaining.
     * The AdPojo index is not copied.
     */
    fun setAd(ad: AdPojo): QjBaiduPoiPojo {
        itemType = ad.itemType
        adPosition = ad.adPosition
        refresh = true
        return this
    }

    enum class ItemType(val value: Int) {
        COMMON(0), AD1(1), AD2(2), AD3(3)
    }

    class AdPojo(val itemType: ItemType, val adPosition: String, val index: Int)
}
