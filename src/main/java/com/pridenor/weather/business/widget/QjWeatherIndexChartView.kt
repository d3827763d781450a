/*
 * Draws one point of an index line chart: an optional ringed dot at the horizontal centre and a
 * curve from it to the right edge at the height of nextValue. The dot's height comes from mapping
 * currentValue into the pixel band between startEnableY and endEnableY. The constructor loads that
 * band, the radii and the line width from dimension resources and parses the colours. updateChart
 * replaces all of these, sets init and copies the colours onto the lazily built paints. onDraw
 * uses the companion's mapValueToY for both points and draws nothing while init is false.
 */
package com.pridenor.weather.business.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import android.view.View

import com.ideal.element.R

import unnamed.Circle1PaintInit
import unnamed.Circle2PaintInit
import unnamed.LinePaintInit
import unnamed.StringDecoder
import unnamed.getDimenPixelOffset

/**
 *    desc   : 气象指数页面的图表
 */
class QjWeatherIndexChartView : View {

    // 是否已初始化，未初始化时不绘制
    var init = false

    /**
     * 是否渐变到最后一个数值，针对最后一个，不需要再绘制让折线一路向下了
     */
    var final = false

    /**
     *  数值范围
     */
    var minValue = 1f
    var maxValue = 9f

    /**
     *  当前数值
     */
    var currentValue = 1f

    /**
     * 渐变到的下一个数值
     */
    var nextValue: Float? = 9f

    /**
     *  Y轴可用的开始范围和结束范围
     */
    var startEnableY = 0f
    /**
     * The band values may occupy: maxValue maps to startEnableY and minValue to endEnableY. With
     * the constructor's values (12dp and 54dp), larger values sit higher in the view.
     */
    var endEnableY = 0f

    //是否需要绘制圆点
    var needDrawCircle = true

