/*
 * Holds one area record parsed by Gson, where three properties map to differently named JSON keys
 * through @SerializedName. It also provides a shallow copy and a text form.
 */
package com.component.modifycity.entitys

import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

class QjAreaInfoResponseEntity:Cloneable{
    var areaCode:String?=null
    var areaName:String?=null
    var childCities:String?=null
    @SerializedName("areaCodeParent")
    var parentAreaCode:String?=null
    @SerializedName("cityType")
    var cityType:Int = 0
    @SerializedName("isLastArea")
    var isLastArea:Boolean = false
    var isHasAttentioned:Boolean = false

    public override fun clone(): Any {
        var entity: QjAreaInfoResponseEntity? = null
        try {
            // Makes a shallow field-by-field copy. The class implements Cloneable, so the catch is
            // not expected to run, and entity!! would throw only if it did.
            entity = super.clone() as QjAreaInfoResponseEntity
        } catch (e: CloneNotSupportedException) {
            e.printStackTrace()
        }
        return entity!!
    }

    override fun toString(): String {
        // isLastArea and isHasAttentioned are left out of this text.
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaName +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + childCities +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + parentAreaCode +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cityType +
                "}"
    }

}
