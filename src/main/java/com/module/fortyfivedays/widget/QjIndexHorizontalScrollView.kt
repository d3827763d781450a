/*
 * Keeps an attached QjSingleLineChartView in step with this horizontal scroll: after each draw
 * pass it sends the current scroll offset and a derived chart width to that chart. The chart sits
 * in one nullable field that both setters overwrite, so the last call wins, and with no chart
 * attached the sync does nothing.
 */
package com.module.fortyfivedays.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import unnamed.ScreenUtils
import unnamed.StringDecoder

class QjIndexHorizontalScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : HorizontalScrollView(context, attrs, defStyleAttr) {

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    private var chartView: QjSingleLineChartView? = null


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        refreshChartScroll()
    }

    // 将当前滚动位置同步给图表
    fun refreshChartScroll(){
        val scrollX = computeHorizontalScrollOffset()
        val scrollRange = computeHorizontalScrollRange()
        // Width is the scroll range minus the screen width plus 60dp; for example, a 2000px range,
        // a 1080px screen and 60dp as 180px give 1100.
        val chartWidth = scrollRange - ScreenUtils.getScreenWidth(context)+ ScreenUtils.dpToPx(context,60f)
        chartView?.updateOffset(scrollX, chartWidth)
    }

    fun setChartViewXt(chartView: QjSingleLineChartView?){
        this.chartView = chartView
    }

    fun getChartViewXt():QjSingleLineChartView?{
        return this.chartView
    }

    fun setTodayChartView(chartView: QjSingleLineChartView?){
        this.chartView = chartView
    }
}
