package com.pridenor.weather.business.weatherdetail.bean

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import unnamed.SelectableItem

/**
 * Describe：天气指数数据Bean
 */
data class QjWeatherIndexBean(
    //一级指标|实际值
    var minValue: Float = 1f,//最小值
    var maxValue: Float = 9f,//最大值
    var currentValue: Float = 6f,//当前值

    //一级指标|圆圈
    @ColorInt
    var circleCenterColor: Int = 0,

    //一级指标|三行文字
    var text1: String = "",//指标名称
    @ColorInt var text1Color: Int = 0,
    var text2: String = "",//指标维度值
    @ColorInt var text2Color: Int = 0,
    var text3: String = "",//指标描述
    @ColorInt var text3Color: Int = 0,
    var text4: String = "",///指标相关的提示

    //二级指标|右侧图标
    @DrawableRes var icon: Int? = null,

    //选中相关
    var needSelected: Boolean = false,
    override var selected: Boolean = false //是否选中(二级指标才需要)
) : SelectableItem {

    /** A day of the 15-day index card: value with its unit, level, date (and date icon); today is selected. */
    constructor(
        minObjectValue: Float, maxObjectValue: Float, objectValue: Float,
        @ColorInt objectBarColor: Int = 0,
        objectValueDesc: String = "", @ColorInt objectValueColor: Int = 0,
        objectValueUnit: String = "", @ColorInt objectValueUnitColor: Int = 0,
        statusDesc: String? = "", @ColorInt statusDescColor: Int = 0,
        date: String = "", @DrawableRes dateIcon: Int? = null, isToday: Boolean = false
    ) : this(
        minValue = minObjectValue, maxValue = maxObjectValue, currentValue = objectValue,
        circleCenterColor = objectBarColor,
        text1 = objectValueDesc, text1Color = objectValueColor,
        text2 = statusDesc ?: "", text2Color = statusDescColor,
        text3 = objectValueUnit, text3Color = objectValueUnitColor,
        text4 = date, icon = dateIcon, selected = isToday
    )

    /** An hour of the 24-hour index card: value, level, time (and icon); the current hour is selected. */
    constructor(
        minValue: Float, maxValue: Float, value: Float,
        @ColorInt progressColor: Int = 0,
        showValue: String = "", @ColorInt showValueColor: Int = 0,
        showLevel: String? = "", @ColorInt showLevelColor: Int = 0,
        tvTime: String = "", @DrawableRes mIconResId: Int? = null, isCur: Boolean = false,
        showValue1: String = "", @ColorInt showValue1Color: Int = 0
    ) : this(
        minValue = minValue, maxValue = maxValue, currentValue = value,
        circleCenterColor = progressColor,
        text1 = showValue, text1Color = showValueColor,
        text2 = showLevel ?: "", text2Color = showLevelColor,
        text3 = showValue1, text3Color = showValue1Color,
        text4 = tvTime, icon = mIconResId, selected = isCur
    )
}
