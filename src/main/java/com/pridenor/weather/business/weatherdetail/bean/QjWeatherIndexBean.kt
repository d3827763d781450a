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
) : SelectableItem
