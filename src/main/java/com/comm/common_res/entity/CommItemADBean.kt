/*
 * Represents an ad entry among CommItemBean items. It reports its position string and returns the
 * adType fixed at construction as its view type, which defaults to TYPE_AD_FIRST. The two extra
 * position fields are set after construction. Because they are outside the primary constructor,
 * equals, hashCode, copy and toString ignore them.
 */
package com.comm.common_res.entity

data class CommItemADBean(
        var adPositon: String,
        val adType: Int = TYPE_AD_FIRST
) : CommItemBean() {
    var adPositionDouble1: String? = null
    var adPositionDouble2: String? = null
    override fun getAdPosDouble1(): String? {
        return adPositionDouble1
    }

    override fun getAdPosDouble2(): String? {
        return adPositionDouble2
    }
    override fun getAdPosition(): String? {
        return adPositon
    }

    /**
     * Returns adType unchanged; an item built with only a position reports 666.
     */
    override fun getViewType(): Int {
        return adType
    }

    /**
     * 设置广告类型
     */
    companion object {
        @JvmField
        var TYPE_AD_FIRST = 666

        @JvmField
        var TYPE_AD_SECOND = 667

        @JvmField
        var TYPE_AD_THIRD = 668

        @JvmField
        var TYPE_AD_FOURTH = 669

        @JvmField
        var TYPE_AD_FIFTH = 670

        @JvmField
        var TYPE_AD_SIX = 671

        @JvmField
        var TYPE_AD_SEVEN = 672

        @JvmField
        var TYPE_AD_EIGHT = 673

        @JvmField
        var TYPE_AD_NINE = 674

        @JvmField
        var TYPE_AD_TEN = 675

        @JvmField
        var TYPE_AD_ELEVEN = 676

        @JvmField
        var TYPE_AD_TWELVE = 677

        @JvmField
        var TYPE_AD_THIRTEEN = 678

        /**
         * 为你服务相关类型
         */
        @JvmField
        var TYPE_YYW_FIRST = 881

        @JvmField
        var TYPE_YYW_SECOND = 882

        @JvmField
        var TYPE_YYW_THIRD = 883

        @JvmField
        var TYPE_YYW_FOURTH = 884

        @JvmField
        var TYPE_YYW_FIFTH = 885

        @JvmField
        var TYPE_YYW_SIX = 886

        @JvmField
        var TYPE_YYW_SEVEN = 887
    }
}
