/*
 * Gson fills the Boolean haveFishingInfo from the JSON key has_fish_farm.
 */
package com.module.livinindex.bean

import com.google.gson.annotations.SerializedName

data class FishInfoBean(
    @SerializedName("has_fish_farm")
    val haveFishingInfo: Boolean
)