    var circleCenterRadius = 0
    var circleOutRadius = 0
    var lineWidth = 0
    var circleCenterColor = 0
    var circleOutColor = 0
    var lineColor = 0
    /**
     * Each paint is created on first access by its initializer, which receives this view;
     * updateChart resets its colour on every call.
     */
    val circle1Paint: Paint by lazy(Circle1PaintInit(this))
    val circle2Paint: Paint by lazy(Circle2PaintInit(this))
    val linePaint: Paint by lazy(LinePaintInit(this))

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        startEnableY = context.getDimenPixelOffset(R.dimen.dp_12).toFloat()
        endEnableY = context.getDimenPixelOffset(R.dimen.dp_54).toFloat()
        needDrawCircle = true
        circleCenterRadius = context.getDimenPixelOffset(R.dimen.dp_3)
        circleOutRadius = context.getDimenPixelOffset(R.dimen.dp_5)
        lineWidth = context.getDimenPixelOffset(R.dimen.dp_2)
        circleCenterColor = Color.parseColor(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ))
        circleOutColor = Color.parseColor(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ))
        lineColor = Color.parseColor(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ))
    }

    /**
     * nextValue is non-null here, so this call always restores a next value. Styling arguments
     * default to the current fields, while finalFlag falls back to false unless it is passed each
     * time.
     */
    fun updateChart(
        minValue: Float, maxValue: Float, currentValue: Float,
        nextValue: Float,
        startEnableY: Float = this.startEnableY,
        endEnableY: Float = this.endEnableY,
        needDrawCircle: Boolean = this.needDrawCircle,
        circleCenterRadius: Int = this.circleCenterRadius,
        circleOutRadius: Int = this.circleOutRadius,
        lineWidth: Int = this.lineWidth,
        circleCenterColor: Int = this.circleCenterColor,
        circleOutColor: Int = this.circleOutColor,
        lineColor: Int = this.lineColor,
        finalFlag: Boolean = false
    ) {
        init = true
        this.minValue = minValue
        this.maxValue = maxValue
        this.currentValue = currentValue
        this.nextValue = nextValue
        this.startEnableY = startEnableY
        this.endEnableY = endEnableY
        this.needDrawCircle = needDrawCircle
        this.circleCenterRadius = circleCenterRadius
        this.circleOutRadius = circleOutRadius
        this.lineWidth = lineWidth
        this.circleCenterColor = circleCenterColor
        this.circleOutColor = circleOutColor
        this.lineColor = lineColor
        this.final = finalFlag
        // Drawing uses these paints rather than the colour fields, so the colours must be copied
        // here.
        circle1Paint.color = circleCenterColor
        circle2Paint.color = circleOutColor
        linePaint.color = lineColor
        requestLayout()
    }

    /**
     * The curve is drawn before the circles so the dot covers its start. When needDrawCircle is
     * false, only the curve appears.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!init) {
            return
        }
        val height = height.toFloat()
        val width = width.toFloat()
        val center = (width / 2)

        var currentY =
            mapValueToY(currentValue, maxValue, minValue, startEnableY, endEnableY)
        //最后一个了，不需要再绘制让折线一路向下了
        if (!final && nextValue != null) {
            // nextValue is a mutable property, so Kotlin cannot smart-cast it after the null
            // check, and !! is needed. A null nextValue can only come from setting the property
            // directly; like final, it skips the curve.
            val nextY = mapValueToY(nextValue!!, maxValue, minValue, startEnableY, endEnableY)
            val startPoint = Point()
            val endPoint = Point()
            // The curve's ends are truncated to whole pixels, while the circles use the float Y,
            // so they can differ by under a pixel.
            startPoint.y = currentY.toInt()
            startPoint.x = center.toInt()
            endPoint.y = nextY.toInt()
            endPoint.x = width.toInt()
            //将起始点和结束点之间的中间数作为控制点
            var controlX: Int = (startPoint.x + endPoint.x) / 2
            // Keeping the start and end heights at the shared middle X makes the curve flat at
            // both ends and bent in between.
            val controlStart =
                Point().also { it.y = startPoint.y;it.x = controlX }
            val controlEnd =
                Point().also { it.y = endPoint.y;it.x = controlX }
            //辅助线构造贝塞尔曲线
            val path = Path()
            path.moveTo(startPoint.x.toFloat(), startPoint.y.toFloat())
            path.cubicTo(
                controlStart.x.toFloat(), controlStart.y.toFloat(),
                controlEnd.x.toFloat(), controlEnd.y.toFloat(),
                endPoint.x.toFloat(), endPoint.y.toFloat()
            )
            //绘制线段到画布上
            canvas.drawPath(path, linePaint)
        }
        //需要绘制圆点，则绘制圆点
        if (needDrawCircle) {
            //外圆环
            canvas.drawCircle(center, currentY, circleOutRadius.toFloat(), circle2Paint)
            //内圆点
            canvas.drawCircle(center, currentY, circleCenterRadius.toFloat(), circle1Paint)
        }
    }

    /**
     * Being in the companion, the mapping needs no view instance; onDraw calls it for both the
     * current and the next point.
     */
    companion object {
        /**
         * 将值映射出在View上的Y坐标值，maxValue 对应 startEnableY，minValue 对应 endEnableY；
         * 最大值与最小值相等时取可用范围的中点
         */
        fun mapValueToY(
            currentValue: Float,
            maxValue: Float,
            minValue: Float,
            startEnableY: Float,
            endEnableY: Float
        ): Float {
            // The midpoint of the band is the fallback when maxValue equals minValue, which avoids
            // dividing by zero.
            var currentY = (startEnableY + endEnableY) / 2f
            if (maxValue != minValue) {
                // The mapping is linear with no clamping, so values outside minValue..maxValue
                // land outside the band. Example: band 12..54 and range 1..9; value 5 gives 12 +
                // 42 * 4 / 8 = 33, value 9 gives 12 and value 1 gives 54.
                currentY =
                    startEnableY + (endEnableY - startEnableY) * (maxValue - currentValue) / (maxValue - minValue)
            }
            return currentY
        }
    }
}
